/*
 * Lists IndentNetWorkBean items in item_shop_comment rows, each with its goods image, goods name
 * and amount. The holder binds one image view and one CommonTextView in its constructor. convert
 * writes the name into that text view's left-top slot and the money text into its right slot.
 */
package com.zalnovex.xiamendada.view.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.coorchice.library.CommonTextView;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.shop.bean.IndentNetWorkBean;
import com.zalnovex.xiamendada.weiget.image.IML;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

/**
 * @desc: 评论列表
 */
public class CommentListAdapter extends BaseQuickAdapter<IndentNetWorkBean, CommentListAdapter.CommentListVH> {
    public CommentListAdapter() {
        super(R.layout.item_shop_comment);
    }

    @Override
    protected void convert(CommentListVH helper, IndentNetWorkBean item) {
        IML.load(mContext, helper.mIvIcon, item.getGoodsImg());
        helper.mTvName.setLeftTopString(item.getGoodsName());
        // R.string.money is a format string, and getMoney fills its single argument.
        helper.mTvName.setRightString(mContext.getString(R.string.money,item.getMoney()));
        helper.mTvName.setClickable(false);
    }

    public class CommentListVH extends BaseViewHolder {
        @Bind(R.id.ivIcon)
        ImageView mIvIcon;
        @Bind(R.id.tvName)
        CommonTextView mTvName;

        public CommentListVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows CommentEntity items, one item_comment row each. A CommentVH gets its four widgets from
 * ButterKnife.bind in its constructor. convert then copies one item's user name, avatar, content
 * and creation date into those widgets.
 */
package com.zalnovex.xiamendada.view.shop.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.shop.bean.CommentEntity;
import com.zalnovex.xiamendada.weiget.image.IML;

import de.hdodenhof.circleimageview.CircleImageView;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

/**
 * @desc: 评论
 */
public class CommentAdapter extends BaseQuickAdapter<CommentEntity, CommentAdapter.CommentVH> {
    public CommentAdapter() {
        super(R.layout.item_comment);
    }

    /**
     * Each call sets every widget, so a reused holder keeps nothing from the item it showed
     * before.
     */
    @Override
    protected void convert(CommentVH helper, CommentEntity item) {
        helper.mTvUserName.setText(item.getUserName());
        // IML.load puts the avatar from getUserHead into the circular image view, using the
        // adapter's context.
        IML.load(mContext,helper.mCivUserHead,item.getUserHead());
        helper.mTvContent.setText(item.getContent());
        helper.mTvTime.setText(item.getCreateDate());
    }

    public class CommentVH extends BaseViewHolder {

        @Bind(R.id.civUserHead)
        CircleImageView mCivUserHead;
        @Bind(R.id.tvUserName)
        TextView mTvUserName;
        @Bind(R.id.tvContent)
        TextView mTvContent;
        @Bind(R.id.tvTime)
        TextView mTvTime;

        public CommentVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

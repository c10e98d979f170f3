/*
 * Fills bill rows from BillListBean items in the item_bill_main layout. BillVH binds the icon and
 * the CommonTextView through ButterKnife. convert loads info3 into the icon, sets info2 as the
 * left text, and sets the pay amount, formatted through the money string resource, as the right
 * text.
 */
package com.zalnovex.xiamendada.view.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.coorchice.library.CommonTextView;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.mine.bean.BillListBean;
import com.zalnovex.xiamendada.weiget.image.IML;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

public class BillAdapter extends BaseQuickAdapter<BillListBean, BillAdapter.BillVH> {
    public BillAdapter() {
        super(R.layout.item_bill_main);
    }

    @Override
    protected void convert(BillVH helper, BillListBean item) {

        IML.loadFitXy(mContext, helper.mIvIcon, item.getInfo3());
        // setLeftString returns the view, so the right text is set on the same CommonTextView.
        helper.mTvName.setLeftString(item.getInfo2()).setRightString(mContext.getString(R.string.money, item.getPayMoney()));
        // With clickable off, the CommonTextView does not take taps itself, so they go to the row.
        helper.mTvName.setClickable(false);
    }

    public class BillVH extends BaseViewHolder {
        @Bind(R.id.tvIcon)
        ImageView mIvIcon;
        @Bind(R.id.tvName)
        CommonTextView mTvName;

        public BillVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

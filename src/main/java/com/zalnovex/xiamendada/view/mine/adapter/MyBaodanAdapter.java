/*
 * Fills policy rows from MyBaodanListBean items in the item_baodan layout through the
 * ButterKnife-bound BaodanVH holder.
 */
package com.zalnovex.xiamendada.view.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.mine.bean.MyBaodanListBean;
import com.zalnovex.xiamendada.weiget.image.IML;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

/**
 * Policy rows: the logo from info3, the name from info2, the total and the status label.
 */
public class MyBaodanAdapter extends BaseQuickAdapter<MyBaodanListBean, MyBaodanAdapter.BaodanVH> {
    public MyBaodanAdapter() {
        super(R.layout.item_baodan);
    }

    @Override
    protected void convert(BaodanVH helper, MyBaodanListBean item) {
        IML.loadFitXy(mContext, helper.mIvLogo, item.getInfo3());
        helper.mTvName.setText(item.getInfo2());
        // The total is formatted through the money string resource, not shown as a raw value.
        helper.mTvPrice.setText(mContext.getString(R.string.money, item.getTotalMoney()));
        helper.mTvStatus.setText(item.getStatusString());
    }

    public class BaodanVH extends BaseViewHolder {
        @Bind(R.id.ivLogo)
        ImageView mIvLogo;
        @Bind(R.id.tvName)
        TextView mTvName;
        @Bind(R.id.tvStatus)
        TextView mTvStatus;
        @Bind(R.id.tvPrice)
        TextView mTvPrice;

        /**
         * The fields are bound right after super, so they are set before convert runs.
         */
        public BaodanVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

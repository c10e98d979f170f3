/*
 * Fills one row of item_baoxian_details for each coverage item of a quote response, writing name,
 * amount and premium into the views that BaoxianVH binds in its constructor. The base adapter
 * calls convert once per item with a holder built from that layout. A row whose amount is empty
 * gets green type and premium text.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.ExBaojiaBean;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

public class BaoxianDetailsAdapter extends BaseQuickAdapter<ExBaojiaBean.CoverageListBean, BaoxianDetailsAdapter.BaoxianVH> {

    public BaoxianDetailsAdapter() {
        super(R.layout.item_baoxian_details);
    }

    @Override
    protected void convert(BaoxianVH helper, ExBaojiaBean.CoverageListBean item) {
        helper.mTvType.setText(item.getCoverageName());
        helper.mTvXiane.setText(item.getAmount());
        helper.mTvPrice.setText(item.getInsuredPremium());
        // Amount must not be null here. Both branches set a color so that a reused row never keeps
        // the color of its previous item.
        if (item.getAmount().isEmpty()){
            helper.mTvType.setTextColor(mContext.getResources().getColor(R.color.appBaseGreen));
            helper.mTvPrice.setTextColor(mContext.getResources().getColor(R.color.appBaseGreen));
        } else {
            helper.mTvType.setTextColor(mContext.getResources().getColor(R.color.text_color_secondary));
            helper.mTvPrice.setTextColor(mContext.getResources().getColor(R.color.text_color_secondary));
        }
    }



    public class BaoxianVH extends BaseViewHolder {

        @Bind(R.id.tvType)
        TextView mTvType;
        @Bind(R.id.tvXiane)
        TextView mTvXiane;
        @Bind(R.id.tvPrice)
        TextView mTvPrice;

        public BaoxianVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Drives a sectioned list of coverage choices. Header entries render as styled titles in
 * tv_near_title, and other entries render a coverage row from item_insurance. Each row shows a
 * check icon from the bean's check state and its name, plus, for some coverages, a value label
 * whose clicks go through addOnClickListener for the host to handle. For code F the bean is also
 * written back, so the list data carries the state that is shown.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.InsureTypeBean;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.InsureTypeSection;

import zalnovex.com.baseui.adapter.BaseSectionQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

import java.util.List;

public class InsureTypeAdapter extends BaseSectionQuickAdapter<InsureTypeSection, BaseViewHolder> {

    public InsureTypeAdapter(List data) {
        super(R.layout.item_insurance, R.layout.tv_near_title, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, InsureTypeSection item) {
        TextView tv = helper.getView(R.id.tv1);
        tv.setBackgroundColor(Color.parseColor("#EEEEEE"));
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(13);
        tv.setText(item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, InsureTypeSection item) {
        InsureTypeBean bean = item.t;

        TextView tvPrice = helper.getView(R.id.tvPrice);
        TextView tvName2 = helper.getView(R.id.tvName2);
        TextView tvName1 = helper.getView(R.id.tvName1);
        TextView ivCheck = helper.getView(R.id.ivCheck);
        if (bean.isCheck()) {
            ivCheck.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_change_s));
        } else {
            ivCheck.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_change_n));
        }
        if (TextUtils.equals(bean.getCoverageName(), "交强险")) {
            tvName2.setVisibility(View.VISIBLE);
        } else {
            tvName2.setVisibility(View.GONE);
        }
        tvName1.setText(bean.getCoverageName());
        // A comma in the insured amount marks a coverage with several amounts, and the label shows
        // the priceList entry at pricePos. For example, pricePos 1 shows the second entry, so
        // pricePos must be a valid index and insuredAmount must not be null.
        if (bean.getInsuredAmount().contains(",")) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(mContext.getString(R.string.baoe, bean.getPriceList().get(bean.getPricePos())));
            helper.addOnClickListener(R.id.tvPrice);

        } else if (TextUtils.equals(bean.getCoverageCode(), "F")) {
            tvPrice.setVisibility(View.VISIBLE);
            // An empty flag is stored as "1" so the bean matches the default 国产 label. Any value
            // other than "1" shows 进口.
            if (TextUtils.isEmpty(item.t.getFlag())) {
                item.t.setFlag("1");
            }
            if (item.t.getFlag().equals("1")) {
                tvPrice.setText("国产");
            } else {
                tvPrice.setText("进口");
            }
            helper.addOnClickListener(R.id.tvPrice);
        } else {
            tvPrice.setVisibility(View.GONE);
        }

    }

}

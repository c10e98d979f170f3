/*
 * Lists insurance line items in the item_baoxian_details_new layout, one row per
 * InsurancePriceBean, showing each item's name and its baoE value. The holder gets its two
 * TextViews from ButterKnife.bind in its constructor, so convert can use them directly without
 * looking them up.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsurancePriceBean;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

public class CarInsranceInfoAdapter extends
    BaseQuickAdapter<InsurancePriceBean, CarInsranceInfoAdapter.CarInsranceInfoVh> {

  public CarInsranceInfoAdapter() {
    super(R.layout.item_baoxian_details_new);
  }

  @Override
  protected void convert(CarInsranceInfoVh helper, InsurancePriceBean item) {

    helper.mTvType.setText(item.getName());
    helper.mTvXiane.setText(item.getBaoE());

  }

  public class CarInsranceInfoVh extends BaseViewHolder {

    @Bind(R.id.tvType)
    TextView mTvType;
    @Bind(R.id.tvXiane)
    TextView mTvXiane;

    public CarInsranceInfoVh(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}

/*
 * Backs an offer list with String items and inflates the same item_bill_offer_main row layout that
 * the accurate-quotation adapter uses. Its holder receives the icon ImageView and the name
 * CommonTextView through ButterKnife.bind in its constructor.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.coorchice.library.CommonTextView;
import com.zalnovex.xiamendada.R;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

public class OfferListAdapter extends BaseQuickAdapter<String, OfferListAdapter.OfferListVh> {

  public OfferListAdapter() {
    super(R.layout.item_bill_offer_main);
  }

  @Override
  protected void convert(OfferListVh helper, String item) {

  }

  public class OfferListVh extends BaseViewHolder {

    @Bind(R.id.tvIcon)
    ImageView mTvIcon;
    @Bind(R.id.tvName)
    CommonTextView mTvName;

    public OfferListVh(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}

/*
 * Binds the two text views of a car-insurance-info holder. bind looks up tvType and tvXiane in the
 * source, casts them to TextView and stores them in mTvType and mTvXiane, and unbind sets both
 * fields back to null. If either id is missing from the layout, findRequiredView fails.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class CarInsranceInfoAdapter$CarInsranceInfoVh$$ViewBinder<T extends CarInsranceInfoAdapter.CarInsranceInfoVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvType, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.tvType, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.tvXiane, "field 'mTvXiane'");
    target.mTvXiane = finder.castView(view, R.id.tvXiane, "field 'mTvXiane'");
  }

  @Override public void unbind(T target) {
    target.mTvType = null;
    target.mTvXiane = null;
  }
}

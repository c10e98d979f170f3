/*
 * Binds an offer-list holder's views. bind finds tvIcon and tvName in the source, casts them to
 * ImageView and CommonTextView and stores them in mTvIcon and mTvName, and unbind sets both fields
 * back to null. A missing id makes findRequiredView fail.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.coorchice.library.CommonTextView;
import com.zalnovex.xiamendada.R;

public class OfferListAdapter$OfferListVh$$ViewBinder<T extends OfferListAdapter.OfferListVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvIcon, "field 'mTvIcon'");
    target.mTvIcon = finder.castView(view, R.id.tvIcon, "field 'mTvIcon'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
  }

  @Override public void unbind(T target) {
    target.mTvIcon = null;
    target.mTvName = null;
  }
}

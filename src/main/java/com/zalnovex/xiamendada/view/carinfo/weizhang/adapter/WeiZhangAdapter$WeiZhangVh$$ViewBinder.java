/*
 * Binds the row holder's two TextViews, tvAddress and tvStatue, from the item view and clears them
 * on unbind. findRequiredView fails if either id is absent from the row layout, so item_weizhang
 * must provide both.
 */
package com.zalnovex.xiamendada.view.carinfo.weizhang.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class WeiZhangAdapter$WeiZhangVh$$ViewBinder<T extends WeiZhangAdapter.WeiZhangVh> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvAddress, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tvAddress, "field 'mTvAddress'");
    view = (View) finder.findRequiredView(source, R.id.tvStatue, "field 'mTvStatue'");
    target.mTvStatue = finder.castView(view, R.id.tvStatue, "field 'mTvStatue'");
  }

  @Override
  @SuppressWarnings("unchecked")
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row's views.
    target.mTvAddress = null;
    target.mTvStatue = null;
  }
}

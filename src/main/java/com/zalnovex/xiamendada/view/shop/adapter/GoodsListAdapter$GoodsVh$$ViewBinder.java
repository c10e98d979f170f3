/*
 * Binds GoodsVh's image field and two text fields to the ivShow, tvShopName and tvDistance views
 * of the source. Each goes through findRequiredView and castView, which fail with the quoted field
 * description if an id is absent. unbind sets all three back to null, so the holder drops its view
 * references.
 */
package com.zalnovex.xiamendada.view.shop.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class GoodsListAdapter$GoodsVh$$ViewBinder<T extends GoodsListAdapter.GoodsVh> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivShow, "field 'mIvShow'");
    target.mIvShow = finder.castView(view, R.id.ivShow, "field 'mIvShow'");
    view = finder.findRequiredView(source, R.id.tvShopName, "field 'mTvShopName'");
    target.mTvShopName = finder.castView(view, R.id.tvShopName, "field 'mTvShopName'");
    view = finder.findRequiredView(source, R.id.tvDistance, "field 'mTvDistance'");
    target.mTvDistance = finder.castView(view, R.id.tvDistance, "field 'mTvDistance'");
  }

  @Override
  public void unbind(T target) {
    target.mIvShow = null;
    target.mTvShopName = null;
    target.mTvDistance = null;
  }
}

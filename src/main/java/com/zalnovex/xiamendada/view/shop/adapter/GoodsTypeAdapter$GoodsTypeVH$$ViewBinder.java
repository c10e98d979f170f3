/*
 * Connects GoodsTypeVH.mTvType to the tvType view of the source and clears it on unbind.
 * findRequiredView fails with the quoted field description if the id is missing.
 */
package com.zalnovex.xiamendada.view.shop.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class GoodsTypeAdapter$GoodsTypeVH$$ViewBinder<T extends GoodsTypeAdapter.GoodsTypeVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvType, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.tvType, "field 'mTvType'");
  }

  @Override
  public void unbind(T target) {
    target.mTvType = null;
  }
}

/*
 * Binds the five view fields of a goods-list row holder by id and casts each one to its field
 * type, and nulls the same five fields on unbind.
 */
package com.zalnovex.xiamendada.view.shop.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class ShopGoodsListAdapter$ShopGoodsListVh$$ViewBinder<T extends ShopGoodsListAdapter.ShopGoodsListVh> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, naming the field, when the id is missing from the source; castView
   * fails the same way on a type mismatch.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImg, "field 'mIvImg'");
    target.mIvImg = finder.castView(view, R.id.ivImg, "field 'mIvImg'");
    view = finder.findRequiredView(source, R.id.tvServiceName, "field 'mTvServiceName'");
    target.mTvServiceName = finder.castView(view, R.id.tvServiceName, "field 'mTvServiceName'");
    view = finder.findRequiredView(source, R.id.tvAtten, "field 'mTvAtten'");
    target.mTvAtten = finder.castView(view, R.id.tvAtten, "field 'mTvAtten'");
    view = finder.findRequiredView(source, R.id.btnBuy, "field 'mBtnBuy'");
    target.mBtnBuy = finder.castView(view, R.id.btnBuy, "field 'mBtnBuy'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tvPrice, "field 'mTvPrice'");
  }

  /**
   * Clears exactly the fields that bind set, so the holder keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mIvImg = null;
    target.mTvServiceName = null;
    target.mTvAtten = null;
    target.mBtnBuy = null;
    target.mTvPrice = null;
  }
}

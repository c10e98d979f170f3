/*
 * Binds the nine view fields of a shopping-cart row holder by looking up each view id in the
 * source and casting it to the field's type, and clears those same fields again on unbind.
 */
package com.zalnovex.xiamendada.view.shop.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class ShopCarAdapter$ShopCarVH$$ViewBinder<T extends ShopCarAdapter.ShopCarVH> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView looks up the id and fails with an error naming
   * the field if it is absent, then castView converts the view to the field's declared type and
   * fails the same way if the types do not match. The quoted field name only feeds those error
   * messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivCheck, "field 'mIvCheck'");
    target.mIvCheck = finder.castView(view, R.id.ivCheck, "field 'mIvCheck'");
    view = finder.findRequiredView(source, R.id.ivShopImg, "field 'mIvShopImg'");
    target.mIvShopImg = finder.castView(view, R.id.ivShopImg, "field 'mIvShopImg'");
    view = finder.findRequiredView(source, R.id.tvShopName, "field 'mTvShopName'");
    target.mTvShopName = finder.castView(view, R.id.tvShopName, "field 'mTvShopName'");
    view = finder.findRequiredView(source, R.id.tvParam, "field 'mTvParam'");
    target.mTvParam = finder.castView(view, R.id.tvParam, "field 'mTvParam'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tvPrice, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tvNum, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.btnSub, "field 'mBtnSub'");
    target.mBtnSub = finder.castView(view, R.id.btnSub, "field 'mBtnSub'");
    view = finder.findRequiredView(source, R.id.tvSelectNum, "field 'mTvSelectNum'");
    target.mTvSelectNum = finder.castView(view, R.id.tvSelectNum, "field 'mTvSelectNum'");
    view = finder.findRequiredView(source, R.id.btnAdd, "field 'mBtnAdd'");
    target.mBtnAdd = finder.castView(view, R.id.btnAdd, "field 'mBtnAdd'");
  }

  /**
   * Nulls the same nine fields that bind sets, so the holder no longer holds references to the
   * row's views.
   */
  @Override public void unbind(T target) {
    target.mIvCheck = null;
    target.mIvShopImg = null;
    target.mTvShopName = null;
    target.mTvParam = null;
    target.mTvPrice = null;
    target.mTvNum = null;
    target.mBtnSub = null;
    target.mTvSelectNum = null;
    target.mBtnAdd = null;
  }
}

/*
 * Looks up each required view of ShopInfoActivity by id in source and stores it, cast to the
 * field's declared type, in the matching field; unbind clears the same eight fields.
 * ButterKnife.bind(this) in onCreate runs bind once the content view exists. After unbind, any use
 * of these fields would throw NullPointerException.
 */
package com.zalnovex.xiamendada.view.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

// Generated code from Butter Knife. Do not modify!
public class ShopInfoActivity$$ViewBinder<T extends com.zalnovex.xiamendada.view.shop.ShopInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if an id is missing from the inflated layout, findRequiredView
   * throws, and the quoted field name appears in the error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvDanWeiName, "field 'mTvDanWeiName'");
    target.mTvDanWeiName = finder.castView(view, R.id.tvDanWeiName, "field 'mTvDanWeiName'");
    view = finder.findRequiredView(source, R.id.tvXuke, "field 'mTvXuke'");
    target.mTvXuke = finder.castView(view, R.id.tvXuke, "field 'mTvXuke'");
    view = finder.findRequiredView(source, R.id.tvFading, "field 'mTvFading'");
    target.mTvFading = finder.castView(view, R.id.tvFading, "field 'mTvFading'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tvAddress, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tvService, "field 'mTvService'");
    target.mTvService = finder.castView(view, R.id.tvService, "field 'mTvService'");
    view = finder.findRequiredView(source, R.id.tvServiceArea, "field 'mTvServiceArea'");
    target.mTvServiceArea = finder.castView(view, R.id.tvServiceArea, "field 'mTvServiceArea'");
    view = finder.findRequiredView(source, R.id.tvPruduct, "field 'mTvPruduct'");
    target.mTvPruduct = finder.castView(view, R.id.tvPruduct, "field 'mTvPruduct'");
    view = finder.findRequiredView(source, R.id.ivXukezheng, "field 'mIvXukezheng'");
    target.mIvXukezheng = finder.castView(view, R.id.ivXukezheng, "field 'mIvXukezheng'");
  }

  /**
   * Nulls every reference set in bind, so the activity no longer holds the detached views.
   */
  @Override
  public void unbind(T target) {
    target.mTvDanWeiName = null;
    target.mTvXuke = null;
    target.mTvFading = null;
    target.mTvAddress = null;
    target.mTvService = null;
    target.mTvServiceArea = null;
    target.mTvPruduct = null;
    target.mIvXukezheng = null;
  }
}

/*
 * Finds ShopInfoFragment's required views by id in source, stores each one in its field, and
 * attaches the click handler for the qualification row. unbind later clears the same five fields.
 * Because the fragment calls this on the view it inflated, every id here must exist in
 * frag_shop_info, or bind throws. A click that arrives after unbind would reach onViewClicked with
 * the field references already null.
 */
package com.zalnovex.xiamendada.view.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;

// Generated code from Butter Knife. Do not modify!
public class ShopInfoFragment$$ViewBinder<T extends com.zalnovex.xiamendada.view.shop.ShopInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tvAddress, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tvPhone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tvTime, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tvShopZizhi, "field 'mTvShopZizhi' and method 'onViewClicked'");
    target.mTvShopZizhi = finder.castView(view, R.id.tvShopZizhi, "field 'mTvShopZizhi'");
    // DebouncingOnClickListener drops rapid repeat taps, so one double tap opens ShopInfoActivity
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tvPruduct, "field 'mTvPruduct'");
    target.mTvPruduct = finder.castView(view, R.id.tvPruduct, "field 'mTvPruduct'");
  }

  /**
   * Only the field references are cleared; the click listener stays on the detached view.
   */
  @Override
  public void unbind(T target) {
    target.mTvAddress = null;
    target.mTvPhone = null;
    target.mTvTime = null;
    target.mTvShopZizhi = null;
    target.mTvPruduct = null;
  }
}

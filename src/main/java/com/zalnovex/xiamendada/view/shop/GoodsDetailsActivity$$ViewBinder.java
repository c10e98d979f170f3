/*
 * Binds six of the activity's view fields by id and wires the add-to-cart and buy buttons to
 * onViewClicked; a missing view makes findRequiredView fail during bind.
 */
package com.zalnovex.xiamendada.view.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;

// Generated code from Butter Knife. Do not modify!
public class GoodsDetailsActivity$$ViewBinder<T extends com.zalnovex.xiamendada.view.shop.GoodsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.qmtab, "field 'mQmtab'");
    target.mQmtab = finder.castView(view, R.id.qmtab, "field 'mQmtab'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tvPrice, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.rv1, "field 'mRv1'");
    target.mRv1 = finder.castView(view, R.id.rv1, "field 'mRv1'");
    // Both buttons share one handler, which tells them apart by view id. DebouncingOnClickListener
    // ignores further clicks until its posted re-enable runs on the main thread, so a fast double
    // tap reaches onViewClicked once.
    view = finder.findRequiredView(source, R.id.btnAddCar, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Same handler as the add-to-cart button; the switch in onViewClicked sends this id to the buy
    // branch.
    view = finder.findRequiredView(source, R.id.btnBuy, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the six fields are nulled; the click listeners set on the two buttons remain on those
   * views.
   */
  @Override
  public void unbind(T target) {
    target.mQmtab = null;
    target.mViewpager = null;
    target.mBanner = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mRv1 = null;
  }
}

/*
 * Looks up the shop details views by id, stores seven of them on the activity and routes four
 * buttons to its click handlers. Search, back and booking go to onViewClicked(View), which
 * switches on the view id, while submit goes to the no-argument onViewClicked. Unbind clears only
 * the stored fields.
 */
package com.zalnovex.xiamendada.view.shop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import zalnovex.com.baseui.view.multiviewpager.MultiViewPager;

// Generated code from Butter Knife. Do not modify!
public class ShopDetailsActivity$$ViewBinder<T extends com.zalnovex.xiamendada.view.shop.ShopDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails if the id is missing from the layout, and each cast fails if the view is
    // not of the field's type.
    view = finder.findRequiredView(source, R.id.ivLogo, "field 'mIvLogo'");
    target.mIvLogo = (ImageView) finder.castView(view, R.id.ivLogo, "field 'mIvLogo'");
    view = finder.findRequiredView(source, R.id.tvShopName, "field 'mTvShopName'");
    target.mTvShopName = (TextView) finder.castView(view, R.id.tvShopName, "field 'mTvShopName'");
    view = finder.findRequiredView(source, R.id.tvShopTime, "field 'mTvShopTime'");
    target.mTvShopTime = (TextView) finder.castView(view, R.id.tvShopTime, "field 'mTvShopTime'");
    view = finder.findRequiredView(source, R.id.qmtab, "field 'mQmtab'");
    target.mQmtab = (QMUITabSegment) finder.castView(view, R.id.qmtab, "field 'mQmtab'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = (MultiViewPager) finder.castView(view, R.id.viewpager, "field 'mViewpager'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'mTvNum'");
    target.mTvNum = (TextView) finder.castView(view, R.id.tvNum, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.btnSearch, "field 'mBtnSearch' and method 'onViewClicked'");
    target.mBtnSearch = (FrameLayout) finder.castView(view, R.id.btnSearch, "field 'mBtnSearch'");
    // The listener is debounced, so a second tap before the first is handled is dropped; the
    // tapped view is passed on so the handler can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and booking buttons are not kept as fields; they only receive listeners.
    view = finder.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnNorder, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Submit calls the no-argument overload, which checks the selected goods before opening
        // payment.
        target.onViewClicked();
      }
    });
  }

  /**
   * The listeners set above stay on their views; only the seven fields are nulled.
   */
  @Override public void unbind(T target) {
    target.mIvLogo = null;
    target.mTvShopName = null;
    target.mTvShopTime = null;
    target.mQmtab = null;
    target.mViewpager = null;
    target.mTvNum = null;
    target.mBtnSearch = null;
  }
}

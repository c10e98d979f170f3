/*
 * Finds the required view with id viewpager, casts it into mViewpager and clears that field again
 * in unbind; a layout without that id makes binding fail.
 */
package com.zalnovex.xiamendada.view.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

import zalnovex.com.baseui.view.multiviewpager.MultiViewPager;

public class MyBaodanActivity$$ViewBinder<T extends MyBaodanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
  }

  @Override public void unbind(T target) {
    target.mViewpager = null;
  }
}

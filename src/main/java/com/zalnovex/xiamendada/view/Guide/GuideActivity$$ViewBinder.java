/*
 * Connects GuideActivity to its layout for ButterKnife. bind finds the view with id mvpGuide in
 * source, fails when it is absent, casts it to MultiViewPager and stores it. unbind nulls the
 * field.
 */
package com.zalnovex.xiamendada.view.Guide;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

import zalnovex.com.baseui.view.multiviewpager.MultiViewPager;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mvpGuide, "field 'mvpGuide'");
    target.mvpGuide = finder.<MultiViewPager>castView(view, R.id.mvpGuide, "field 'mvpGuide'");
  }

  @Override public void unbind(T target) {
    target.mvpGuide = null;
  }
}

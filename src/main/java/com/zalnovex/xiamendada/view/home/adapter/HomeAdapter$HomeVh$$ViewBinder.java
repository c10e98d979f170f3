/*
 * Binds the ivImg view of a HomeAdapter row into the holder's mIvImg field. It clears that field
 * again on unbind.
 */
package com.zalnovex.xiamendada.view.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

import zalnovex.com.baseui.view.RCLayout.RCImageView;

public class HomeAdapter$HomeVh$$ViewBinder<T extends HomeAdapter.HomeVh> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the row layout lacks ivImg, and the message quotes the field
    // description. The layout id and this line must change together.
    view = finder.findRequiredView(source, R.id.ivImg, "field 'mIvImg'");
    target.mIvImg = (RCImageView) finder.castView(view, R.id.ivImg, "field 'mIvImg'");
  }

  @Override
  public void unbind(T target) {
    target.mIvImg = null;
  }
}

/*
 * Binds the logo image and name text of a HomeBrandAdapter row into the holder's fields. Unbind
 * nulls both fields so the holder drops its view references.
 */
package com.zalnovex.xiamendada.view.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

import zalnovex.com.baseui.view.RCLayout.RCImageView;

public class HomeBrandAdapter$HomeBrandVh$$ViewBinder<T extends HomeBrandAdapter.HomeBrandVh> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws, quoting the field description, when the row layout lacks that id.
    // castView throws when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.ivLogo, "field 'mIvLogo'");
    target.mIvLogo = (RCImageView) finder.castView(view, R.id.ivLogo, "field 'mIvLogo'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = (TextView) finder.castView(view, R.id.tvName, "field 'mTvName'");
  }

  @Override
  public void unbind(T target) {
    target.mIvLogo = null;
    target.mTvName = null;
  }
}

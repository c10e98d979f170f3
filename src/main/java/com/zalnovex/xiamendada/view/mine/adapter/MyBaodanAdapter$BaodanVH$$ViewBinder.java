/*
 * Wires a row holder's four views. bind looks each id up in the given source and casts it to the
 * field's type, and unbind clears the same four fields so the holder no longer refers to them.
 */
package com.zalnovex.xiamendada.view.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

/**
 * Binds MyBaodanAdapter.BaodanVH. All four ids are required.
 */
public class MyBaodanAdapter$BaodanVH$$ViewBinder<T extends MyBaodanAdapter.BaodanVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once when the id is absent; the field text is used only in that
    // error message.
    view = finder.findRequiredView(source, R.id.ivLogo, "field 'mIvLogo'");
    target.mIvLogo = (ImageView) finder.castView(view, R.id.ivLogo, "field 'mIvLogo'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = (TextView) finder.castView(view, R.id.tvName, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'mTvStatus'");
    target.mTvStatus = (TextView) finder.castView(view, R.id.tvStatus, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'mTvPrice'");
    target.mTvPrice = (TextView) finder.castView(view, R.id.tvPrice, "field 'mTvPrice'");
  }

  @Override
  public void unbind(T target) {
    target.mIvLogo = null;
    target.mTvName = null;
    target.mTvStatus = null;
    target.mTvPrice = null;
  }
}

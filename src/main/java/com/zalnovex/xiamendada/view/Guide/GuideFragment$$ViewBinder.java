/*
 * Binds GuideFragment's ivBg field for ButterKnife. bind requires the view with id ivBg in source
 * and casts it to ImageView. unbind clears the field so the fragment stops holding the view.
 */
package com.zalnovex.xiamendada.view.Guide;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class GuideFragment$$ViewBinder<T extends GuideFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivBg, "field 'ivBg'");
    target.ivBg = finder.<ImageView>castView(view, R.id.ivBg, "field 'ivBg'");
  }

  @Override public void unbind(T target) {
    target.ivBg = null;
  }
}

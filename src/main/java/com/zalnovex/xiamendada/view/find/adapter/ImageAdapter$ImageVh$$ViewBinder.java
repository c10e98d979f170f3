/*
 * Fills an image row holder's resizable image view and frame layout from its item view by id, and
 * nulls both fields again in unbind. ImageVh's constructor calls ButterKnife.bind, which reaches
 * this class, so the lookups run once per holder.
 */
package com.zalnovex.xiamendada.view.find.adapter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.pachong.android.frameworkbase.customviews.ResizableImageView;

public class ImageAdapter$ImageVh$$ViewBinder<T extends ImageAdapter.ImageVh> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivContent, "field 'mIvContent'");
    target.mIvContent = finder.castView(view, R.id.ivContent, "field 'mIvContent'");
    view = finder.findRequiredView(source, R.id.frtag, "field 'mFrtag'");
    target.mFrtag = finder.castView(view, R.id.frtag, "field 'mFrtag'");
  }

  @Override
  public void unbind(T target) {
    target.mIvContent = null;
    target.mFrtag = null;
  }
}

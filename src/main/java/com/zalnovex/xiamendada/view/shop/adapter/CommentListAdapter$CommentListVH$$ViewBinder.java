/*
 * bind looks up the two row views in the source and stores them in the holder's fields; unbind
 * sets both back to null.
 */
package com.zalnovex.xiamendada.view.shop.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

/**
 * Both views are required. A layout without ivIcon or tvName, or with a tvName that is not a
 * CommonTextView, fails here.
 */
public class CommentListAdapter$CommentListVH$$ViewBinder<T extends CommentListAdapter.CommentListVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'mIvIcon'");
    // castView's result type is taken from the assigned field, so no explicit cast is written.
    target.mIvIcon = finder.castView(view, R.id.ivIcon, "field 'mIvIcon'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
  }

  @Override
  public void unbind(T target) {
    target.mIvIcon = null;
    target.mTvName = null;
  }
}

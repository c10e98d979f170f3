/*
 * Binds the four widgets of a CommentVH to views found by id in the source, and clears them again.
 * In bind, findRequiredView fails with the quoted field description when the layout lacks an id.
 * castView then turns each view into the field's declared type.
 */
package com.zalnovex.xiamendada.view.shop.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class CommentAdapter$CommentVH$$ViewBinder<T extends CommentAdapter.CommentVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.civUserHead, "field 'mCivUserHead'");
    target.mCivUserHead = finder.castView(view, R.id.civUserHead, "field 'mCivUserHead'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tvUserName, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tvContent, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tvTime, "field 'mTvTime'");
  }

  /**
   * Sets every field that bind filled back to null, so the holder no longer refers to the old
   * views.
   */
  @Override
  public void unbind(T target) {
    target.mCivUserHead = null;
    target.mTvUserName = null;
    target.mTvContent = null;
    target.mTvTime = null;
  }
}

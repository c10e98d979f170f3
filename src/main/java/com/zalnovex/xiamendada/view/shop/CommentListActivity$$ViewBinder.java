/*
 * Binds the activity's RecyclerView and SmartRefreshLayout fields to the views with ids
 * recycleview and refreshlyt, failing through findRequiredView if either view is missing; unbind
 * nulls both fields so the views are no longer referenced.
 */
package com.zalnovex.xiamendada.view.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

// Generated code from Butter Knife. Do not modify!
public class CommentListActivity$$ViewBinder<T extends com.zalnovex.xiamendada.view.shop.CommentListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleview, "field 'mRecycleview'");
    target.mRecycleview = finder.castView(view, R.id.recycleview, "field 'mRecycleview'");
    view = finder.findRequiredView(source, R.id.refreshlyt, "field 'mRefreshlyt'");
    target.mRefreshlyt = finder.castView(view, R.id.refreshlyt, "field 'mRefreshlyt'");
  }

  @Override
  public void unbind(T target) {
    target.mRecycleview = null;
    target.mRefreshlyt = null;
  }
}

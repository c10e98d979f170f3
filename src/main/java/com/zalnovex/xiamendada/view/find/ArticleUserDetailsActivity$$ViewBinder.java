/*
 * Looks up the list and the refresh layout in the activity's view tree and stores them in the
 * activity's fields, failing when either id is absent or has the wrong view type. unbind clears
 * both references.
 */
package com.zalnovex.xiamendada.view.find;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class ArticleUserDetailsActivity$$ViewBinder<T extends ArticleUserDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleview, "field 'mRecycleview'");
    target.mRecycleview = finder.castView(view, R.id.recycleview, "field 'mRecycleview'");
    view = finder.findRequiredView(source, R.id.refreshlyt, "field 'mRefreshlyt'");
    target.mRefreshlyt = finder.castView(view, R.id.refreshlyt, "field 'mRefreshlyt'");
  }

  @Override public void unbind(T target) {
    target.mRecycleview = null;
    target.mRefreshlyt = null;
  }
}

/*
 * Finds the list and the refresh layout in the fragment's root view and assigns them, failing when
 * either id is missing or has the wrong type. unbind nulls both, so the fragment holds no views
 * after onDestroyView.
 */
package com.zalnovex.xiamendada.view.find;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class CarForumFragment$$ViewBinder<T extends CarForumFragment> implements ButterKnife.ViewBinder<T> {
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

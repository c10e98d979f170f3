/*
 * Binds MyCarListActivity's list and pull-to-refresh views by id into the activity's fields, and
 * clears them on unbind.
 */
package com.zalnovex.xiamendada.view.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCarListActivity$$ViewBinder<T extends MyCarListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails at once if either id is missing from the layout; castView then gives
   * each view its field's type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleview, "field 'mRecycleview'");
    target.mRecycleview = finder.castView(view, R.id.recycleview, "field 'mRecycleview'");
    view = finder.findRequiredView(source, R.id.refreshlyt, "field 'mRefreshlyt'");
    target.mRefreshlyt = finder.castView(view, R.id.refreshlyt, "field 'mRefreshlyt'");
  }

  /**
   * Nulls both fields so the activity no longer holds the views.
   */
  @Override
  public void unbind(T target) {
    target.mRecycleview = null;
    target.mRefreshlyt = null;
  }
}

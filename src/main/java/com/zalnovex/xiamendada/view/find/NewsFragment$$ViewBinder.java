/*
 * Looks up the list and refresh views of a NewsFragment by resource id and stores them in its two
 * fields. bind fills both fields from the given source, and unbind sets them back to null so the
 * fragment holds no views after teardown.
 */
package com.zalnovex.xiamendada.view.find;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsFragment$$ViewBinder<T extends NewsFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field text when the id is not in the layout, so a
    // layout lacking either view stops binding at once.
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

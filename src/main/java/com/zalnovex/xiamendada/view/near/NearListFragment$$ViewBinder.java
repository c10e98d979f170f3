/*
 * Binds NearListFragment's views for ButterKnife. bind looks up the required recycleview and
 * refreshlyt views in source, casts them into mRecycleview and mRefreshlyt, and routes btnSearch
 * clicks to onViewClicked. unbind clears the two fields but leaves the click listener on btnSearch
 * in place.
 */
package com.zalnovex.xiamendada.view.near;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearListFragment$$ViewBinder<T extends NearListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleview, "field 'mRecycleview'");
    target.mRecycleview = finder.castView(view, R.id.recycleview, "field 'mRecycleview'");
    view = finder.findRequiredView(source, R.id.refreshlyt, "field 'mRefreshlyt'");
    target.mRefreshlyt = finder.castView(view, R.id.refreshlyt, "field 'mRefreshlyt'");
    view = finder.findRequiredView(source, R.id.btnSearch, "method 'onViewClicked'");
    // The debouncing listener keeps rapid repeat taps from each calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRecycleview = null;
    target.mRefreshlyt = null;
  }
}

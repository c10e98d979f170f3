/*
 * Looks up AgentActivity's list view and refresh layout by id and stores them in its fields.
 * Either missing id makes bind fail with the quoted field description, and unbind nulls both
 * fields so the activity no longer holds the views.
 */
package com.zalnovex.xiamendada.view.agent;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgentActivity$$ViewBinder<T extends com.zalnovex.xiamendada.view.agent.AgentActivity> implements ButterKnife.ViewBinder<T> {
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

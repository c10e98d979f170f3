/*
 * Binds the list screen's RecyclerView and SmartRefreshLayout fields to the views with ids
 * recycleview and refreshlyt, and clears both fields on unbind. findRequiredView fails when either
 * id is missing from the inflated layout, so the base_list layout must contain both views.
 */
package com.zalnovex.xiamendada.view.carinfo.weizhang;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class WeizhangListActivity$$ViewBinder<T extends WeizhangListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recycleview, "field 'mRecycleview'");
    target.mRecycleview = finder.castView(view, R.id.recycleview, "field 'mRecycleview'");
    view = (View) finder.findRequiredView(source, R.id.refreshlyt, "field 'mRefreshlyt'");
    target.mRefreshlyt = finder.castView(view, R.id.refreshlyt, "field 'mRefreshlyt'");
  }

  @Override
  @SuppressWarnings("unchecked")
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views once it is unbound.
    target.mRecycleview = null;
    target.mRefreshlyt = null;
  }
}

/*
 * Looks up the recycler view and the refresh layout by id and stores them in the activity's
 * fields; unbind sets both fields back to null.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaodanDetailsActivity$$ViewBinder<T extends com.zalnovex.xiamendada.view.carinfo.insurance.BaodanDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent, so the bound layout must contain both
    // recycleview and refreshlyt.
    view = (View) finder.findRequiredView(source, R.id.recycleview, "field 'mRecycleview'");
    target.mRecycleview = (RecyclerView) finder.castView(view, R.id.recycleview, "field 'mRecycleview'");
    view = (View) finder.findRequiredView(source, R.id.refreshlyt, "field 'mRefreshlyt'");
    target.mRefreshlyt = (SmartRefreshLayout) finder.castView(view, R.id.refreshlyt, "field 'mRefreshlyt'");
  }

  @Override public void unbind(T target) {
    target.mRecycleview = null;
    target.mRefreshlyt = null;
  }
}

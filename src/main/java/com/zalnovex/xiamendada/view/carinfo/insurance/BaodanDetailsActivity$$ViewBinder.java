package com.zalnovex.xiamendada.view.carinfo.insurance;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class BaodanDetailsActivity$$ViewBinder<T extends com.zalnovex.xiamendada.view.carinfo.insurance.BaodanDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the inflated layout.
    view = finder.findRequiredView(source, R.id.recycleview, "field 'mRecycleview'");
    target.mRecycleview = finder.castView(view, R.id.recycleview, "field 'mRecycleview'");
    view = finder.findRequiredView(source, R.id.refreshlyt, "field 'mRefreshlyt'");
    target.mRefreshlyt = finder.castView(view, R.id.refreshlyt, "field 'mRefreshlyt'");
  }

  /**
   * Clears only the bound views, not the other fields.
   */
  @Override public void unbind(T target) {
    target.mRecycleview = null;
    target.mRefreshlyt = null;
  }
}

/*
 * Binds the list and refresh-layout fields of CarInsranceInfoActivity and routes clicks on the
 * next button to onViewClicked; unbind clears those two fields again.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;

// Generated code from Butter Knife. Do not modify!
public class CarInsranceInfoActivity$$ViewBinder<T extends CarInsranceInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleview, "field 'mRecycleview'");
    target.mRecycleview = finder.castView(view, R.id.recycleview, "field 'mRecycleview'");
    view = finder.findRequiredView(source, R.id.refreshlyt, "field 'mRefreshlyt'");
    target.mRefreshlyt = finder.castView(view, R.id.refreshlyt, "field 'mRefreshlyt'");
    // btnNext has no field, so its view is used only to attach the debouncing click listener, and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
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

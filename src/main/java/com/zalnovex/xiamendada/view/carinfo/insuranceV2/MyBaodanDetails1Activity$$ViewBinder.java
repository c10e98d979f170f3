/*
 * Stores the recycler view and the bottom bar in the activity and sends clicks on the submit and
 * return buttons to onViewClicked through a debouncing listener. The buttons are not kept in
 * fields, so unbind clears only the two view fields.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;

public class MyBaodanDetails1Activity$$ViewBinder<T extends MyBaodanDetails1Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails when its id is absent from the activity's views, so all four ids must be
    // present.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerview'");
    target.mRecyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'mRecyclerview'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'mBottom'");
    target.mBottom = (LinearLayout) finder.castView(view, R.id.bottom, "field 'mBottom'");
    // Submit and return share onViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnReturn, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerview = null;
    target.mBottom = null;
  }
}

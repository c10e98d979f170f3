/*
 * Finds the list and container views by id and stores them on the activity, and sends clicks on
 * the next button and the text link to the activity's single onViewClicked, which tells them apart
 * by view id. Both listeners are debounced, so rapid repeat taps are dropped.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;

// Generated code from Butter Knife. Do not modify!
public class BaoxianListActivity$$ViewBinder<T extends com.zalnovex.xiamendada.view.carinfo.insurance.BaoxianListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the activity's view tree, so each id bound
    // here must exist in it.
    view = finder.findRequiredView(source, R.id.recycleview, "field 'mRecycleview'");
    target.mRecycleview = finder.castView(view, R.id.recycleview, "field 'mRecycleview'");
    view = finder.findRequiredView(source, R.id.id1, "field 'mId1'");
    target.mId1 = finder.castView(view, R.id.id1, "field 'mId1'");
    view = finder.findRequiredView(source, R.id.QMUIRoundButton, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView2, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the two fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mRecycleview = null;
    target.mId1 = null;
  }
}

/*
 * Connects a TouBaoRecordActivity's four view fields to the views with matching ids in the given
 * source. It routes clicks on btnCancel to onViewClicked, and unbind nulls the four fields again.
 * A missing id fails inside bind, with the quoted field name in the message.
 */
package com.zalnovex.xiamendada.view.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;

public class TouBaoRecordActivity$$ViewBinder<T extends TouBaoRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editCarID, "field 'mEditCarID'");
    target.mEditCarID = finder.castView(view, R.id.editCarID, "field 'mEditCarID'");
    // The listener is attached while view still points at btnCancel. Moving this call below the
    // later reassignments would put the listener on the wrong view.
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = finder.castView(view, R.id.btnCancel, "field 'mBtnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.recycleview, "field 'mRecycleview'");
    target.mRecycleview = finder.castView(view, R.id.recycleview, "field 'mRecycleview'");
    view = finder.findRequiredView(source, R.id.refreshlyt, "field 'mRefreshlyt'");
    target.mRefreshlyt = finder.castView(view, R.id.refreshlyt, "field 'mRefreshlyt'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listener remains on the button.
    target.mEditCarID = null;
    target.mBtnCancel = null;
    target.mRecycleview = null;
    target.mRefreshlyt = null;
  }
}

/*
 * Connects InsuranUserInfoActivity to its layout: bind finds six text fields by id, casts them
 * into the activity's fields, then wires the submit button to onViewClicked; unbind clears the six
 * fields. A view missing from the layout makes bind throw, with the quoted field or method text in
 * the message.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;

public class InsuranUserInfoActivity$$ViewBinder<T extends com.zalnovex.xiamendada.view.carinfo.insurance.InsuranUserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editBaoName, "field 'mEditBaoName'");
    target.mEditBaoName = finder.castView(view, R.id.editBaoName, "field 'mEditBaoName'");
    view = finder.findRequiredView(source, R.id.editBaoID, "field 'mEditBaoID'");
    target.mEditBaoID = finder.castView(view, R.id.editBaoID, "field 'mEditBaoID'");
    view = finder.findRequiredView(source, R.id.editBaoPhone, "field 'mEditBaoPhone'");
    target.mEditBaoPhone = finder.castView(view, R.id.editBaoPhone, "field 'mEditBaoPhone'");
    view = finder.findRequiredView(source, R.id.editTouName, "field 'mEditTouName'");
    target.mEditTouName = finder.castView(view, R.id.editTouName, "field 'mEditTouName'");
    view = finder.findRequiredView(source, R.id.editTouID, "field 'mEditTouID'");
    target.mEditTouID = finder.castView(view, R.id.editTouID, "field 'mEditTouID'");
    view = finder.findRequiredView(source, R.id.editTouPhone, "field 'mEditTouPhone'");
    target.mEditTouPhone = finder.castView(view, R.id.editTouPhone, "field 'mEditTouPhone'");
    // The submit button is looked up only to attach a listener and is never stored.
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            // The clicked view is dropped because onViewClicked here takes no arguments;
            // debouncing still blocks a rapid second submit.
            target.onViewClicked();
          }
        });
  }

  /**
   * The submit listener stays attached; only the six field references are nulled.
   */
  @Override public void unbind(T target) {
    target.mEditBaoName = null;
    target.mEditBaoID = null;
    target.mEditBaoPhone = null;
    target.mEditTouName = null;
    target.mEditTouID = null;
    target.mEditTouPhone = null;
  }
}

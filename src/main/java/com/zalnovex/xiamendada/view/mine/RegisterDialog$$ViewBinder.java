/*
 * Wires RegisterDialog's two text fields and both of its buttons from the dialog's layout. Both
 * buttons go to the same onViewClicked, which tells them apart by view id.
 */
package com.zalnovex.xiamendada.view.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;

public class RegisterDialog$$ViewBinder<T extends RegisterDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails at once if any of the four ids is missing from the layout.
    View view;
    view = finder.findRequiredView(source, R.id.editName, "field 'mEditName'");
    target.mEditName = finder.castView(view, R.id.editName, "field 'mEditName'");
    view = finder.findRequiredView(source, R.id.editPhone, "field 'mEditPhone'");
    target.mEditPhone = finder.castView(view, R.id.editPhone, "field 'mEditPhone'");
    view = finder.findRequiredView(source, R.id.negativeButton, "method 'onViewClicked'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on a button is
    // not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.positiveButton, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the two EditText fields are cleared; the click listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.mEditName = null;
    target.mEditPhone = null;
  }
}

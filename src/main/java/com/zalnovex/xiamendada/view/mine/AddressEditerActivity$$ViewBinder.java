/*
 * Binds the text field and submit button of AddressEditerActivity. Taps on the button go through a
 * debouncing listener to the no-argument onViewClicked, and unbind nulls both fields.
 */
package com.zalnovex.xiamendada.view.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class AddressEditerActivity$$ViewBinder<T extends AddressEditerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editContent, "field 'mEditContent'");
    target.mEditContent = (EditText) finder.castView(view, R.id.editContent, "field 'mEditContent'");
    // The clicked view is not passed on, since onViewClicked takes no arguments. A missing
    // btnSubmit id throws with the quoted description.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = (QMUIRoundButton) finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEditContent = null;
    target.mBtnSubmit = null;
  }
}

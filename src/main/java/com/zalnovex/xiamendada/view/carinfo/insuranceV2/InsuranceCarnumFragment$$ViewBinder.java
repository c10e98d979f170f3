/*
 * Binds the fragment's four view fields from its layout and sends clicks from the area button, the
 * city button and the next button to one shared onViewClicked handler, which tells them apart by
 * view id. bind needs the layout to exist already. unbind clears only the four field references
 * and leaves the listeners on the views.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.coorchice.library.CommonTextView;
import com.zalnovex.xiamendada.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class InsuranceCarnumFragment$$ViewBinder<T extends InsuranceCarnumFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnSelectArea, "field 'mBtnSelectArea' and method 'onViewClicked'");
    target.mBtnSelectArea = (QMUIRoundButton) finder.castView(view, R.id.btnSelectArea, "field 'mBtnSelectArea'");
    // DebouncingOnClickListener ignores a repeat tap that arrives before the current click has
    // finished, so a quick double tap opens one dialog or starts one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editCarId, "field 'mEditCarId'");
    target.mEditCarId = (EditText) finder.castView(view, R.id.editCarId, "field 'mEditCarId'");
    view = finder.findRequiredView(source, R.id.editPhoneNum, "field 'mEditPhoneNum'");
    target.mEditPhoneNum = (EditText) finder.castView(view, R.id.editPhoneNum, "field 'mEditPhoneNum'");
    view = finder.findRequiredView(source, R.id.btnSelectCity, "field 'mBtnSelectCity' and method 'onViewClicked'");
    target.mBtnSelectCity = (CommonTextView) finder.castView(view, R.id.btnSelectCity, "field 'mBtnSelectCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnNext has no field, only a listener, so unbind has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mBtnSelectArea = null;
    target.mEditCarId = null;
    target.mEditPhoneNum = null;
    target.mBtnSelectCity = null;
  }
}

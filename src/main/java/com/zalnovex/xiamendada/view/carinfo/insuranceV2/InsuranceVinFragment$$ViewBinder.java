/*
 * Finds the fragment's views, stores the two edit fields and the city button, and sends clicks on
 * the city and next buttons to onViewClicked through a debouncing listener. unbind clears the
 * stored fields. findRequiredView fails when an id is absent, so the inflated layout must contain
 * all four ids.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.coorchice.library.CommonTextView;
import com.zalnovex.xiamendada.R;

public class InsuranceVinFragment$$ViewBinder<T extends InsuranceVinFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editVin, "field 'mEditVin'");
    target.mEditVin = (EditText) finder.castView(view, R.id.editVin, "field 'mEditVin'");
    view = finder.findRequiredView(source, R.id.editEngNum, "field 'mEditEngNum'");
    target.mEditEngNum = (EditText) finder.castView(view, R.id.editEngNum, "field 'mEditEngNum'");
    view = finder.findRequiredView(source, R.id.btnSelectCity, "field 'mBtnSelectCity' and method 'onViewClicked'");
    target.mBtnSelectCity = (CommonTextView) finder.castView(view, R.id.btnSelectCity, "field 'mBtnSelectCity'");
    // The listener goes on the same view that was cast into mBtnSelectCity, so that one view both
    // fills the field and delivers clicks.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The next button is not stored in a field; it is looked up only to attach its listener.
    view = finder.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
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
    // Only the fields are cleared; the click listeners stay attached to the views.
    target.mEditVin = null;
    target.mEditEngNum = null;
    target.mBtnSelectCity = null;
  }
}

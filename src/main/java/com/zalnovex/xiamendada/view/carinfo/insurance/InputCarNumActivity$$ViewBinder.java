/*
 * Finds the nine views of the plate entry layout and stores each one in a field of the target
 * activity. It sends clicks on tvShen, tvShi, btnSelectArea and btnNext to onViewClicked.
 * findRequiredView throws when an id is missing, so the layout must contain all ten ids.
 * btnSelectCity is stored but gets no listener, so only the tvShi text inside that row opens the
 * city picker. DebouncingOnClickListener suppresses a rapid repeat click, so one tap on Next is
 * not handled twice.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;

// Generated code from Butter Knife. Do not modify!
public class InputCarNumActivity$$ViewBinder<T extends com.zalnovex.xiamendada.view.carinfo.insurance.InputCarNumActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv1, "field 'mTv1'");

    // When a view is both a field and a click target, the single lookup serves both. The field is
    // cast, and the listener is set on the same view.
    view = finder.findRequiredView(source, R.id.tvShen, "field 'mTvShen' and method 'onViewClicked'");
    target.mTvShen = finder.castView(view, R.id.tvShen, "field 'mTvShen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.tvShi, "field 'mTvShi' and method 'onViewClicked'");
    target.mTvShi = finder.castView(view, R.id.tvShi, "field 'mTvShi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // castView casts to the field's declared type. A layout element of another class fails here,
    // at bind time.
    view = finder.findRequiredView(source, R.id.btnSelectCity, "field 'mBtnSelectCity'");
    target.mBtnSelectCity = finder.castView(view, R.id.btnSelectCity, "field 'mBtnSelectCity'");

    view = finder.findRequiredView(source, R.id.tv2, "field 'mTv2'");
    target.mTv2 = finder.castView(view, R.id.tv2, "field 'mTv2'");

    // The field's type is QMUIRoundButton, so the layout element with this id must be that class
    // or a subclass of it.
    view = finder.findRequiredView(source, R.id.btnSelectArea, "field 'mBtnSelectArea' and method 'onViewClicked'");
    target.mBtnSelectArea = finder.castView(view, R.id.btnSelectArea, "field 'mBtnSelectArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.editCarId, "field 'mEditCarId'");
    target.mEditCarId = finder.castView(view, R.id.editCarId, "field 'mEditCarId'");

    view = finder.findRequiredView(source, R.id.tv3, "field 'mTv3'");
    target.mTv3 = finder.castView(view, R.id.tv3, "field 'mTv3'");

    view = finder.findRequiredView(source, R.id.editPhoneNum, "field 'mEditPhoneNum'");
    target.mEditPhoneNum = finder.castView(view, R.id.editPhoneNum, "field 'mEditPhoneNum'");

    // btnNext has no field. Its id is what onViewClicked uses to recognize it.
    view = finder.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

  }

  /**
   * All nine fields are cleared. The listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mTv1 = null;
    target.mTvShen = null;
    target.mTvShi = null;
    target.mBtnSelectCity = null;
    target.mTv2 = null;
    target.mBtnSelectArea = null;
    target.mEditCarId = null;
    target.mTv3 = null;
    target.mEditPhoneNum = null;
  }
}

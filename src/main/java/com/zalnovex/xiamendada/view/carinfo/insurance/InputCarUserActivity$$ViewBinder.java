/*
 * Connects InputCarUserActivity to its layout: bind looks up five views by id, casts them into the
 * activity's fields, and sends clicks on the time-picker and next buttons to onViewClicked; unbind
 * clears those fields. A required view that is absent from the layout makes bind throw, with the
 * quoted field or method text in the message.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;

public class InputCarUserActivity$$ViewBinder<T extends com.zalnovex.xiamendada.view.carinfo.insurance.InputCarUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editID, "field 'mEditID'");
    target.mEditID = finder.castView(view, R.id.editID, "field 'mEditID'");
    view = finder.findRequiredView(source, R.id.btn1, "field 'mBtn1'");
    target.mBtn1 = finder.castView(view, R.id.btn1, "field 'mBtn1'");
    view = finder.findRequiredView(source, R.id.editName, "field 'mEditName'");
    target.mEditName = finder.castView(view, R.id.editName, "field 'mEditName'");
    view = finder.findRequiredView(source, R.id.switchOneYears, "field 'mSwitchOneYears'");
    target.mSwitchOneYears = finder.castView(view, R.id.switchOneYears, "field 'mSwitchOneYears'");
    view = finder.findRequiredView(source, R.id.tvOffTime, "field 'mTvOffTime'");
    target.mTvOffTime = finder.castView(view, R.id.tvOffTime, "field 'mTvOffTime'");
    // The button is not kept in a field, so only its listener ties it to the activity.
    view = finder.findRequiredView(source, R.id.btnSelectTime, "method 'onViewClicked'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          // Butter Knife's debouncing drops further clicks until the main thread re-enables them,
          // so a quick double tap runs onViewClicked only once.
          @Override public void doClick(
            View p0
          ) {
            // The clicked view is passed on so onViewClicked can tell the two buttons apart by id.
            target.onViewClicked(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });
  }

  /**
   * Only field references are cleared; the click listeners set in bind stay on the buttons.
   */
  @Override public void unbind(T target) {
    target.mEditID = null;
    target.mBtn1 = null;
    target.mEditName = null;
    target.mSwitchOneYears = null;
    target.mTvOffTime = null;
  }
}

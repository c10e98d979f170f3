/*
 * Finds the views of the car info layout on the target, stores four of them in its fields, and
 * sends clicks on the time and submit buttons to onViewClicked. findRequiredView throws when an id
 * is absent, so the inflated layout must contain all six ids. DebouncingOnClickListener suppresses
 * a rapid repeat click, so a double tap on submit is not handled as two presses.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;

// Generated code from Butter Knife. Do not modify!
public class InputCarInfoActivity$$ViewBinder<T extends com.zalnovex.xiamendada.view.carinfo.insurance.InputCarInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editCardTheme, "field 'mEditCardTheme'");
    // castView casts to the field's declared type, so a layout view of a different class fails
    // here rather than at first use.
    target.mEditCardTheme = finder.castView(view, R.id.editCardTheme, "field 'mEditCardTheme'");

    view = finder.findRequiredView(source, R.id.editCardFrameNo, "field 'mEditCardFrameNo'");
    target.mEditCardFrameNo = finder.castView(view, R.id.editCardFrameNo, "field 'mEditCardFrameNo'");

    view = finder.findRequiredView(source, R.id.editCardEngNo, "field 'mEditCardEngNo'");
    target.mEditCardEngNo = finder.castView(view, R.id.editCardEngNo, "field 'mEditCardEngNo'");

    view = finder.findRequiredView(source, R.id.tvOffTime, "field 'mTvOffTime'");
    target.mTvOffTime = finder.castView(view, R.id.tvOffTime, "field 'mTvOffTime'");

    // The two buttons are not kept in fields. Only their listeners are attached, and onViewClicked
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.btnSelectTime, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

  }

  /**
   * Only the four fields are cleared. The click listeners stay attached to the button views.
   */
  @Override
  public void unbind(T target) {
    target.mEditCardTheme = null;
    target.mEditCardFrameNo = null;
    target.mEditCardEngNo = null;
    target.mTvOffTime = null;
  }
}

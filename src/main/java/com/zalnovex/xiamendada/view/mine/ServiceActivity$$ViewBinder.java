/*
 * Connects a ServiceActivity's five view fields to the views with matching ids in the given
 * source. It also routes clicks on the submit button to the activity's onViewClicked. unbind drops
 * the same five references. Each lookup is required, so a layout that lacks one of these ids fails
 * inside bind, and the description string names the field in that error.
 */
package com.zalnovex.xiamendada.view.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;

public class ServiceActivity$$ViewBinder<T extends ServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView3, "field 'mTvPhoneLabel'");
    target.mTvPhoneLabel = finder.castView(view, R.id.textView3, "field 'mTvPhoneLabel'");
    view = finder.findRequiredView(source, R.id.textView5, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.textView5, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.textView7, "field 'mTvFeedbackLabel'");
    target.mTvFeedbackLabel = finder.castView(view, R.id.textView7, "field 'mTvFeedbackLabel'");
    view = finder.findRequiredView(source, R.id.editText2, "field 'mEditFeedback'");
    target.mEditFeedback = finder.castView(view, R.id.editText2, "field 'mEditFeedback'");
    // The looked-up button serves twice: it is cast into mBtnSubmit and it receives the click
    // listener. The listener's debouncing folds rapid repeat taps into a single onViewClicked
    // call.
    view = finder.findRequiredView(source, R.id.QMUIRoundButton2, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = finder.castView(view, R.id.QMUIRoundButton2, "field 'mBtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields leaves the activity holding no references to these views. The click
    // listener stays set on the button itself.
    target.mTvPhoneLabel = null;
    target.mTvPhone = null;
    target.mTvFeedbackLabel = null;
    target.mEditFeedback = null;
    target.mBtnSubmit = null;
  }
}

package com.zalnovex.xiamendada.view.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;

public class ServiceActivity$$ViewBinder<T extends ServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView3, "field 'mTextView3'");
    target.mTextView3 = finder.castView(view, R.id.textView3, "field 'mTextView3'");
    view = finder.findRequiredView(source, R.id.textView5, "field 'mTextView5'");
    target.mTextView5 = finder.castView(view, R.id.textView5, "field 'mTextView5'");
    view = finder.findRequiredView(source, R.id.textView7, "field 'mTextView7'");
    target.mTextView7 = finder.castView(view, R.id.textView7, "field 'mTextView7'");
    view = finder.findRequiredView(source, R.id.editText2, "field 'mEditText2'");
    target.mEditText2 = finder.castView(view, R.id.editText2, "field 'mEditText2'");
    view = finder.findRequiredView(source, R.id.QMUIRoundButton2, "field 'mQMUIRoundButton2' and method 'onViewClicked'");
    target.mQMUIRoundButton2 = finder.castView(view, R.id.QMUIRoundButton2, "field 'mQMUIRoundButton2'");
    // The debouncing listener collapses rapid repeated taps, so a double tap does not send the
    // feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears only the field references. The click listener stays attached to the button.
   */
  @Override
  public void unbind(T target) {
    target.mTextView3 = null;
    target.mTextView5 = null;
    target.mTextView7 = null;
    target.mEditText2 = null;
    target.mQMUIRoundButton2 = null;
  }
}

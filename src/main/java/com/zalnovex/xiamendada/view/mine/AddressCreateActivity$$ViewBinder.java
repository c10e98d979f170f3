/*
 * Binds the five address rows and the submit button of AddressCreateActivity to their fields.
 * Every click on them goes to the single onViewClicked(View), which tells them apart by view id.
 * Unbind clears the fields but leaves the listeners set on the views.
 */
package com.zalnovex.xiamendada.view.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.coorchice.library.CommonTextView;
import com.zalnovex.xiamendada.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class AddressCreateActivity$$ViewBinder<T extends AddressCreateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each listener is a DebouncingOnClickListener. A click that arrives before the main thread
    // re-enables the listener is ignored, so for example two very quick taps on submit reach
    // onViewClicked once.
    view = finder.findRequiredView(source, R.id.tvRealName, "field 'mTvRealName' and method 'onViewClicked'");
    target.mTvRealName = (CommonTextView) finder.castView(view, R.id.tvRealName, "field 'mTvRealName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = (CommonTextView) finder.castView(view, R.id.tvPhone, "field 'mTvPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCity, "field 'mTvCity' and method 'onViewClicked'");
    target.mTvCity = (CommonTextView) finder.castView(view, R.id.tvCity, "field 'mTvCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'mTvAddress' and method 'onViewClicked'");
    target.mTvAddress = (CommonTextView) finder.castView(view, R.id.tvAddress, "field 'mTvAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tvYoubian id fills mTvDefault, so the id and the field name differ. Renaming either
    // means updating this line, the unbind line and the activity's annotations.
    view = finder.findRequiredView(source, R.id.tvYoubian, "field 'mTvDefault' and method 'onViewClicked'");
    target.mTvDefault = (CommonTextView) finder.castView(view, R.id.tvYoubian, "field 'mTvDefault'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView throws if btnSubmit in the layout is not a QMUIRoundButton.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = (QMUIRoundButton) finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared. The target must not reach its views through them after this call.
   */
  @Override
  public void unbind(T target) {
    target.mTvRealName = null;
    target.mTvPhone = null;
    target.mTvCity = null;
    target.mTvAddress = null;
    target.mTvDefault = null;
    target.mBtnSubmit = null;
  }
}

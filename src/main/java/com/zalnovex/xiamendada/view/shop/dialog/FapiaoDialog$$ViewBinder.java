/*
 * Connects the views in a FapiaoDialog layout to its fields and wires up the submit button. bind
 * looks up each required view by id in the source and casts it into the matching target field. It
 * then attaches a debouncing click listener to btnSubmit that calls onViewClicked. unbind later
 * clears the field references.
 */
package com.zalnovex.xiamendada.view.shop.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;

public class FapiaoDialog$$ViewBinder<T extends FapiaoDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing from the inflated layout, so the layout must
   * contain every listed id. The quoted string names the field or method in that error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radio1, "field 'mRadio1'");
    target.mRadio1 = finder.castView(view, R.id.radio1, "field 'mRadio1'");
    view = finder.findRequiredView(source, R.id.radio2, "field 'mRadio2'");
    target.mRadio2 = finder.castView(view, R.id.radio2, "field 'mRadio2'");
    view = finder.findRequiredView(source, R.id.group1, "field 'mGroup1'");
    target.mGroup1 = finder.castView(view, R.id.group1, "field 'mGroup1'");
    view = finder.findRequiredView(source, R.id.radio3, "field 'mRadio3'");
    target.mRadio3 = finder.castView(view, R.id.radio3, "field 'mRadio3'");
    view = finder.findRequiredView(source, R.id.radio4, "field 'mRadio4'");
    target.mRadio4 = finder.castView(view, R.id.radio4, "field 'mRadio4'");
    view = finder.findRequiredView(source, R.id.group2, "field 'mGroup2'");
    target.mGroup2 = finder.castView(view, R.id.group2, "field 'mGroup2'");
    view = finder.findRequiredView(source, R.id.editgeren1, "field 'mEditgeren1'");
    target.mEditgeren1 = finder.castView(view, R.id.editgeren1, "field 'mEditgeren1'");
    view = finder.findRequiredView(source, R.id.editDanwei1, "field 'mEditDanwei1'");
    target.mEditDanwei1 = finder.castView(view, R.id.editDanwei1, "field 'mEditDanwei1'");
    view = finder.findRequiredView(source, R.id.editDanwei2, "field 'mEditDanwei2'");
    target.mEditDanwei2 = finder.castView(view, R.id.editDanwei2, "field 'mEditDanwei2'");
    view = finder.findRequiredView(source, R.id.linDanwei, "field 'mLinDanwei'");
    target.mLinDanwei = finder.castView(view, R.id.linDanwei, "field 'mLinDanwei'");
    view = finder.findRequiredView(source, R.id.relativeFapiao, "field 'mRelativeFapiao'");
    target.mRelativeFapiao = finder.castView(view, R.id.relativeFapiao, "field 'mRelativeFapiao'");
    // The submit button is not stored in a field, so only its listener refers to the target.
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores clicks that arrive right after an earlier one, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  /**
   * Clears every field that bind assigned, so the target stops holding views from the destroyed
   * hierarchy.
   */
  @Override
  public void unbind(T target) {
    target.mRadio1 = null;
    target.mRadio2 = null;
    target.mGroup1 = null;
    target.mRadio3 = null;
    target.mRadio4 = null;
    target.mGroup2 = null;
    target.mEditgeren1 = null;
    target.mEditDanwei1 = null;
    target.mEditDanwei2 = null;
    target.mLinDanwei = null;
    target.mRelativeFapiao = null;
  }
}

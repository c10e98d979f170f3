/*
 * Binds the single radio button of a car-model holder. bind finds R.id.radio in the source, casts
 * it to RadioButton and stores it in mRadio, and unbind clears that field.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class CarThemeAdapter$CarThemeVH$$ViewBinder<T extends CarThemeAdapter.CarThemeVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radio, "field 'mRadio'");
    target.mRadio = finder.castView(view, R.id.radio, "field 'mRadio'");
  }

  @Override public void unbind(T target) {
    target.mRadio = null;
  }
}

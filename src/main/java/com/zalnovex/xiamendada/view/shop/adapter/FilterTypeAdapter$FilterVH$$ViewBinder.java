/*
 * Binds FilterVH.mBtnType to the btnType view of the source and clears it on unbind.
 * findRequiredView fails with the quoted field description if the id is absent, and castView gives
 * the field's QMUIRoundButton type.
 */
package com.zalnovex.xiamendada.view.shop.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class FilterTypeAdapter$FilterVH$$ViewBinder<T extends FilterTypeAdapter.FilterVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnType, "field 'mBtnType'");
    target.mBtnType = finder.castView(view, R.id.btnType, "field 'mBtnType'");
  }

  @Override
  public void unbind(T target) {
    target.mBtnType = null;
  }
}

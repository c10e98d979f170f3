/*
 * Binds the service fragment's type list and goods list RecyclerViews by id into mRecType and
 * mRecContent, and fails when either id is missing from the layout. unbind nulls both fields, and
 * the fragment calls it from onDestroyView.
 */
package com.zalnovex.xiamendada.view.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class ShopServiceFragment$$ViewBinder<T extends ShopServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recType, "field 'mRecType'");
    target.mRecType = finder.castView(view, R.id.recType, "field 'mRecType'");
    view = finder.findRequiredView(source, R.id.recContent, "field 'mRecContent'");
    target.mRecContent = finder.castView(view, R.id.recContent, "field 'mRecContent'");
  }

  @Override public void unbind(T target) {
    target.mRecType = null;
    target.mRecContent = null;
  }
}

/*
 * Binds the fragment's mRecyclerView to the view with id recyclerView, failing through
 * findRequiredView when it is missing, and nulls that field again on unbind, which the fragment
 * calls from onDestroyView.
 */
package com.zalnovex.xiamendada.view.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

// Generated code from Butter Knife. Do not modify!
public class FilterTypeFragment$$ViewBinder<T extends com.zalnovex.xiamendada.view.shop.FilterTypeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}

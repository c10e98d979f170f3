/*
 * Connects GoodsCommentFragment's RecyclerView and refresh-layout fields to views found in the
 * inflated layout, and clears those fields again on unbind.
 */
package com.zalnovex.xiamendada.view.shop.goods;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsCommentFragment$$ViewBinder<T extends com.zalnovex.xiamendada.view.shop.goods.GoodsCommentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails binding when the id is absent from the source view. castView then
    // assigns the view to the field's declared type, using the string to name the field in any
    // error.
    view = finder.findRequiredView(source, R.id.recycleview, "field 'mRecycleview'");
    target.mRecycleview = finder.castView(view, R.id.recycleview, "field 'mRecycleview'");
    view = finder.findRequiredView(source, R.id.refreshlyt, "field 'mRefreshlyt'");
    target.mRefreshlyt = finder.castView(view, R.id.refreshlyt, "field 'mRefreshlyt'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to views that belong to a destroyed view
    // hierarchy.
    target.mRecycleview = null;
    target.mRefreshlyt = null;
  }
}

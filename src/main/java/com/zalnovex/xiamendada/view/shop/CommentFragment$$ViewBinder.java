/*
 * Binds the comment list's RecyclerView and its SmartRefreshLayout by id from the fragment's
 * base_list layout, and clears both on unbind.
 */
package com.zalnovex.xiamendada.view.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentFragment$$ViewBinder<T extends CommentFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids must exist in the inflated layout, or binding fails with an exception naming the
    // field.
    view = (View) finder.findRequiredView(source, R.id.recycleview, "field 'mRecycleview'");
    target.mRecycleview = (RecyclerView) finder.castView(view, R.id.recycleview, "field 'mRecycleview'");
    view = (View) finder.findRequiredView(source, R.id.refreshlyt, "field 'mRefreshlyt'");
    target.mRefreshlyt = (SmartRefreshLayout) finder.castView(view, R.id.refreshlyt, "field 'mRefreshlyt'");
  }

  @Override
  public void unbind(T target) {
    target.mRecycleview = null;
    target.mRefreshlyt = null;
  }
}

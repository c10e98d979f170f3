/*
 * Looks up four views of the search screen by id, casts each to its field type and stores it on
 * the activity. It also wires the cancel text to onViewClicked, and unbind clears the same four
 * fields.
 */
package com.zalnovex.xiamendada.view.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zalnovex.com.baseui.view.EditText_Clear;

// Generated code from Butter Knife. Do not modify!
public class SearchActivity$$ViewBinder<T extends com.zalnovex.xiamendada.view.shop.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the inflated layout, and castView fails
    // when the view has another type, so the layout and the field types must stay in step.
    view = finder.findRequiredView(source, R.id.editContent, "field 'mEditContent'");
    target.mEditContent = (EditText_Clear) finder.castView(view, R.id.editContent, "field 'mEditContent'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
    // Taps go through a debouncing listener, which drops a repeat tap that arrives before the
    // first one is handled, and then close the screen through the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.recycleview, "field 'mRecycleview'");
    target.mRecycleview = (RecyclerView) finder.castView(view, R.id.recycleview, "field 'mRecycleview'");
    view = finder.findRequiredView(source, R.id.refreshlyt, "field 'mRefreshlyt'");
    target.mRefreshlyt = (SmartRefreshLayout) finder.castView(view, R.id.refreshlyt, "field 'mRefreshlyt'");
  }

  /**
   * Only the fields are nulled; the click listener stays on the cancel view.
   */
  @Override public void unbind(T target) {
    target.mEditContent = null;
    target.mTvCancel = null;
    target.mRecycleview = null;
    target.mRefreshlyt = null;
  }
}

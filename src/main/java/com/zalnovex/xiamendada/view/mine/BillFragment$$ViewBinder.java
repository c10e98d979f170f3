/*
 * Looks up the bill list, refresh layout and submit button in the fragment's inflated view,
 * failing if any of them is missing, and stores them in the matching fields. It also routes taps
 * on the submit button to onViewClicked. unbind sets those three fields back to null. BillFragment
 * calls bind from onCreateView and unbind from onDestroyView, so the fields hold views only
 * between those two calls.
 */
package com.zalnovex.xiamendada.view.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillFragment$$ViewBinder<T extends BillFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleview, "field 'mRecycleview'");
    target.mRecycleview = finder.castView(view, R.id.recycleview, "field 'mRecycleview'");
    view = finder.findRequiredView(source, R.id.refreshlyt, "field 'mRefreshlyt'");
    target.mRefreshlyt = finder.castView(view, R.id.refreshlyt, "field 'mRefreshlyt'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    // The listener goes on the same view stored in mBtnSubmit, and the debouncing keeps a fast
    // double tap from opening two payment sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRecycleview = null;
    target.mRefreshlyt = null;
    target.mBtnSubmit = null;
  }
}

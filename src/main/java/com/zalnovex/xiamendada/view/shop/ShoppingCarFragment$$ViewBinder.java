/*
 * Connects the shopping cart fragment to its layout. bind looks up each of the six views by id in
 * the source and casts it into the matching field of the target. For the four buttons it also
 * installs a click listener that forwards to target.onViewClicked, so one handler serves all of
 * them. unbind sets the same six fields back to null, so the fields may be used only between bind
 * and unbind.
 */
package com.zalnovex.xiamendada.view.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.coorchice.library.SuperTextView;
import com.zalnovex.xiamendada.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingCarFragment$$ViewBinder<T extends ShoppingCarFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView does not accept an absent id, and the string passed in names the field in
    // its failure message; a layout without one of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.recycleview, "field 'mRecycleview'");
    target.mRecycleview = finder.castView(view, R.id.recycleview, "field 'mRecycleview'");
    view = finder.findRequiredView(source, R.id.refreshlyt, "field 'mRefreshlyt'");
    target.mRefreshlyt = finder.castView(view, R.id.refreshlyt, "field 'mRefreshlyt'");
    // This view is both stored and given a listener, which is why its description names the field
    // and the method together.
    view = finder.findRequiredView(source, R.id.btnCheckAll, "field 'mBtnCheckAll' and method 'onViewClicked'");
    target.mBtnCheckAll = finder.castView(view, R.id.btnCheckAll, "field 'mBtnCheckAll'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnEdit, "field 'mBtnEdit' and method 'onViewClicked'");
    target.mBtnEdit = finder.castView(view, R.id.btnEdit, "field 'mBtnEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnDelect, "field 'mBtnDelect' and method 'onViewClicked'");
    target.mBtnDelect = finder.castView(view, R.id.btnDelect, "field 'mBtnDelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnBuy, "field 'mBtnBuy' and method 'onViewClicked'");
    target.mBtnBuy = finder.castView(view, R.id.btnBuy, "field 'mBtnBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the views go once the fragment's view is gone; code that runs later
    // must check a field for null before using it.
    target.mRecycleview = null;
    target.mRefreshlyt = null;
    target.mBtnCheckAll = null;
    target.mBtnEdit = null;
    target.mBtnDelect = null;
    target.mBtnBuy = null;
  }
}

/*
 * Wires GoodsListActivity's layout to its fields and its click handler. bind looks up four views
 * by id and casts each one into the matching activity field. It then routes clicks on btnBack,
 * btnSearch, btnDec and btnFilter to the single onViewClicked method, which tells them apart by
 * view id. unbind clears only the field references.
 */
package com.zalnovex.xiamendada.view.shop;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;

@SuppressWarnings("unchecked")
public class GoodsListActivity$$ViewBinder<T extends GoodsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the inflated layout, so every bound view must
    // exist in act_goods_list_filter; castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
    target.mFlContent = finder.castView(view, R.id.fl_content, "field 'mFlContent'");
    view = finder.findRequiredView(source, R.id.drawer_content, "field 'mDrawerContent'");
    target.mDrawerContent = finder.castView(view, R.id.drawer_content, "field 'mDrawerContent'");
    view = finder.findRequiredView(source, R.id.drawer, "field 'mDrawer'");
    target.mDrawer = finder.castView(view, R.id.drawer, "field 'mDrawer'");
    view = finder.findRequiredView(source, R.id.tvDesc, "field 'mTvDesc'");
    target.mTvDesc = finder.castView(view, R.id.tvDesc, "field 'mTvDesc'");
    view = finder.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    // The debouncing listener ignores a click that arrives in quick succession after another, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnSearch, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnDec, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnFilter, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mFlContent = null;
    target.mDrawerContent = null;
    target.mDrawer = null;
    target.mTvDesc = null;
  }
}

/*
 * Binds the find screen's search image, tab segment and pager from the fragment's root view, each
 * required to exist with the declared type. Clicks on the search image are routed to onViewClicked
 * through a debouncing listener, and unbind clears the three fields.
 */
package com.zalnovex.xiamendada.view.find;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;

public class MainFindFragment$$ViewBinder<T extends MainFindFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnSearch, "field 'mBtnSearch' and method 'onViewClicked'");
    target.mBtnSearch = finder.castView(view, R.id.btnSearch, "field 'mBtnSearch'");
    // The debouncing listener drops clicks that arrive before it is re-enabled after the current
    // one, so a fast double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.qmtab, "field 'mQmtab'");
    target.mQmtab = finder.castView(view, R.id.qmtab, "field 'mQmtab'");
    view = finder.findRequiredView(source, R.id.viewPager1, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager1, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mBtnSearch = null;
    target.mQmtab = null;
    target.mViewPager = null;
  }
}

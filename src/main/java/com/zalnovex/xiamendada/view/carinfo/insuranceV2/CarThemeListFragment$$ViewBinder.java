/*
 * Fills the fragment's list, refresh layout and submit button from the inflated root view, and
 * sends button clicks to onViewClicked. unbind nulls the three fields but does not remove the
 * click listener from the button.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;

public class CarThemeListFragment$$ViewBinder<T extends com.zalnovex.xiamendada.view.carinfo.insuranceV2.CarThemeListFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycleview, "field 'mRecycleview'");
        target.mRecycleview = finder.castView(view, R.id.recycleview, "field 'mRecycleview'");
        view = finder.findRequiredView(source, R.id.refreshlyt, "field 'mRefreshlyt'");
        target.mRefreshlyt = finder.castView(view, R.id.refreshlyt, "field 'mRefreshlyt'");
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
        // The debouncing listener ignores clicks that arrive in quick succession before it
        // re-enables itself on the main thread, so one burst of taps runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override public void unbind(T target) {
        target.mRecycleview = null;
        target.mRefreshlyt = null;
        target.mBtnSubmit = null;
    }
}

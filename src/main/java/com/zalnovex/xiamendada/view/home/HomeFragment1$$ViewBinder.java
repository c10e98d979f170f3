/*
 * Binds HomeFragment1's views from a root: bind looks up each required view by id, casts it into
 * the target's field, and for the service and location labels also adds a debouncing click
 * listener that forwards to onViewClicked; unbind clears the same four fields.
 */
package com.zalnovex.xiamendada.view.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment1$$ViewBinder<T extends HomeFragment1> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The text names the field and method, for the error the binder raises if this id is
        // missing from the root.
        view = finder.findRequiredView(source, R.id.tvService, "field 'mTvService' and method 'onViewClicked'");
        target.mTvService = finder.castView(view, R.id.tvService, "field 'mTvService'");
        // Both listeners call the same onViewClicked, which branches on the view id, so these two
        // ids must match its cases.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvLocation, "field 'mTvLocation' and method 'onViewClicked'");
        target.mTvLocation = finder.castView(view, R.id.tvLocation, "field 'mTvLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.recycleview, "field 'mRecycleview'");
        target.mRecycleview = finder.castView(view, R.id.recycleview, "field 'mRecycleview'");
        view = finder.findRequiredView(source, R.id.refreshlyt, "field 'mRefreshlyt'");
        target.mRefreshlyt = finder.castView(view, R.id.refreshlyt, "field 'mRefreshlyt'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields that bind set are nulled, so the fragment keeps no references to views
        // once its view is gone.
        target.mTvService = null;
        target.mTvLocation = null;
        target.mRecycleview = null;
        target.mRefreshlyt = null;
    }
}

/*
 * Binds OrderListFragment's three views for ButterKnife. bind looks up each view by id as required
 * and casts it to the field's type. unbind sets the same three fields back to null, and the
 * fragment's null check on mRefreshlyt depends on that.
 */
package com.zalnovex.xiamendada.view.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListFragment$$ViewBinder<T extends OrderListFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// If an id is absent from the inflated layout, findRequiredView fails and its message
		// names the field, so a layout change surfaces here.
		view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
		target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
		view = finder.findRequiredView(source, R.id.recycleview, "field 'mRecycleview'");
		target.mRecycleview = finder.castView(view, R.id.recycleview, "field 'mRecycleview'");
		view = finder.findRequiredView(source, R.id.refreshlyt, "field 'mRefreshlyt'");
		target.mRefreshlyt = finder.castView(view, R.id.refreshlyt, "field 'mRefreshlyt'");
	}

	@Override
	public void unbind(T target) {
		// Clearing the references keeps destroyed views from being held, and lets late callbacks
		// see that the view is gone.
		target.mTitle = null;
		target.mRecycleview = null;
		target.mRefreshlyt = null;
	}
}

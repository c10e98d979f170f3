/*
 * Looks up each view of the order-details layout by resource id and stores it in the matching
 * activity field, then clears those fields on unbind. bind needs the layout already in place,
 * because findRequiredView fails when a view is missing. The label passed with each lookup names
 * the field in that failure message. unbind nulls the same nine fields that bind set, so the
 * activity stops referencing its views.
 */
package com.zalnovex.xiamendada.view.shop;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.coorchice.library.CommonTextView;
import com.zalnovex.xiamendada.R;

public class IndentDetailsActivity$$ViewBinder<T extends IndentDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair first finds the view, then casts it to the field's declared type, so a type
        // mismatch fails at castView.
        view = finder.findRequiredView(source, R.id.linItem, "field 'mLinItem'");
        target.mLinItem = finder.castView(view, R.id.linItem, "field 'mLinItem'");
        view = finder.findRequiredView(source, R.id.tvXiaoji, "field 'mTvXiaoji'");
        target.mTvXiaoji = finder.castView(view, R.id.tvXiaoji, "field 'mTvXiaoji'");
        view = finder.findRequiredView(source, R.id.tvYoufei, "field 'mTvYoufei'");
        target.mTvYoufei = finder.castView(view, R.id.tvYoufei, "field 'mTvYoufei'");
        view = finder.findRequiredView(source, R.id.tvAmount, "field 'mTvAmount'");
        target.mTvAmount = finder.castView(view, R.id.tvAmount, "field 'mTvAmount'");
        view = finder.findRequiredView(source, R.id.tvAddress, "field 'mTvAddress'");
        target.mTvAddress = finder.castView(view, R.id.tvAddress, "field 'mTvAddress'");
        view = finder.findRequiredView(source, R.id.tvFapiao, "field 'mTvFapiao'");
        target.mTvFapiao = finder.castView(view, R.id.tvFapiao, "field 'mTvFapiao'");
        view = finder.findRequiredView(source, R.id.tvOrderID, "field 'mTvOrderID'");
        target.mTvOrderID = finder.castView(view, R.id.tvOrderID, "field 'mTvOrderID'");
        view = finder.findRequiredView(source, R.id.tvCreateTime, "field 'mTvCreateTime'");
        target.mTvCreateTime = finder.castView(view, R.id.tvCreateTime, "field 'mTvCreateTime'");
        view = finder.findRequiredView(source, R.id.tvWuliu, "field 'mTvWuliu'");
        target.mTvWuliu = finder.castView(view, R.id.tvWuliu, "field 'mTvWuliu'");
    }

    /**
     * After unbind the fields stay null until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.mLinItem = null;
        target.mTvXiaoji = null;
        target.mTvYoufei = null;
        target.mTvAmount = null;
        target.mTvAddress = null;
        target.mTvFapiao = null;
        target.mTvOrderID = null;
        target.mTvCreateTime = null;
        target.mTvWuliu = null;
    }
}

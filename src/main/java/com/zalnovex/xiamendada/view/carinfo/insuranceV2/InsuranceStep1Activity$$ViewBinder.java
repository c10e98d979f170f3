/*
 * Finds the tab strip and the pager of InsuranceStep1Activity by view id and stores them in its
 * fields. findRequiredView fails at bind time if the layout lacks either id, and unbind clears
 * both fields.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import zalnovex.com.baseui.view.multiviewpager.MultiViewPager;

public class InsuranceStep1Activity$$ViewBinder<T extends InsuranceStep1Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.qmtab, "field 'mQmtab'");
        target.mQmtab = finder.castView(view, R.id.qmtab, "field 'mQmtab'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
        target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the activity release its views. bind must run again before
        // these fields are used.
        target.mQmtab = null;
        target.mViewpager = null;
    }
}

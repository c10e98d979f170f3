/*
 * Looks up four views in ProvinceCodeDialog's layout and stores them in the dialog's fields, and
 * routes clicks on the submit and cancel views to onViewClicked. unbind nulls those fields again.
 * The dialog calls ButterKnife.bind after inflating its view and ButterKnife.unbind from
 * onDestroyView.
 */
package com.zalnovex.xiamendada.view.carinfo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ProvinceCodeDialog$$ViewBinder<T extends ProvinceCodeDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the id is absent, so each id here
        // must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
        // The listener is attached before view is reassigned to the next lookup; both buttons
        // share onViewClicked, which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btnCancel, "field 'mBtnCancel' and method 'onViewClicked'");
        target.mBtnCancel = finder.castView(view, R.id.btnCancel, "field 'mBtnCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.floatlyt, "field 'mFloatlyt'");
        target.mFloatlyt = finder.castView(view, R.id.floatlyt, "field 'mFloatlyt'");
        view = finder.findRequiredView(source, R.id.relytContent, "field 'mRelytContent'");
        target.mRelytContent = finder.castView(view, R.id.relytContent, "field 'mRelytContent'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the destroyed view hierarchy be released while the fragment
        // object lives on.
        target.mBtnSubmit = null;
        target.mBtnCancel = null;
        target.mFloatlyt = null;
        target.mRelytContent = null;
    }
}

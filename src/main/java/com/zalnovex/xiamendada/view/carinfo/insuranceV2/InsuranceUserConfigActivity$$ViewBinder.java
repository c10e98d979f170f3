/*
 * Finds thirteen views of InsuranceUserConfigActivity by id and stores them in its fields, then
 * routes clicks on the submit button to onViewClicked. Each lookup uses findRequiredView, so a
 * layout lacking any of these ids fails at bind time rather than leaving a null field. unbind
 * clears every field that bind set.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;

public class InsuranceUserConfigActivity$$ViewBinder<T extends InsuranceUserConfigActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv4, "field 'mTv4'");
        target.mTv4 = finder.castView(view, R.id.tv4, "field 'mTv4'");
        view = finder.findRequiredView(source, R.id.editBaoName, "field 'mEditBaoName'");
        target.mEditBaoName = finder.castView(view, R.id.editBaoName, "field 'mEditBaoName'");
        view = finder.findRequiredView(source, R.id.tv5, "field 'mTv5'");
        target.mTv5 = finder.castView(view, R.id.tv5, "field 'mTv5'");
        view = finder.findRequiredView(source, R.id.editBaoID, "field 'mEditBaoID'");
        target.mEditBaoID = finder.castView(view, R.id.editBaoID, "field 'mEditBaoID'");
        view = finder.findRequiredView(source, R.id.tv3, "field 'mTv3'");
        target.mTv3 = finder.castView(view, R.id.tv3, "field 'mTv3'");
        view = finder.findRequiredView(source, R.id.editBaoPhone, "field 'mEditBaoPhone'");
        target.mEditBaoPhone = finder.castView(view, R.id.editBaoPhone, "field 'mEditBaoPhone'");
        view = finder.findRequiredView(source, R.id.tv6, "field 'mTv6'");
        target.mTv6 = finder.castView(view, R.id.tv6, "field 'mTv6'");
        view = finder.findRequiredView(source, R.id.editTouName, "field 'mEditTouName'");
        target.mEditTouName = finder.castView(view, R.id.editTouName, "field 'mEditTouName'");
        // Id tv7 feeds a field named mTvTouIDLabel, while the other labels keep names that follow
        // their ids. The error text uses the field name, not the id.
        view = finder.findRequiredView(source, R.id.tv7, "field 'mTvTouIDLabel'");
        target.mTvTouIDLabel = finder.castView(view, R.id.tv7, "field 'mTvTouIDLabel'");
        view = finder.findRequiredView(source, R.id.editTouID, "field 'mEditTouID'");
        target.mEditTouID = finder.castView(view, R.id.editTouID, "field 'mEditTouID'");
        view = finder.findRequiredView(source, R.id.tv8, "field 'mTv8'");
        target.mTv8 = finder.castView(view, R.id.tv8, "field 'mTv8'");
        view = finder.findRequiredView(source, R.id.editTouPhone, "field 'mEditTouPhone'");
        target.mEditTouPhone = finder.castView(view, R.id.editTouPhone, "field 'mEditTouPhone'");
        // The message names both the field and the click method because this one view serves both
        // bindings. The same view reference receives the listener below.
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
        // DebouncingOnClickListener ignores further clicks until the first one has been handled on
        // the main thread, so a fast double tap does not start the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view
            ) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Releases the view references so the activity no longer holds its views. bind must run
        // again before any field or onViewClicked is used.
        target.mTv4 = null;
        target.mEditBaoName = null;
        target.mTv5 = null;
        target.mEditBaoID = null;
        target.mTv3 = null;
        target.mEditBaoPhone = null;
        target.mTv6 = null;
        target.mEditTouName = null;
        target.mTvTouIDLabel = null;
        target.mEditTouID = null;
        target.mTv8 = null;
        target.mEditTouPhone = null;
        target.mBtnSubmit = null;
    }
}

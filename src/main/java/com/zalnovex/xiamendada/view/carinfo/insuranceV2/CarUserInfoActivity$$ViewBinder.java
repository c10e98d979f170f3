/*
 * Fills the three owner-info text fields by id and attaches onViewClicked to the next button,
 * which has no field of its own. unbind clears only the three text fields.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;

public class CarUserInfoActivity$$ViewBinder<T extends com.zalnovex.xiamendada.view.carinfo.insuranceV2.CarUserInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.editName, "field 'mEditName'");
        target.mEditName = finder.castView(view, R.id.editName, "field 'mEditName'");
        view = finder.findRequiredView(source, R.id.editID, "field 'mEditID'");
        target.mEditID = finder.castView(view, R.id.editID, "field 'mEditID'");
        view = finder.findRequiredView(source, R.id.editPhone, "field 'mEditPhone'");
        target.mEditPhone = finder.castView(view, R.id.editPhone, "field 'mEditPhone'");
        // The button view is looked up only so the listener can be attached. The debouncing
        // listener ignores quick repeat taps, so one tap does not open the next screen twice.
        view = finder.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override public void unbind(T target) {
        target.mEditName = null;
        target.mEditID = null;
        target.mEditPhone = null;
    }
}

/*
 * Fills the activity's tab strip and pager fields by looking up views by id in bind, and unbind
 * clears both fields so the activity holds no view references.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class CarThemeListActivity$$ViewBinder<T extends com.zalnovex.xiamendada.view.carinfo.insuranceV2.CarThemeListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws instead of returning null when the layout lacks the id, and
        // castView converts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.qmtab, "field 'mQmtab'");
        target.mQmtab = finder.castView(view, R.id.qmtab, "field 'mQmtab'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
        target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
    }

    @Override public void unbind(T target) {
        target.mQmtab = null;
        target.mViewpager = null;
    }
}

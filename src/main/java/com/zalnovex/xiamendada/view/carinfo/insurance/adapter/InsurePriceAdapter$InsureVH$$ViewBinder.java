/*
 * Binds the icon view and the CommonTextView name view of an insurer price row to the holder's
 * fields, and clears them on unbind.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.coorchice.library.CommonTextView;
import com.zalnovex.xiamendada.R;

public class InsurePriceAdapter$InsureVH$$ViewBinder<T extends InsurePriceAdapter.InsureVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvIcon, "field 'mTvIcon'");
    target.mTvIcon = finder.castView(view, R.id.tvIcon, "field 'mTvIcon'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    // tvName must be a CommonTextView in the layout, since the result is assigned to a field of
    // that type.
    target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
  }

  @Override
  public void unbind(T target) {
    target.mTvIcon = null;
    target.mTvName = null;
  }
}

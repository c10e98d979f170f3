/*
 * Wires the row views of an accurate-quotation holder. bind finds each required view by id in the
 * source, casts it to its field type and stores it on the holder, and unbind clears the same
 * fields.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.coorchice.library.CommonTextView;
import com.zalnovex.xiamendada.R;

public class AccurateQuotationAdapter$AccurateQuotationVh$$ViewBinder<T extends AccurateQuotationAdapter.AccurateQuotationVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvIcon, "field 'mTvIcon'");
    target.mTvIcon = finder.castView(view, R.id.tvIcon, "field 'mTvIcon'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
    // view4 is kept as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.view4, "field 'mView4'");
    target.mView4 = view;
  }

  @Override public void unbind(T target) {
    target.mTvIcon = null;
    target.mTvName = null;
    target.mView4 = null;
  }
}

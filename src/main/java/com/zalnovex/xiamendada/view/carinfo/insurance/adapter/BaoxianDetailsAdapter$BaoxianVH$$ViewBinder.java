/*
 * Looks up the three text views of one coverage row by id and stores them in the holder's fields,
 * and unbind sets the same fields back to null. Each lookup is required, so a layout missing
 * tvType, tvXiane or tvPrice fails at bind time instead of leaving a null field behind.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class BaoxianDetailsAdapter$BaoxianVH$$ViewBinder<T extends BaoxianDetailsAdapter.BaoxianVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvType, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.tvType, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.tvXiane, "field 'mTvXiane'");
    target.mTvXiane = finder.castView(view, R.id.tvXiane, "field 'mTvXiane'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tvPrice, "field 'mTvPrice'");
  }

  @Override
  public void unbind(T target) {
    target.mTvType = null;
    target.mTvXiane = null;
    target.mTvPrice = null;
  }
}

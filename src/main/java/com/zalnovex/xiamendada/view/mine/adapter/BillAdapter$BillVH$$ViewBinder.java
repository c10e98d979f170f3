/*
 * Binds a bill row's icon and name views to a BillAdapter.BillVH holder and clears them on unbind.
 * The ImageView field takes its view from the id tvIcon. A missing id makes findRequiredView
 * throw.
 */
package com.zalnovex.xiamendada.view.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.coorchice.library.CommonTextView;
import com.zalnovex.xiamendada.R;

public class BillAdapter$BillVH$$ViewBinder<T extends BillAdapter.BillVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvIcon, "field 'mIvIcon'");
    target.mIvIcon = (ImageView) finder.castView(view, R.id.tvIcon, "field 'mIvIcon'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = (CommonTextView) finder.castView(view, R.id.tvName, "field 'mTvName'");
  }

  @Override
  public void unbind(T target) {
    target.mIvIcon = null;
    target.mTvName = null;
  }
}

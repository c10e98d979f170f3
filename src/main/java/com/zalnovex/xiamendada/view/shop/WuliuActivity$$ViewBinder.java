/*
 * Looks up the view with id textView8 and the FlowViewVertical with id vflow in the source, and
 * casts them into mTvWuliuNo and mVflow. unbind sets both fields back to null, so they may be used
 * only while bound.
 */
package com.zalnovex.xiamendada.view.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.xyz.step.FlowViewVertical;

public class WuliuActivity$$ViewBinder<T extends WuliuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView8, "field 'mTvWuliuNo'");
    target.mTvWuliuNo = finder.castView(view, R.id.textView8, "field 'mTvWuliuNo'");
    view = finder.findRequiredView(source, R.id.vflow, "field 'mVflow'");
    target.mVflow = finder.castView(view, R.id.vflow, "field 'mVflow'");
  }

  @Override
  public void unbind(T target) {
    target.mTvWuliuNo = null;
    target.mVflow = null;
  }
}

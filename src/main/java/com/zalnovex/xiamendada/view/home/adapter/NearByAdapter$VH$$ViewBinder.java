/*
 * Binds the shop image, shop name and distance views of a NearByAdapter row into the holder, and
 * nulls all three on unbind.
 */
package com.zalnovex.xiamendada.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class NearByAdapter$VH$$ViewBinder<T extends NearByAdapter.VH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id stops the bind with an exception naming the field. So does a view of the wrong
    // type: for example, a tvDistance that is not a TextView fails at castView.
    view = finder.findRequiredView(source, R.id.ivShow, "field 'mIvShow'");
    target.mIvShow = (ImageView) finder.castView(view, R.id.ivShow, "field 'mIvShow'");
    view = finder.findRequiredView(source, R.id.tvShopName, "field 'mTvShopName'");
    target.mTvShopName = (TextView) finder.castView(view, R.id.tvShopName, "field 'mTvShopName'");
    view = finder.findRequiredView(source, R.id.tvDistance, "field 'mTvDistance'");
    target.mTvDistance = (TextView) finder.castView(view, R.id.tvDistance, "field 'mTvDistance'");
  }

  @Override
  public void unbind(T target) {
    target.mIvShow = null;
    target.mTvShopName = null;
    target.mTvDistance = null;
  }
}

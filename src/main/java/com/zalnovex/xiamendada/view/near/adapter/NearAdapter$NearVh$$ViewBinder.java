/*
 * Fills the six row views of a NearVh by resource id, and clears them again on unbind. bind casts
 * each view to the field's widget type, and unbind drops the references.
 */
package com.zalnovex.xiamendada.view.near.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class NearAdapter$NearVh$$ViewBinder<T extends NearAdapter.NearVh> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field if the id is absent from the row
    // layout. So every id bound here must exist in item_near_shop_1.
    view = (View) finder.findRequiredView(source, R.id.ivShop, "field 'mIvShop'");
    // castView checks the found view against the field's type, so a layout change that swaps an
    // ImageView for another widget fails here.
    target.mIvShop = (ImageView) finder.castView(view, R.id.ivShop, "field 'mIvShop'");
    view = (View) finder.findRequiredView(source, R.id.tvShopName, "field 'mTvShopName'");
    target.mTvShopName = (TextView) finder.castView(view, R.id.tvShopName, "field 'mTvShopName'");
    view = (View) finder.findRequiredView(source, R.id.tvTel, "field 'mTvTel'");
    target.mTvTel = (TextView) finder.castView(view, R.id.tvTel, "field 'mTvTel'");
    view = (View) finder.findRequiredView(source, R.id.btnGPS, "field 'mBtnGPS'");
    target.mBtnGPS = (ImageView) finder.castView(view, R.id.btnGPS, "field 'mBtnGPS'");
    view = (View) finder.findRequiredView(source, R.id.tvDistance, "field 'mTvDistance'");
    target.mTvDistance = (TextView) finder.castView(view, R.id.tvDistance, "field 'mTvDistance'");
    view = (View) finder.findRequiredView(source, R.id.tvDesc, "field 'mTvDesc'");
    target.mTvDesc = (TextView) finder.castView(view, R.id.tvDesc, "field 'mTvDesc'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the views held by the holder. Fields set to null here must not
    // be read afterwards.
    target.mIvShop = null;
    target.mTvShopName = null;
    target.mTvTel = null;
    target.mBtnGPS = null;
    target.mTvDistance = null;
    target.mTvDesc = null;
  }
}

/*
 * Binds the goods-type item holder's image and name views by id into its fields, and fails through
 * findRequiredView when either is absent. unbind nulls both fields. TypeVH calls this through
 * ButterKnife.bind in its constructor, so convert can use the fields directly.
 */
package com.zalnovex.xiamendada.view.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class ShopMainFragment$TypeAdapter$TypeVH$$ViewBinder<T extends ShopMainFragment.TypeAdapter.TypeVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivType, "field 'mIvType'");
    target.mIvType = finder.castView(view, R.id.ivType, "field 'mIvType'");
    view = finder.findRequiredView(source, R.id.tvTypeName, "field 'mTvTypeName'");
    target.mTvTypeName = finder.castView(view, R.id.tvTypeName, "field 'mTvTypeName'");
  }

  @Override public void unbind(T target) {
    target.mIvType = null;
    target.mTvTypeName = null;
  }
}

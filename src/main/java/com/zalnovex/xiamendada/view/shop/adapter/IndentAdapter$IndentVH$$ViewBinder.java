/*
 * Binds the ten widget fields of an order row's IndentVH to views of the source by id, and sets
 * them all back to null in unbind. Each lookup uses findRequiredView, so an id missing from the
 * layout fails with the quoted field description. castView then turns the found view into the
 * field's declared type.
 */
package com.zalnovex.xiamendada.view.shop.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class IndentAdapter$IndentVH$$ViewBinder<T extends IndentAdapter.IndentVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvOrderID, "field 'mTvOrderID'");
    target.mTvOrderID = finder.castView(view, R.id.tvOrderID, "field 'mTvOrderID'");
    view = finder.findRequiredView(source, R.id.ivGoods, "field 'mIvGoods'");
    target.mIvGoods = finder.castView(view, R.id.ivGoods, "field 'mIvGoods'");
    view = finder.findRequiredView(source, R.id.tvGoodsName, "field 'mTvGoodsName'");
    target.mTvGoodsName = finder.castView(view, R.id.tvGoodsName, "field 'mTvGoodsName'");
    view = finder.findRequiredView(source, R.id.tvGoodsType, "field 'mTvGoodsType'");
    target.mTvGoodsType = finder.castView(view, R.id.tvGoodsType, "field 'mTvGoodsType'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tvStatus, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tvNum, "field 'mTvNum'");
    // view2 is stored in mDivider as a plain View without castView, since the field is declared as
    // View. Its error text names the field mDivider, not the id.
    view = finder.findRequiredView(source, R.id.view2, "field 'mDivider'");
    target.mDivider = view;
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tvPrice, "field 'mTvPrice'");
    // These two buttons are the ones IndentAdapter registers for clicks and relabels by order
    // status.
    view = finder.findRequiredView(source, R.id.btnPosition, "field 'mBtnPosition'");
    target.mBtnPosition = finder.castView(view, R.id.btnPosition, "field 'mBtnPosition'");
    view = finder.findRequiredView(source, R.id.btnNative, "field 'mBtnNative'");
    target.mBtnNative = finder.castView(view, R.id.btnNative, "field 'mBtnNative'");
  }

  @Override
  public void unbind(T target) {
    target.mTvOrderID = null;
    target.mIvGoods = null;
    target.mTvGoodsName = null;
    target.mTvGoodsType = null;
    target.mTvStatus = null;
    target.mTvNum = null;
    target.mDivider = null;
    target.mTvPrice = null;
    target.mBtnPosition = null;
    target.mBtnNative = null;
  }
}

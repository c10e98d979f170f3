/*
 * Binds an address row's views to an AddressAdapter.AddressVH holder: bind looks up eight child
 * views by id, assigns each to its field, and unbind sets the same eight fields back to null.
 * findRequiredView throws, naming the field, if the layout lacks an id, and castView gives the
 * found view the field's type. Fields must be bound before convert reads them.
 */
package com.zalnovex.xiamendada.view.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class AddressAdapter$AddressVH$$ViewBinder<T extends com.zalnovex.xiamendada.view.mine.adapter.AddressAdapter.AddressVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tvPhone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tvAddress, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tvDelete, "field 'mTvDelete'");
    target.mTvDelete = finder.castView(view, R.id.tvDelete, "field 'mTvDelete'");
    // mDivider is a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'mDivider'");
    target.mDivider = view;
    view = finder.findRequiredView(source, R.id.tvCheck, "field 'mTvCheck'");
    target.mTvCheck = finder.castView(view, R.id.tvCheck, "field 'mTvCheck'");
    // The default-address label comes from the id textView6, so renaming that id needs the same
    // change here and in AddressVH.
    view = finder.findRequiredView(source, R.id.textView6, "field 'mTvDefaultLabel'");
    target.mTvDefaultLabel = finder.castView(view, R.id.textView6, "field 'mTvDefaultLabel'");
    view = finder.findRequiredView(source, R.id.btnChange, "field 'mBtnChange'");
    target.mBtnChange = finder.castView(view, R.id.btnChange, "field 'mBtnChange'");
  }

  @Override
  public void unbind(T target) {
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvDelete = null;
    target.mDivider = null;
    target.mTvCheck = null;
    target.mTvDefaultLabel = null;
    target.mBtnChange = null;
  }
}

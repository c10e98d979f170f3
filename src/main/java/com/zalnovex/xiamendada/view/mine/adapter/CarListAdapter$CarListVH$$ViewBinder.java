/*
 * Binds a car row's name text, divider, delete text and two round buttons to a
 * CarListAdapter.CarListVH holder, then clears all five fields on unbind. findRequiredView throws,
 * naming the field, when the layout lacks an id. castView gives each view the field's type. The
 * adapter relies on these fields being set before convert runs.
 */
package com.zalnovex.xiamendada.view.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class CarListAdapter$CarListVH$$ViewBinder<T extends CarListAdapter.CarListVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvCarName, "field 'mTvCarName'");
    target.mTvCarName = (TextView) finder.castView(view, R.id.tvCarName, "field 'mTvCarName'");
    // mDivider is a plain View, stored without a cast.
    view = finder.findRequiredView(source, R.id.view3, "field 'mDivider'");
    target.mDivider = view;
    view = finder.findRequiredView(source, R.id.btnDel, "field 'mBtnDel'");
    target.mBtnDel = (TextView) finder.castView(view, R.id.btnDel, "field 'mBtnDel'");
    view = finder.findRequiredView(source, R.id.btnChexian, "field 'mBtnChexian'");
    target.mBtnChexian = (QMUIRoundButton) finder.castView(view, R.id.btnChexian, "field 'mBtnChexian'");
    view = finder.findRequiredView(source, R.id.btnWeizhang, "field 'mBtnWeizhang'");
    target.mBtnWeizhang = (QMUIRoundButton) finder.castView(view, R.id.btnWeizhang, "field 'mBtnWeizhang'");
  }

  @Override
  public void unbind(T target) {
    target.mTvCarName = null;
    target.mDivider = null;
    target.mBtnDel = null;
    target.mBtnChexian = null;
    target.mBtnWeizhang = null;
  }
}

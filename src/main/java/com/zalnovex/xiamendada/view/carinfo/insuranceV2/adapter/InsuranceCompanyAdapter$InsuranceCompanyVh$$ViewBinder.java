/*
 * Binds the views of an insurance-company holder. bind finds the icon, the name and the two toggle
 * views by id in the source, casts each one to its field type and stores it on the holder, and
 * unbind clears all four fields. The toggles are cast to TextView, which matches the holder's
 * declared field types. A missing id makes findRequiredView fail.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class InsuranceCompanyAdapter$InsuranceCompanyVh$$ViewBinder<T extends InsuranceCompanyAdapter.InsuranceCompanyVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'mIvIcon'");
    target.mIvIcon = finder.castView(view, R.id.ivIcon, "field 'mIvIcon'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.checkHeBao, "field 'mCheckHeBao'");
    target.mCheckHeBao = finder.castView(view, R.id.checkHeBao, "field 'mCheckHeBao'");
    view = finder.findRequiredView(source, R.id.checkBaoJia, "field 'mCheckBaoJia'");
    target.mCheckBaoJia = finder.castView(view, R.id.checkBaoJia, "field 'mCheckBaoJia'");
  }

  @Override public void unbind(T target) {
    target.mIvIcon = null;
    target.mTvName = null;
    target.mCheckHeBao = null;
    target.mCheckBaoJia = null;
  }
}

/*
 * Binds GoodsParameFragment's single LinearLayout field by id and clears it on unbind.
 */
package com.zalnovex.xiamendada.view.shop.goods;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class GoodsParameFragment$$ViewBinder<T extends com.zalnovex.xiamendada.view.shop.goods.GoodsParameFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lin, "field 'mLin'");
    target.mLin = finder.castView(view, R.id.lin, "field 'mLin'");
  }

  @Override
  public void unbind(T target) {
    target.mLin = null;
  }
}

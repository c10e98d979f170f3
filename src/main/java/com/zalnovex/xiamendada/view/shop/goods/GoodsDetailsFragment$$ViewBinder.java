/*
 * Binds GoodsDetailsFragment's scroll container and WebView fields to their views by id, and nulls
 * both on unbind.
 */
package com.zalnovex.xiamendada.view.shop.goods;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

public class GoodsDetailsFragment$$ViewBinder<T extends com.zalnovex.xiamendada.view.shop.goods.GoodsDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type stops binding here, before mParent is looked up.
    view = finder.findRequiredView(source, R.id.sc, "field 'mSc'");
    target.mSc = finder.castView(view, R.id.sc, "field 'mSc'");
    view = finder.findRequiredView(source, R.id.parent, "field 'mParent'");
    target.mParent = finder.castView(view, R.id.parent, "field 'mParent'");
  }

  @Override
  public void unbind(T target) {
    target.mSc = null;
    target.mParent = null;
  }
}

/*
 * Binds ShopMainActivity's pager and tab bar fields from the inflated layout by id, and clears
 * both in unbind. bind throws if either id is missing.
 */
package com.zalnovex.xiamendada.view.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

// Generated code from Butter Knife. Do not modify!
public class ShopMainActivity$$ViewBinder<T extends com.zalnovex.xiamendada.view.shop.ShopMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pageContent, "field 'mPageContent'");
    target.mPageContent = finder.castView(view, R.id.pageContent, "field 'mPageContent'");
    view = finder.findRequiredView(source, R.id.tabBar, "field 'mTabBar'");
    target.mTabBar = finder.castView(view, R.id.tabBar, "field 'mTabBar'");
  }

  @Override
  public void unbind(T target) {
    target.mPageContent = null;
    target.mTabBar = null;
  }
}

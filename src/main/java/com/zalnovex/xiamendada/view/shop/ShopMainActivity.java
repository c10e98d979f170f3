/*
 * Hosts the shop section as three pages (home, cart and orders) in a pager driven by a bottom tab
 * bar. onCreate binds the views and then builds the pages. The pager's own swiping is turned off,
 * so tab taps select the pages. The toolbar from BaseActivity is hidden because the tab bar
 * replaces it.
 */
package com.zalnovex.xiamendada.view.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.view.jptabbar.JPTabBar;
import zalnovex.com.baseui.view.jptabbar.anno.NorIcons;
import zalnovex.com.baseui.view.jptabbar.anno.SeleIcons;
import zalnovex.com.baseui.view.jptabbar.anno.Titles;
import zalnovex.com.baseui.view.multiviewpager.MultiViewPager;

public class ShopMainActivity extends BaseActivity {
    /**
     * The titles, selected icons and normal icons are parallel arrays: keep the same length and
     * order as the fragments added in initView.
     */
    @Titles
    private static final String[] mTitles = {"首页", "购物车", "订单中心"};
    @SeleIcons
    private static final int[] mSeleIcons = {R.mipmap.icon_home_s, R.mipmap.icon_car_s, R.mipmap.icon_order_s};
    @NorIcons
    private static final int[] mNormalIcons = {R.mipmap.icon_home_n, R.mipmap.icon_car_n, R.mipmap.icon_order_n};

    @Bind(R.id.pageContent)
    MultiViewPager mPageContent;
    @Bind(R.id.tabBar)
    JPTabBar mTabBar;

    public static void start(Context context) {
        Intent starter = new Intent(context, ShopMainActivity.class);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_shop, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        getCustomToolbar().setVisibility(View.GONE);
        mPageContent.setNeedScroll(false);
        // A limit equal to the tab count keeps all three fragments alive while switching, so the
        // cart and order pages keep their state.
        mPageContent.setOffscreenPageLimit(mTitles.length);
        mPageContent.setFragmentManager(getSupportFragmentManager());
        // The order of adds sets the page index: 0 is home, 1 is the cart, and 2 is orders,
        // matching the tab arrays.
        mPageContent.add(new ShopMainFragment());
        mPageContent.add(new ShoppingCarFragment());
        mPageContent.add(new OrderListFragment());
        // The tab bar is linked only after all pages are added, so every tab has its page.
        mTabBar.setContainer(mPageContent);

    }
}

/*
 * Hosts a goods list with a side filter drawer. onCreate reads the required goods type, binds
 * views, and places a GoodsListFragment in the main frame and a FilterTypeFragment in the drawer,
 * each given that type. Toggling btnDec flips isDesc, swaps the indicator icon and posts a
 * GoodsDesc event on the default EventBus. A TypeSelect event received while the activity is
 * started closes the drawer.
 */
package com.zalnovex.xiamendada.view.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.shop.event.ShopEvent;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.utils.FragmentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GoodsListActivity extends BaseActivity {
    private static final String KEY_GoodsType = "GoodsType";
    private static final String KEY_ParentID = "ParentID";

    @Bind(R.id.fl_content)
    FrameLayout mFlContent;

    // Filled by GoodsListActivity$$ExtraInjector
    String mGoodsType;

    @Bind(R.id.drawer_content)
    FrameLayout mDrawerContent;

    @Bind(R.id.drawer)
    DrawerLayout mDrawer;
    @Bind(R.id.tvDesc)
    TextView mTvDesc;

    boolean isDesc = false;

    /**
     * The extra is stored under the key the injector reads, so a null goodsType makes the injector
     * throw in onCreate.
     */
    public static void start(Context context, String goodsType) {
        Intent starter = new Intent(context, GoodsListActivity.class);
        starter.putExtra(KEY_GoodsType, goodsType);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the fragments are created, because both of them receive
        // mGoodsType.
        Dart.inject(this);
        ButterKnife.bind(this);
        getCustomToolbar().setVisibility(View.GONE);

        // Locked closed so a swipe cannot open the drawer; openDrawer in onViewClicked still opens
        // it from code.
        mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //商品列表
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.fl_content, GoodsListFragment.newInstance(mGoodsType));
        //刷选列表
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.drawer_content, FilterTypeFragment.newInstance(mGoodsType));
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_goods_list_filter, container, false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop; a TypeSelect posted while the
        // activity is stopped does not close the drawer.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btnBack, R.id.btnDec, R.id.btnSearch, R.id.btnFilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnDec:
                // Example: with isDesc false, a click calls setDesc(true), which shows icon_rank_s
                // and posts GoodsDesc(true); the next click reverses this.
                setDesc(!isDesc);
                break;
            case R.id.btnSearch:
                break;
            case R.id.btnFilter:
                mDrawer.openDrawer(mDrawerContent);
                break;
        }
    }

    @Subscribe
    public void onTypeSelect(ShopEvent.TypeSelect ev) {
        if (mDrawer.isDrawerOpen(mDrawerContent)) {
            mDrawer.closeDrawer(mDrawerContent);
        }
    }

    public void setDesc(boolean desc) {
        isDesc = desc;
        Drawable drawable;
        if (desc) {
            drawable = getResources().getDrawable(R.mipmap.icon_rank_s);
        } else {
            drawable = getResources().getDrawable(R.mipmap.icon_rank_s1);
        }
        // setCompoundDrawables draws the drawable within its bounds, so they are set to its
        // minimum size before it is attached.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvDesc.setCompoundDrawables(null, null, drawable, null);
        // GoodsListFragment subscribes to this event and reloads the list in the new order.
        EventBus.getDefault().post(new ShopEvent.GoodsDesc(desc));
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and only a later press finishes the activity.
        if (mDrawer.isDrawerOpen(mDrawerContent)) {
            mDrawer.closeDrawer(mDrawerContent);
        } else {
            finish();
        }
    }
}

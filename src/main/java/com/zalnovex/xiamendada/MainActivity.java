/*
 * Builds the root screen. onCreate hides the base toolbar, fills the pager with the four tab
 * fragments, binds the tab bar to that pager, then starts a one-shot AMap location request. The
 * three annotated static arrays describe the tabs by position, so their order and the order of the
 * pager's add calls must stay in step. The only state this screen hands to the rest of the app is
 * the location fix passed to InitWorkManager.
 */
package com.zalnovex.xiamendada;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zalnovex.xiamendada.account.InitWorkManager;
import com.zalnovex.xiamendada.view.find.MainFindFragment;
import com.zalnovex.xiamendada.view.home.HomeFragment1;
import com.zalnovex.xiamendada.view.near.NearListFragment;
import com.zalnovex.xiamendada.view.mine.MineFragment;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.view.jptabbar.JPTabBar;
import zalnovex.com.baseui.view.jptabbar.anno.NorIcons;
import zalnovex.com.baseui.view.jptabbar.anno.SeleIcons;
import zalnovex.com.baseui.view.jptabbar.anno.Titles;
import zalnovex.com.baseui.view.multiviewpager.MultiViewPager;

/**
 * The app's root screen: the four tabs 首页, 附近, 发现 and 我的.
 */
public class MainActivity extends BaseActivity {

    /**
     * Entry i of this array and of the two icon arrays below describes tab i, which is the i-th
     * page added in onCreate.
     */
    @Titles
    private static final String[] mTitles = {"首页", "附近", "发现", "我的"};
    @SeleIcons
    private static final int[] mSeleIcons = {R.mipmap.icon_home_s, R.mipmap.icon_near_s, R.mipmap.icon_find_s, R.mipmap.icon_mine_s};
    @NorIcons
    private static final int[] mNormalIcons = {R.mipmap.icon_home_n, R.mipmap.icon_near_n, R.mipmap.icon_find_n, R.mipmap.icon_mine_n};

    MultiViewPager mPageContent;
    JPTabBar mTabBar;

    /** Brings the one main screen to the front, closing the screens above it. */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP finishes any screens stacked above an existing MainActivity, and SINGLE_TOP
        // reuses that instance instead of creating a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_main, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCustomToolbar().setVisibility(View.GONE);
        mPageContent = findViewById(R.id.pageContent);
        mTabBar = findViewById(R.id.tabBar);
        mPageContent.setNeedScroll(false);
        // A limit equal to the tab count keeps all four fragments alive, so switching tabs does
        // not rebuild them.
        mPageContent.setOffscreenPageLimit(mTitles.length);
        mPageContent.setFragmentManager(getSupportFragmentManager());
        mPageContent.add(HomeFragment1.newInstance());
        mPageContent.add(new NearListFragment());
        mPageContent.add(new MainFindFragment());
        mPageContent.add(new MineFragment());
        mTabBar.setContainer(mPageContent);
        startLocation();
    }

    /**
     * Asks AMap for the first fix and hands it to InitWorkManager, where the pages read the city and the
     * coordinates; without a fix the city stays unknown.
     */
    private void startLocation() {
        AMapLocationClient client = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Only a single fix is requested.
        option.setOnceLocation(true);
        // The address is requested so that the fix carries the city InitWorkManager stores.
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // In AMap an error code of 0 means success. Any other code is only logged and
                // leaves the stored city as it was, and a null location is ignored without a log.
                if (location != null && location.getErrorCode() == 0) {
                    InitWorkManager.setmCity(location);
                } else if (location != null) {
                    Log.e("MainActivity", "location error " + location.getErrorCode() + ": " + location.getErrorInfo());
                }
            }
        });
        client.startLocation();
    }
}

/*
 * Drives the 附近 page of the main screen under Robolectric: the device's place is set through
 * system properties, MainActivity is built, and the page is awaited until its first four shops are
 * in. row gives the list an exact small size and lays it out, so that the RecyclerView creates
 * view holders and a scroll reaches its end to load the next page. Tests check the order by
 * distance, loading more until "已无更多", and the navigation dialog. That dialog offers a web route
 * when no map app is installed and offers the installed apps once packages are registered with the
 * shadow package manager. The @After method clears the properties, so one test's place never
 * carries into the next.
 */
package com.zalnovex.xiamendada.view.near;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovex.xiamendada.MainActivity;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.TestServer;
import com.zalnovex.xiamendada.view.near.bean.NearShopEntity;
import com.zalnovex.xiamendada.view.shop.SearchActivity;
import com.zalnovex.xiamendada.view.shop.ShopDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zalnovex.com.baseui.activity.WebActivity;

@RunWith(RobolectricTestRunner.class)
public class NearTest {

    /**
     * The system property keys for latitude, longitude, city and city code, in the order in which
     * place writes its values by index.
     */
    private static final String[] PLACE = {"amap.latitude", "amap.longitude", "amap.city", "amap.citycode"};

    /** The device's place, as the AMap location stand-in reports it. */
    private static void place(String latitude, String longitude) {
        // Only the coordinates vary between calls. The city and city code are the same for every
        // test.
        String[] values = {latitude, longitude, "厦门市", "0592"};
        for (int i = 0; i < PLACE.length; i++) {
            System.setProperty(PLACE[i], values[i]);
        }
    }

    @After
    public void noPlace() {
        for (String key : PLACE) {
            System.clearProperty(key);
        }
    }

    /** The 附近 page of the main screen, its first page of shops loaded. */
    private static NearListFragment nearPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment manager is searched instead of the pager, because the page only has to be
        // attached, not shown.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NearListFragment) {
                NearListFragment near = (NearListFragment) fragment;
                // The first page of the list holds four shops, and the test waits until the
                // adapter has them all.
                TestServer.await(() -> near.mNearAdapter.getData().size() == 4);
                return near;
            }
        }
        throw new AssertionError("no 附近 page");
    }

    /** The row of the shop at this data position, the list laid out on a short screen (so that it scrolls). */
    private static View row(NearListFragment near, int position) {
        RecyclerView list = near.getView().findViewById(R.id.recycleview);
        // Measuring exactly 480×300 and laying the list out gives it view holders to find. The
        // short height also lets scrollBy reach the end and ask for the next page.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 300);
        // The adapter holds one row before the shops, so data position 0 is adapter position 1.
        return list.findViewHolderForAdapterPosition(position + 1).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theNearbyListShowsTheNearestShopsFirstLoadsMoreAndOpensAShopOrTheSearch() {
        place("24.73", "118.15");
        NearListFragment near = nearPage();
        View first = row(near, 0);
        assertEquals("同安汽车电器", text(first, R.id.tvShopName));
        // At a device place of 24.73, 118.15, the nearest shop is 592m away and comes first.
        assertEquals("592m", text(first, R.id.tvDistance));
        assertEquals("0592-5550005", text(first, R.id.tvTel));
        assertEquals("集美快修快保", text(row(near, 1), R.id.tvShopName));

        ((RecyclerView) near.getView().findViewById(R.id.recycleview)).scrollBy(0, 100000);
        TestServer.await(() -> near.mNearAdapter.getData().size() == 5);
        assertEquals("海沧轮胎服务中心", near.mNearAdapter.getData().get(4).getName());
        assertEquals("29.7km", near.mNearAdapter.getData().get(4).getJuli());
        ((RecyclerView) near.getView().findViewById(R.id.recycleview)).scrollBy(0, 100000);
        TestServer.await(() -> "已无更多".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, near.mNearAdapter.getData().size());

        // row 4 is the fifth shop. Its click starts the shop details with the entity itself, whose
        // id is "5".
        row(near, 4).performClick();
        Intent shop = shadowOf(near.getActivity()).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("5", ((NearShopEntity) shop.getSerializableExtra("ShopDetails")).getId());
        // The search button opens the search screen in shop mode, with key_isShop set to true.
        near.getView().findViewById(R.id.btnSearch).performClick();
        Intent search = shadowOf(near.getActivity()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("key_isShop", false));
    }

    private static void install(String packageName) {
        // Registers a bare package under this name, enough for the app's check for installed map
        // apps to find it.
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    /** The route that the navigation dialog of the first row opens through the installed map app on this tile. */
    private static Intent route(NearListFragment near, int tile) {
        // Reopens the dialog from the first row every time, because a click on a tile leaves the
        // earlier dialog behind.
        row(near, 0).findViewById(R.id.btnGPS).performClick();
        // The first child of lay_apps holds one tile per installed map app, and tile picks which
        // one is clicked.
        ViewGroup apps = ShadowDialog.getLatestDialog().findViewById(R.id.lay_apps);
        ((ViewGroup) apps.getChildAt(0)).getChildAt(tile).performClick();
        return shadowOf(near.getActivity()).getNextStartedActivity();
    }

    @Test
    public void withoutMapAppsTheNavigationDialogOpensTheWebRouteAndWithMapAppsItOffersThem() {
        place("24.73", "118.15");
        NearListFragment near = nearPage();
        row(near, 0).findViewById(R.id.btnGPS).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no map app installed, the dialog says so. Its positive button closes it and opens
        // the web route in WebActivity.
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.title).startsWith("您的手机中没有安装地图导航工具"));
        dialog.findViewById(R.id.positiveButton).performClick();
        assertFalse(dialog.isShowing());
        Intent web = shadowOf(near.getActivity()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The web route names the shop's place as longitude then latitude (118.152, 24.735). The
        // Baidu route below names it as latitude then longitude.
        assertEquals("https://uri.amap.com/navigation?to=118.152,24.735&mode=car&coordinate=gaode&callnative=0",
                web.getStringExtra("key_url"));

        install("com.baidu.BaiduMap");
        // With only the Baidu map app installed, it is tile 0, and the intent is an ACTION_VIEW on
        // its own scheme.
        Intent route = route(near, 0);
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        assertTrue(route.getDataString(), route.getDataString().startsWith("baidumap://map/direction?destination=latlng:24.735,118.152|"));

        install("com.autonavi.minimap");
        // Once AMap is installed as well, its tile is tile 1. The route it gets carries the
        // device's place as slat/slon and the shop's as dlat/dlon.
        route = route(near, 1);
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        assertTrue(route.getDataString(), route.getDataString().matches("amapuri://route/plan/\\?.*&slat=24.73&slon=118.15&.*&dlat=24.735&dlon=118.152&.*"));
    }

}

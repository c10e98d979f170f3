/*
 * Tests the home tab of the main screen, an older home page and the location fix both read,
 * against the test server under Robolectric. homeTab logs in, finds the tab's fragment, takes the
 * list's first row as the header and waits until banners, ads, brands and the quote count have all
 * arrived. The opened helper consumes the last started intent and reduces it to class name plus
 * page address, so each tap is checked in isolation. Locations come either from system properties,
 * cleared after every test, or from InitWorkManager.setmCity. One test installs an RxJava error
 * handler to catch errors left after the screens are destroyed.
 */
package com.zalnovex.xiamendada.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;
import com.zalnovex.xiamendada.MainActivity;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.Screens;
import com.zalnovex.xiamendada.TestServer;
import com.zalnovex.xiamendada.account.InitWorkManager;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.CarTypeSelectActivity;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.InsuranceStep1Activity;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;
import com.zalnovex.xiamendada.view.carinfo.weizhang.WeizhangActivity;
import com.zalnovex.xiamendada.view.home.adapter.HomeAdapter;
import com.zalnovex.xiamendada.view.mine.ServiceActivity;
import com.zalnovex.xiamendada.view.near.bean.NearShopEntity;
import com.zalnovex.xiamendada.view.shop.ShopDetailsActivity;
import com.zalnovex.xiamendada.view.shop.ShopMainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import appserver.Store;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zalnovex.xiamendada.Screens.click;
import static com.zalnovex.xiamendada.Screens.row;

import zalnovex.com.baseui.activity.WebActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * System properties one test sets to supply a location fix; noPlace clears them after every
     * test so a fix never carries into the next.
     */
    private static final String[] PLACE = {"amap.latitude", "amap.longitude", "amap.city", "amap.citycode"};

    /**
     * Both fields are set by homeTab and read by tap and the tests.
     */
    private HomeFragment1 home;
    private View header;

    @After
    public void noPlace() {
        for (String key : PLACE) {
            System.clearProperty(key);
        }
    }

    /** The 首页 tab of the main screen of a logged-in user, the answers to its header in. */
    private void homeTab() {
        TestServer.logIn("13800000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The loop keeps the last HomeFragment1 among the attached fragments.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment1) {
                home = (HomeFragment1) fragment;
            }
        }
        // Row 0 of the home list is the header that holds banner, search form, shortcuts and
        // brands.
        header = row(home.mRecycleview, 0);
        // The banner's first child is its pager, whose adapter count tells when the banners are
        // in.
        ViewPager pages = (ViewPager) ((ViewGroup) header.findViewById(R.id.banner)).getChildAt(0);
        TextView count = header.findViewById(R.id.tvSatisfactionNum);
        // The wait covers all four answers: 2 banners, 4 ads, 5 brands and a non-empty count line,
        // so tests start on a fully loaded header.
        TestServer.await(() -> pages.getAdapter().getCount() == 2 && home.mHomeAdapter.getData().size() == 4
                && home.mHomeBrandAdapter.getData().size() == 5 && count.length() > 0);
    }

    private void tap(int id) {
        click(header.findViewById(id));
    }

    /** The screen that the last tap opened (its class and the page it shows), or null. */
    private static String opened(Fragment page) {
        // The intent is consumed, so a later call sees only screens started since. A missing
        // key_url extra joins as the text null, which is why expected values end in " null".
        Intent next = shadowOf(page.getActivity()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName() + " " + next.getStringExtra("key_url");
    }

    private static String web(String url) {
        return WebActivity.class.getName() + " " + url;
    }

    @Test
    public void theHomeTabShowsTheServersBannersAdsBrandsAndCountAndOpensTheirLinks() {
        Store store = TestServer.server().store;
        // Giving banner 2 a link while banner 1 keeps none lets one tap open a page and the other
        // open nothing.
        store.find("banners", "id", "2").addProperty("link", "https://www.example.com/banner/2");
        // The line must show the server's count: with 7 matching rows before the insert, it reads
        // "8 ...".
        int count = store.count("baojias", "quoteStatus", "1");
        JsonObject quote = new JsonObject();
        quote.addProperty("quoteStatus", "1");
        store.insert("baojias", quote);
        homeTab();
        assertEquals((count + 1) + " 位车主获得满意报价", ((TextView) header.findViewById(R.id.tvSatisfactionNum)).getText().toString());
        RecyclerView brands = header.findViewById(R.id.recBrand);
        assertEquals("本田", ((TextView) row(brands, 2).findViewById(R.id.tvName)).getText().toString());

        ViewGroup pages = (ViewGroup) ((ViewGroup) header.findViewById(R.id.banner)).getChildAt(0);
        click(pages.getChildAt(0));
        assertNull(opened(home));
        click(pages.getChildAt(1));
        assertEquals(web("https://www.example.com/banner/2"), opened(home));

        click(row(home.mRecycleview, 1));
        assertEquals(web("https://www.example.com/ad/fenqi"), opened(home));
        click(row(home.mRecycleview, 3));
        // Row 3 is an ad with no link, so tapping it starts nothing.
        assertNull(opened(home));
        // a left-column cell, recycled for the right column as a scroll does, keeps no left margin
        HomeAdapter.HomeVh cell = (HomeAdapter.HomeVh) home.mRecycleview.findViewHolderForAdapterPosition(1);
        // Binding the holder of position 1 to position 2 is what a scroll does when it recycles a
        // cell into the other column.
        home.mHomeAdapter.bindViewHolder(cell, 2);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) cell.itemView.getLayoutParams()).leftMargin);
        click(row(brands, 2));
        assertEquals(web("https://www.example.com/brand/honda"), opened(home));

        click(home.mTvLocation);
        // Without a location fix, tapping the location label opens no city dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theQuickQuoteWantsSixCharactersOfThePlateThenHandsItWithTheProvinceAndPhoneToTheQuote() {
        homeTab();
        EditText plate = header.findViewById(R.id.editCarId);
        // Five characters are too few, so the quick quote shows a toast and opens nothing.
        plate.setText("d1234");
        tap(R.id.btnQuick);
        assertEquals(home.getString(R.string.enterPlate), ShadowToast.getTextOfLatestToast());
        assertNull(opened(home));

        tap(R.id.btnSelectArea);
        ViewGroup provinces = ShadowDialog.getLatestDialog().findViewById(R.id.floatlyt);
        for (int i = 0; i < provinces.getChildCount(); i++) {
            // Every province button whose text matches is clicked, and the area button then shows
            // that province.
            if ("粤".equals(((TextView) provinces.getChildAt(i)).getText().toString())) {
                click(provinces.getChildAt(i));
            }
        }
        assertEquals("粤", ((TextView) header.findViewById(R.id.btnSelectArea)).getText().toString());
        // Spaces round the plate and a lower-case letter are dropped and raised, giving D12345 on
        // the quote screen.
        plate.setText(" d12345 ");
        ((EditText) header.findViewById(R.id.editPhoneNum)).setText("13800000000");
        tap(R.id.btnQuick);
        Intent next = shadowOf(home.getActivity()).getNextStartedActivity();
        InsuranceStep1Activity quote = Robolectric.buildActivity(InsuranceStep1Activity.class, next).setup().get();
        assertEquals("粤", ((TextView) quote.findViewById(R.id.btnSelectArea)).getText().toString());
        assertEquals("D12345", ((EditText) quote.findViewById(R.id.editCarId)).getText().toString());
        // The phone reaches the quote inside the serialized bean, not as its own extra.
        InsuranceBean bean = (InsuranceBean) next.getSerializableExtra("InsuranBean");
        assertEquals("13800000000", bean.getPhone());
    }

    @Test
    public void theShortcutsAndCustomerServiceOpenTheirScreens() {
        homeTab();
        // taps and screens are parallel arrays: each tap must start exactly the screen at the same
        // index, and only the web shortcut carries a page address.
        int[] taps = {R.id.btnAging, R.id.btnSearch, R.id.btnAddCar, R.id.btnReturn};
        String[] screens = {CarTypeSelectActivity.class.getName() + " null", WeizhangActivity.class.getName() + " null",
                ShopMainActivity.class.getName() + " null", web("https://dp.ctrip.com")};
        for (int i = 0; i < taps.length; i++) {
            tap(taps[i]);
            assertEquals(screens[i], opened(home));
        }
        click(home.mTvService);
        assertEquals(ServiceActivity.class.getName() + " null", opened(home));
    }

    @Test
    public void theFixReachesTheHomeLabelAndAPickedCityIsGeocodedAndKept() {
        // Values for the four PLACE keys, in the same order, making up the fix the label must
        // show.
        String[] values = {"24.490474", "118.11022", "厦门市", "0592"};
        for (int i = 0; i < PLACE.length; i++) {
            System.setProperty(PLACE[i], values[i]);
        }
        homeTab();
        TestServer.await(() -> "厦门市".equals(home.mTvLocation.getText().toString()));

        // With a fix present the same tap now opens the city dialog.
        click(home.mTvLocation);
        ArrayList<View> rows = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(rows, "福州市", View.FIND_VIEWS_WITH_TEXT);
        click(rows.get(0));
        TestServer.await(() -> "福州市".equals(home.mTvLocation.getText().toString()));
        // The picked city is kept with coordinates from geocoding, not with the earlier fix.
        AMapLocation city = InitWorkManager.getmCity();
        assertEquals("福州市", city.getCity());
        assertEquals(26.075302, city.getLatitude(), 1e-6);
        assertEquals(119.306239, city.getLongitude(), 1e-6);
    }

    @Test
    public void leavingBothHomePagesBeforeTheFixAndTheAnswersComeCrashesNothing() throws Exception {
        // Errors that RxJava can no longer deliver after disposal would otherwise reach its
        // default handler; collecting them lets the test assert there were none.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            TestServer.logIn("13800000000");
            ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeFragment1.newInstance())
                    .add(android.R.id.content, new HomeFragment()).commitNow();
            // Both pages are destroyed before any answer or fix arrives.
            host.destroy();
            AMapLocation place = new AMapLocation("gps");
            place.setCity("厦门市");
            // The fix is set after destruction, so any page still listening would act on a
            // destroyed view.
            InitWorkManager.setmCity(place);
            // The pause gives delayed work time to run before the remaining answers are drained.
            Thread.sleep(1500);
            Screens.awaitAnswers();
        } finally {
            // The handler is reset in finally so later tests keep the default behaviour even if
            // this one fails.
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void theOlderHomePageShowsTheServersBannersAndTheShopsNearestTheFixOnceItComes() {
        // The user record is read before login and is the same object the server updates, so later
        // checks on x and y see the fix the page sends.
        JsonObject user = TestServer.server().store.find("users", "mobile", "13800000000");
        TestServer.logIn("13800000000");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment older = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, older).commitNow();
        ViewPager pages = (ViewPager) older.banner.getChildAt(0);
        // Before any fix the older page lists five shops, led by the one asserted next.
        TestServer.await(() -> pages.getAdapter().getCount() == 2 && older.mNearByAdapter.getData().size() == 5);
        assertEquals("鑫达汽修", older.mNearByAdapter.getData().get(0).getName());

        AMapLocation place = new AMapLocation("gps");
        place.setCity("厦门市");
        place.setLatitude(24.73);
        place.setLongitude(118.15);
        InitWorkManager.setmCity(place);
        // After the fix the label shows the city, the user record gains coordinates, and the same
        // five shops are reordered by distance.
        TestServer.await(() -> "厦门市".equals(older.mTvLocation.getText().toString()) && user.has("x")
                && older.mNearByAdapter.getData().size() == 5
                && "同安汽车电器".equals(older.mNearByAdapter.getData().get(0).getName()));
        assertEquals("592m", older.mNearByAdapter.getData().get(0).getJuli());
        // x holds the longitude and y the latitude of the fix.
        assertEquals(118.15, user.get("x").getAsDouble(), 1e-9);
        assertEquals(24.73, user.get("y").getAsDouble(), 1e-9);

        click(row(older.mRecycleview, 2));
        Intent shop = shadowOf(host).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), shop.getComponent().getClassName());
        // The shop tapped travels to the details screen as a serialized NearShopEntity extra.
        assertEquals("集美快修快保", ((NearShopEntity) shop.getSerializableExtra("ShopDetails")).getName());
    }
}

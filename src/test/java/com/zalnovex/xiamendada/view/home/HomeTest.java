package com.zalnovex.xiamendada.view.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.TestServer;
import com.zalnovex.xiamendada.account.InitWorkManager;
import com.zalnovex.xiamendada.view.near.bean.NearShopEntity;
import com.zalnovex.xiamendada.view.shop.ShopDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static AMapLocation place(String city, double latitude, double longitude) {
        AMapLocation place = new AMapLocation("gps");
        place.setCity(city);
        place.setLatitude(latitude);
        place.setLongitude(longitude);
        return place;
    }

    /** The list laid out, tall enough to hold its rows. */
    private static RecyclerView laidOut(View page) {
        RecyclerView list = page.findViewById(R.id.recycleview);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        return list;
    }

    @Test
    public void theOlderHomePageShowsTheServersBannersAndTheShopsNearestTheFixOnceItComes() {
        JsonObject user = TestServer.server().store.find("users", "mobile", "13800000000");
        TestServer.logIn("13800000000");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        ViewPager pages = (ViewPager) home.banner.getChildAt(0);
        TestServer.await(() -> pages.getAdapter().getCount() == 2 && home.mNearByAdapter.getData().size() == 5);
        assertEquals("鑫达汽修", home.mNearByAdapter.getData().get(0).getName());

        InitWorkManager.setmCity(place("厦门市", 24.73, 118.15));
        TestServer.await(() -> "厦门市".equals(home.mTvLocation.getText().toString()) && user.has("x")
                && home.mNearByAdapter.getData().size() == 5 && "同安汽车电器".equals(home.mNearByAdapter.getData().get(0).getName()));
        assertEquals("592m", home.mNearByAdapter.getData().get(0).getJuli());
        assertEquals(118.15, user.get("x").getAsDouble(), 1e-9);
        assertEquals(24.73, user.get("y").getAsDouble(), 1e-9);

        laidOut(home.getView()).findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent shop = shadowOf(host).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("集美快修快保", ((NearShopEntity) shop.getSerializableExtra("ShopDetails")).getName());
    }
}

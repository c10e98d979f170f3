/*
 * Checks the first-run path: the splash leads to the guide, the guide's button on its last page
 * leads to the main screen, and a later splash skips the guide. A second test checks that a
 * recreated guide shows its first image. afterSplash() builds a splash, lets its timer pass and
 * returns the intent it started.
 */
package com.zalnovex.xiamendada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalnovex.xiamendada.view.Guide.GuideActivity;
import com.zalnovex.xiamendada.view.Guide.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import zalnovex.com.baseui.view.multiviewpager.MultiViewPager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Intent afterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the paused clock 1.5 s so the splash's delayed start runs before the checks.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsTheGuideWhoseLastPageOpensMainThenTheSecondStartGoesStraightToMain() {
        Intent next = afterSplash();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        MultiViewPager pager = guide.findViewById(R.id.mvpGuide);
        // There are three pages, so index 2 below is the last.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        guide.findViewById(R.id.btnStart).performClick();
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // One child per tab, as JPTabBar builds one view per title.
        assertEquals(4, ((ViewGroup) mainActivity.findViewById(R.id.tabBar)).getChildCount());

        // A second splash in the same test must now go straight to main, so passing the guide
        // leaves state that the splash reads.
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void theGuideRebuiltAfterARotationShowsItsFirstImage() {
        // recreate() rebuilds the activity as a configuration change does.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().recreate().get();
        ImageView first = guide.findViewById(R.id.ivBg);
        // Compares the resource id the drawable was made from, not its pixels.
        assertEquals(R.mipmap.guide1, shadowOf(first.getDrawable()).getCreatedFromResId());
    }
}

/*
 * Walks the app's real start-up chain in one Robolectric test and saves a picture of where it
 * ends. Each pass builds the activity named by the pending intent, lets delayed and background
 * work finish, and takes the activity it started as the next intent. The loop ends when an
 * activity starts nothing more, and the last MainActivity seen, or else the final activity, is
 * drawn off screen into a PNG.
 */
package com.zalnovex.xiamendada;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zalnovex.xiamendada.view.Guide.GuideActivity;


import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import appserver.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import zalnovex.com.baseui.view.multiviewpager.MultiViewPager;

/**
 * The start, as the device's launcher does it: `mvn test -Dtest=Launch`. Starts the server's replacement
 * (stubs/server) on the loopback port that app.server names (default 18080) and points app.server at it, then
 * the manifest's launcher activity under Robolectric with the app's own application class (the device's place
 * in Xiamen unless the amap.* settings give one), lets its delays
 * pass, follows each activity it opens (on the guide, the user's tap on its last page's button), prints their
 * names and writes the main screen (else the screen it lands on) to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void launch() throws Exception {
        System.out.println("Launch: server on " + AppServer.fromSetting().url());
        // The device's place for the AMap location stand-in, unless the amap.* settings give one: in Xiamen.
        if (System.getProperty("amap.latitude") == null && System.getProperty("amap.longitude") == null) {
            // All five settings are filled in only when neither coordinate is given; a single
            // given coordinate keeps the run's own place.
            String[][] place = {{"amap.latitude", "24.490474"}, {"amap.longitude", "118.11022"}, {"amap.city", "厦门市"},
                    {"amap.citycode", "0592"}, {"amap.address", "厦门市思明区"}};
            for (String[] setting : place) {
                System.setProperty(setting[0], setting[1]);
            }
        }
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        StringBuilder path = new StringBuilder();
        Activity activity = null;
        Activity main = null;
        while (intent != null) {
            // The intent's component names the activity, and asSubclass fails at once if that
            // class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and becoming visible, as a
            // launch does.
            activity = Robolectric.buildActivity(type, intent).setup().get();
            path.append(path.length() == 0 ? "" : " → ").append(type.getSimpleName());
            // Moves the paused main looper's clock forward 3 s so that delayed posts, such as a
            // splash timer, run.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            // the pages' own threads and the server's answers take real time
            for (int i = 0; i < 30; i++) {
                // Thirty rounds of 100 ms give about 3 s of real time, with the looper idled after
                // each round so that posted results run.
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            // Takes the started intent and removes it, so each activity is followed only once.
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null && activity instanceof GuideActivity) {
                // the guide: the user pages to its last page and taps its button
                MultiViewPager pages = activity.findViewById(R.id.mvpGuide);
                // The last page's index is the count minus one, for example 2 of 3 pages.
                pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
                ShadowLooper.idleMainLooper();
                activity.findViewById(R.id.btnStart).performClick();
                intent = shadowOf(activity).getNextStartedActivity();
            }
            if (activity instanceof MainActivity) {
                main = activity;
            }
        }
        System.out.println("Launch: " + path);

        // The qualifiers describe a 360×640 dp screen at xhdpi, 2 px per dp, which is 720×1280 px.
        View root = (main != null ? main : activity).getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/launch.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Launch: screen written to " + png.getAbsolutePath());
    }
}

package com.zalnovex.xiamendada;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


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

/**
 * The start, as the device's launcher does it: `mvn test -Dtest=Launch`. Starts the server's replacement
 * (stubs/server) on the loopback port that app.server names (default 18080) and points app.server at it, then
 * the manifest's launcher activity under Robolectric with the app's own application class (the device's place
 * in Xiamen unless the amap.* settings give one), lets its delays
 * pass, follows each activity it opens, prints their names and writes the screen it lands on to
 * target/launch.png.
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
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            path.append(path.length() == 0 ? "" : " → ").append(type.getSimpleName());
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("Launch: " + path);

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/launch.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Launch: screen written to " + png.getAbsolutePath());
    }
}

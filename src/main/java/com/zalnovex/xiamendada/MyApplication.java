/*
 * Publishes the application as a static Context at startup, for code that has no Activity, such as
 * the stored-account reads.
 */
package com.zalnovex.xiamendada;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {

    /** The application's context, for code that runs without a screen at hand. */
    public static Context mAppContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppContext = this;
    }
}

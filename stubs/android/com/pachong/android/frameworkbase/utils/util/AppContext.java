// Part of the stand-in for com.pachong.android.frameworkbase (the library can't be had): the application
// Context that its static helpers use, since the app calls no init: the running process's Application,
// asked of the platform's ActivityThread (the same on a device and under Robolectric).
package com.pachong.android.frameworkbase.utils.util;

import android.content.Context;

public final class AppContext {

    private AppContext() {
    }

    public static Context get() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}

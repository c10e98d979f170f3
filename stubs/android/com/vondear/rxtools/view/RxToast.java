// Stand-in for RxTools' RxToast (the library can't be had): short toasts for success, error and information
// on the running application, asked of the platform's ActivityThread, since the app hands it no Context.
package com.vondear.rxtools.view;

import android.content.Context;
import android.widget.Toast;

public class RxToast {

    public static void success(String text) {
        show(text);
    }

    public static void error(String text) {
        show(text);
    }

    public static void info(String text) {
        show(text);
    }

    private static void show(String text) {
        Context app;
        try {
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
        // One plain toast for every kind, where RxToast gives each kind its own colour and icon.
        Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
    }
}

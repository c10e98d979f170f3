// Stand-in for com.pachong.android.frameworkbase's ToastUtils (the library can't be had): short toasts on the
// running application (AppContext), since the app hands it no Context.
package com.pachong.android.frameworkbase.utils.util;

import android.widget.Toast;

public class ToastUtils {

    public static void showShort(CharSequence text) {
        Toast.makeText(AppContext.get(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(String format, Object... args) {
        showShort(String.format(format, args));
    }
}

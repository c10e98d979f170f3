// Stand-in for com.pachong.android.frameworkbase's EasyToast (the library can't be had): a short toast.
package com.pachong.android.frameworkbase.utils;

import android.content.Context;
import android.widget.Toast;

public class EasyToast {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}

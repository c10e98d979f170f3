// Stand-in for com.pachong.android.frameworkbase's DimensionUtil (the library can't be had): dip to
// pixels with the given context's display density.
package com.pachong.android.frameworkbase.utils;

import android.content.Context;

public class DimensionUtil {

    public static int dip2px(Context context, float dipValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * density + 0.5f);
    }
}

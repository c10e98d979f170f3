// Stand-in for QMUI 1.x's QMUIResHelper (the library can't be had): a drawable looked up from the theme.
package com.qmuiteam.qmui.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class QMUIResHelper {

    /** The drawable the context's theme gives the attribute, or null when the theme has none. */
    public static Drawable getAttrDrawable(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        Drawable drawable = array.getDrawable(0);
        array.recycle();
        return drawable;
    }
}

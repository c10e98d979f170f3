// Stand-in for com.pachong.android.frameworkbase's ConvertUtils (the library can't be had): unit
// conversion with the running application's display density.
package com.pachong.android.frameworkbase.utils.util;

public class ConvertUtils {

    public static int dp2px(float dpValue) {
        float density = AppContext.get().getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}

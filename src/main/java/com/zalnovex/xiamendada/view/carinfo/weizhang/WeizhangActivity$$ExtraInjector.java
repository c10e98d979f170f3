/*
 * Copies the optional "CarInfobean" extra into WeizhangActivity.mCarInfoBean only when it is
 * present. With no extra, the field keeps its current value, which is null on a fresh activity.
 */
package com.zalnovex.xiamendada.view.carinfo.weizhang;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.view.mine.bean.CarInfoBean;

public class WeizhangActivity$$ExtraInjector
{
    public static void inject(Dart.Finder finder, WeizhangActivity target, Object source)
    {
        Object object = finder.getExtra(source, "CarInfobean");
        if (object != null) {
            target.mCarInfoBean = (CarInfoBean)object;
        }
    }
}

/*
 * Copies the optional "CarInfobean" extra into mCarInfoBean, and leaves the field null when it is
 * absent, as when the activity is opened through the one-argument start.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance;

import com.f2prateek.dart.Dart;

public class InputCarNumActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, InputCarNumActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "CarInfobean");
    if (object != null) {
      target.mCarInfoBean = (com.zalnovex.xiamendada.view.mine.bean.CarInfoBean) object;
    }

  }
}

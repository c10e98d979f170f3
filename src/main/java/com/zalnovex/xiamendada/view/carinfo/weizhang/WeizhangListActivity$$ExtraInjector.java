/*
 * Copies the intent extra stored under "Weizhang" into the activity's mWeiZhangEditBean field. It
 * throws IllegalStateException when the extra is absent, so the screen cannot start without the
 * bean that start() supplies.
 */
package com.zalnovex.xiamendada.view.carinfo.weizhang;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.view.carinfo.weizhang.bean.WeiZhangEditBean;

public class WeizhangListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, WeizhangListActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "Weizhang");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'Weizhang' for field 'mWeiZhangEditBean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mWeiZhangEditBean = (WeiZhangEditBean) object;
  }
}

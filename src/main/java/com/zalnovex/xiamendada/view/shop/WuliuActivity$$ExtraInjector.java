/*
 * Reads the "Wuliu" extra from the source into target.mWuliuBean and throws IllegalStateException
 * when the finder returns null, so a missing extra stops injection.
 */
package com.zalnovex.xiamendada.view.shop;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.view.shop.bean.WuliuBean;

public class WuliuActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final WuliuActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "Wuliu");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'Wuliu' for field 'mWuliuBean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mWuliuBean = (WuliuBean) value;
  }
}

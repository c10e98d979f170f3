/*
 * Copies the required "GoodsType" extra from the given source into the activity's mGoodsType, and
 * throws IllegalStateException when that extra is absent or null.
 */
package com.zalnovex.xiamendada.view.shop;

import com.f2prateek.dart.Dart;

public class GoodsListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, GoodsListActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "GoodsType");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'GoodsType' for field 'mGoodsType' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mGoodsType = (java.lang.String) value;
  }
}

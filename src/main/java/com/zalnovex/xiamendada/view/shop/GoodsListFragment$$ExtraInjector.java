/*
 * Reads the required "GoodsType" value from the given source, here the fragment's arguments
 * bundle, into mGoodsType, and throws IllegalStateException when it is missing or null.
 */
package com.zalnovex.xiamendada.view.shop;

import com.f2prateek.dart.Dart;

public class GoodsListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, GoodsListFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "GoodsType");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'GoodsType' for field 'mGoodsType' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mGoodsType = (java.lang.String) value;
  }
}

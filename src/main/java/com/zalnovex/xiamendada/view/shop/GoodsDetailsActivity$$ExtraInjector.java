/*
 * Reads the required "id" extra into mId, throwing IllegalStateException when it is absent, and
 * the optional "isShop" extra, which is unboxed into the field only when present so the field's
 * default otherwise stays.
 */
package com.zalnovex.xiamendada.view.shop;

import com.f2prateek.dart.Dart;

public class GoodsDetailsActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, GoodsDetailsActivity target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'mId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mId = (java.lang.String) value;
    value = finder.getExtra(source, "isShop");
    if (value != null) {
      target.isShop = (java.lang.Boolean) value;
    }
  }
}

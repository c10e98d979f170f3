/*
 * Reads the SHOPID extra from the given source into mShopID and throws IllegalStateException when
 * it is absent; ShopServiceFragment runs it through Dart.inject with its arguments.
 */
package com.zalnovex.xiamendada.view.shop;

import com.f2prateek.dart.Dart;

public class ShopServiceFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, ShopServiceFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "SHOPID");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'SHOPID' for field 'mShopID' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast throws ClassCastException if the extra is not a String.
    target.mShopID = (java.lang.String) object;
  }
}

/*
 * Reads the "ShopID" extra from source into ShopInfoFragment.mShopID and throws
 * IllegalStateException if that extra is absent.
 */
package com.zalnovex.xiamendada.view.shop;

import com.f2prateek.dart.Dart;

// Generated code from Dart. Do not modify!
public class ShopInfoFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, ShopInfoFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "ShopID");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'ShopID' for field 'mShopID' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mShopID = (String) object;
  }
}

/*
 * Copies the boolean extra stored under "key_isShop" from the launching source into the activity's
 * isShop field, and throws IllegalStateException when that extra is absent.
 */
package com.zalnovex.xiamendada.view.shop;

import com.f2prateek.dart.Dart;

public class SearchActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final com.zalnovex.xiamendada.view.shop.SearchActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "key_isShop");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'key_isShop' for field 'isShop' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The double cast unboxes the stored Boolean into the primitive field.
    target.isShop = (boolean) (Boolean) object;
  }
}

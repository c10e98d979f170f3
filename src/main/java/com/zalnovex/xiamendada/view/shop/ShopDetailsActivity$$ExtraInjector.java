/*
 * Reads the "ShopDetails" extra from the launching source into mShopInfo as a NearShopEntity and
 * throws IllegalStateException when it is missing, so the activity can rely on a non-null shop.
 */
package com.zalnovex.xiamendada.view.shop;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.view.near.bean.NearShopEntity;

public class ShopDetailsActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final com.zalnovex.xiamendada.view.shop.ShopDetailsActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "ShopDetails");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'ShopDetails' for field 'mShopInfo' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mShopInfo = (NearShopEntity) object;
  }
}

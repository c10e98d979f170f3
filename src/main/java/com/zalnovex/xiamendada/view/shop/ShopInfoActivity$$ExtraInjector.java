/*
 * Copies the shop-info extra, stored under "ShOPINF", from source into
 * ShopInfoActivity.mShopInfoEntity, and fails fast when the extra is absent.
 */
package com.zalnovex.xiamendada.view.shop;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.view.shop.bean.ShopInfoEntity;

// Generated code from Dart. Do not modify!
public class ShopInfoActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ShopInfoActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "ShOPINF");
    // A missing extra stops the activity here, so setDataView never sees a null entity.
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'ShOPINF' for field 'mShopInfoEntity' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mShopInfoEntity = (ShopInfoEntity) object;
  }
}

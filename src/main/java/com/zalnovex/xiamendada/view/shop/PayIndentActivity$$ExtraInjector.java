/*
 * Reads three extras from source through the finder and stores them in the activity's fields.
 * startType becomes mIsNetWork and keyGoodsEntity becomes mGoodsEntities, and both are required.
 * shopInfo is copied into mShopEntity only when it is present.
 */
package com.zalnovex.xiamendada.view.shop;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.view.near.bean.NearShopEntity;
import com.zalnovex.xiamendada.view.shop.bean.GoodsEntity;

import java.util.ArrayList;

public class PayIndentActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, PayIndentActivity target, Object source) {
    Object startTypeValue = finder.getExtra(source, "startType");
    // A missing required key throws IllegalStateException at once, before any later field is
    // assigned, so the activity cannot run with a half-filled state.
    if (startTypeValue == null) {
      throw new IllegalStateException("Required extra with key 'startType' for field 'mIsNetWork' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mIsNetWork = (Boolean)startTypeValue;
    Object goodsEntitiesValue = finder.getExtra(source, "keyGoodsEntity");
    if (goodsEntitiesValue == null) {
      throw new IllegalStateException("Required extra with key 'keyGoodsEntity' for field 'mGoodsEntities' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mGoodsEntities = (ArrayList<GoodsEntity>)goodsEntitiesValue;
    Object shopInfoValue = finder.getExtra(source, "shopInfo");
    // When shopInfo is absent, mShopEntity keeps its default of null, and initLocaView then hides
    // mRe1.
    if (shopInfoValue != null) {
      target.mShopEntity = (NearShopEntity)shopInfoValue;
    }
  }
}

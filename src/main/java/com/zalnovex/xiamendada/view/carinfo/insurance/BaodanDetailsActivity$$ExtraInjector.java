/*
 * Copies seven extras from the source into BaodanDetailsActivity fields in a fixed order, looking
 * each key up through Dart's Finder. Every key is treated as required: a null lookup throws
 * IllegalStateException naming the key and field, and fields assigned before the failing key stay
 * set. The keys must match the strings BaodanDetailsActivity.start puts into the Intent, including
 * the literal "timeBean".
 */
package com.zalnovex.xiamendada.view.carinfo.insurance;

import com.f2prateek.dart.Dart;

public class BaodanDetailsActivity$$ExtraInjector {
  /**
   * Each value is cast straight to the field's type, so an extra stored under the right key but
   * with another type fails with ClassCastException rather than at the null check.
   */
  public static void inject(Dart.Finder finder, BaodanDetailsActivity target, Object source) {
    Object extra;
    extra = finder.getExtra(source, "Step1");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'Step1' for field 'mBaoxianStep1Bean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mBaoxianStep1Bean = (com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep1Bean) extra;
    extra = finder.getExtra(source, "Step2");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'Step2' for field 'mBaoxianStep2Bean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mBaoxianStep2Bean = (com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep2Bean) extra;
    extra = finder.getExtra(source, "CarInfo");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'CarInfo' for field 'mCarNetWorkBean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mCarNetWorkBean = (com.zalnovex.xiamendada.view.carinfo.bean.CarNetWorkBean) extra;
    extra = finder.getExtra(source, "InsureType");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'InsureType' for field 'mInsureTypeBeans' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The list is cast as a raw ArrayList and its element type is not checked here, so a wrong
    // element type would surface only when items are read.
    target.mInsureTypeBeans = (java.util.ArrayList) extra;
    extra = finder.getExtra(source, "BaoxianArea");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'BaoxianArea' for field 'mBaoxianAreaBean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mBaoxianAreaBean = (com.zalnovex.xiamendada.view.carinfo.insurance.bean.BaoxianAreaBean) extra;
    extra = finder.getExtra(source, "ZITONGUSER");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'ZITONGUSER' for field 'mZitongPersonInfo' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mZitongPersonInfo = (com.zalnovex.xiamendada.view.carinfo.insurance.bean.ZitongPersonInfo) extra;
    extra = finder.getExtra(source, "timeBean");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'timeBean' for field 'mTimeBean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mTimeBean = (com.zalnovex.xiamendada.view.carinfo.bean.QibaoQiBean) extra;
  }
}

/*
 * Copies the five launch extras of the price list screen into its fields, reading them through the
 * Dart finder in the order Step1, Step2, CarInfo, InsureType, ZITONGUSER. Every key is required: a
 * null lookup throws IllegalStateException naming the key and the field, and any fields assigned
 * before the throw keep their values.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep1Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep2Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.CarNetWorkBean;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.ZitongPersonInfo;

import java.util.ArrayList;

public class BaoxianPriceListActivity$$ExtraInjector {
  /**
   * Must run before the target reads any of these fields. The casts throw ClassCastException if a
   * key holds an object of another type, and the list cast is unchecked, so its element types are
   * not verified here.
   */
  public static void inject(Dart.Finder finder, BaoxianPriceListActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "Step1");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'Step1' for field 'mBaoxianStep1Bean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mBaoxianStep1Bean = (BaoxianStep1Bean) object;
    object = finder.getExtra(source, "Step2");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'Step2' for field 'mBaoxianStep2Bean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mBaoxianStep2Bean = (BaoxianStep2Bean) object;
    object = finder.getExtra(source, "CarInfo");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'CarInfo' for field 'mCarNetWorkBean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mCarNetWorkBean = (CarNetWorkBean) object;
    object = finder.getExtra(source, "InsureType");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'InsureType' for field 'mInsureTypeBeans' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mInsureTypeBeans = (ArrayList) object;
    object = finder.getExtra(source, "ZITONGUSER");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'ZITONGUSER' for field 'mZitongPersonInfo' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mZitongPersonInfo = (ZitongPersonInfo) object;
  }
}

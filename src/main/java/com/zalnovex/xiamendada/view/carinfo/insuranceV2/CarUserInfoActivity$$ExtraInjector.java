/*
 * Copies the required "INSURANCE" extra into CarUserInfoActivity's mInsuranceBean. A missing extra
 * throws IllegalStateException before any field that reads the bean is used.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import com.f2prateek.dart.Dart;

public class CarUserInfoActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final com.zalnovex.xiamendada.view.carinfo.insuranceV2.CarUserInfoActivity target, Object source) {
    Object __extra = finder.getExtra(source, "INSURANCE");
    if (__extra == null) {
      throw new IllegalStateException("Required extra with key 'INSURANCE' for field 'mInsuranceBean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mInsuranceBean = (com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean) __extra;
  }
}

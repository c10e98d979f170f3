/*
 * Reads the required "ISVIN" and "INSURANCE" values from the fragment's arguments into isVin and
 * mInsuranceBean. It throws IllegalStateException if either value is missing.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import com.f2prateek.dart.Dart;

public class CarThemeListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final com.zalnovex.xiamendada.view.carinfo.insuranceV2.CarThemeListFragment target, Object source) {
    Object __extra = finder.getExtra(source, "ISVIN");
    if (__extra == null) {
      throw new IllegalStateException("Required extra with key 'ISVIN' for field 'isVin' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The Boolean is unboxed into the primitive field. ISVIN is checked first, so a bundle missing
    // both keys reports ISVIN.
    target.isVin = (java.lang.Boolean) __extra;
    __extra = finder.getExtra(source, "INSURANCE");
    if (__extra == null) {
      throw new IllegalStateException("Required extra with key 'INSURANCE' for field 'mInsuranceBean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mInsuranceBean = (com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean) __extra;
  }
}

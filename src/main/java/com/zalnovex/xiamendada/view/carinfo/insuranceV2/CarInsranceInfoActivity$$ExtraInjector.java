/*
 * Reads the INSURANCE extra from the source and stores it in CarInsranceInfoActivity's
 * mInsuranceBean. It raises IllegalStateException if the extra is absent, so injection never
 * leaves that field unset.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;

// Generated code. Do not modify!
public class CarInsranceInfoActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, CarInsranceInfoActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "INSURANCE");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'INSURANCE' for field 'mInsuranceBean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mInsuranceBean = (InsuranceBean) object;
  }
}

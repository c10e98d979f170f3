/*
 * Copies the required "INSURANCE" extra onto the fragment's mInsuranceBean and throws
 * IllegalStateException when the finder returns null, so the fragment never continues without a
 * bean.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;

public class InsuranceCarnumFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, InsuranceCarnumFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "INSURANCE");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'INSURANCE' for field 'mInsuranceBean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mInsuranceBean = (InsuranceBean) object;
  }
}

/*
 * Copies the required "INSURANCE" extra from the source into the fragment's mInsuranceBean and
 * throws IllegalStateException when it is absent, so code run after injection can dereference the
 * bean.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;

public class InsuranceVinFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, InsuranceVinFragment target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "INSURANCE");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'INSURANCE' for field 'mInsuranceBean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mInsuranceBean = (InsuranceBean) (value);
  }
}

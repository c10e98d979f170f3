/*
 * Copies the required "INSURANCE" intent extra into BaodanSubmitActivity.mInsuranceBean, throwing
 * IllegalStateException when the extra is absent rather than leaving the field null for onCreate
 * to use.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;

public class BaodanSubmitActivity$$ExtraInjector
{
  public static void inject(Dart.Finder finder, BaodanSubmitActivity target, Object source)
  {
    Object extra = finder.getExtra(source, "INSURANCE");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'INSURANCE' for field 'mInsuranceBean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mInsuranceBean = ((InsuranceBean) extra);
  }
}

/*
 * Copies the two required intent extras, the insurance record under "INSURANCE" and the company
 * list under "CompanyBean", into AccurateQuotationActivity's fields when the activity calls
 * Dart.inject.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;

import java.util.ArrayList;

public class AccurateQuotationActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, AccurateQuotationActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "INSURANCE");
    // A missing or null extra throws IllegalStateException here instead of leaving the field null,
    // so calling start with null for either argument fails at this point.
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'INSURANCE' for field 'mInsuranceBean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mInsuranceBean = (InsuranceBean) object;
    object = finder.getExtra(source, "CompanyBean");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'CompanyBean' for field 'mCompanyBeans' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mCompanyBeans = (ArrayList) object;
  }
}

/*
 * Fills InsuranUserInfoActivity's three bean fields from the intent extras "Step1", "Step2" and
 * "CarInfo", the keys its start method writes. Each extra is required and checked in that order. A
 * null one throws IllegalStateException naming its key and field, by which point any earlier
 * fields have already been assigned.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep1Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep2Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.CarNetWorkBean;

public class InsuranUserInfoActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final InsuranUserInfoActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "Step1");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'Step1' for field 'mBaoxianStep1Bean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mBaoxianStep1Bean = (BaoxianStep1Bean) object;
    // The step-two bean is the one InputCarUserActivity filled from the owner's ID, name, switch
    // and date.
    object = finder.getExtra(source, "Step2");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'Step2' for field 'mBaoxianStep2Bean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mBaoxianStep2Bean = (BaoxianStep2Bean) object;
    object = finder.getExtra(source, "CarInfo");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'CarInfo' for field 'mCarNetWorkBean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast is unchecked, so a value of another type fails with ClassCastException.
    target.mCarNetWorkBean = (CarNetWorkBean) object;
  }
}

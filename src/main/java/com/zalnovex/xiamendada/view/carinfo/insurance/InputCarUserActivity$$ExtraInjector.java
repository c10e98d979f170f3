/*
 * Copies two required intent extras into InputCarUserActivity when Dart injects it: the "Step1"
 * value becomes the step-one bean and "CarInfo" becomes the car bean. A missing or null extra
 * throws IllegalStateException, and the two are checked in that order.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep1Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.CarNetWorkBean;

public class InputCarUserActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final InputCarUserActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "Step1");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'Step1' for field 'mBaoxianStep1Bean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast is unchecked here, so an extra of another type fails with ClassCastException.
    target.mBaoxianStep1Bean = (BaoxianStep1Bean) object;
    object = finder.getExtra(source, "CarInfo");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'CarInfo' for field 'mCarNetWorkBean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mCarNetWorkBean = (CarNetWorkBean) object;
  }
}

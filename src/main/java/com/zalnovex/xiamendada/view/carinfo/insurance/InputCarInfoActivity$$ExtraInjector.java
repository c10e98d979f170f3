/*
 * Copies the four objects that InputCarInfoActivity.start puts into its Intent back onto the
 * activity's fields, reading them under the same keys. Every one of the four extras is required.
 * The first one missing stops injection with an IllegalStateException, and the later keys are not
 * read. Each value found is cast to its field's type. InputCarInfoActivity.onCreate runs this
 * through Dart.inject, before dataView reads mCarNetWorkBean.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance;

import com.f2prateek.dart.Dart;

public class InputCarInfoActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, InputCarInfoActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "Step1");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'Step1' for field 'mBaoxianStep1Bean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast throws a ClassCastException if the extra under this key holds an object of another
    // type. The three casts below behave the same way.
    target.mBaoxianStep1Bean = (com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep1Bean) object;

    object = finder.getExtra(source, "Step2");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'Step2' for field 'mBaoxianStep2Bean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mBaoxianStep2Bean = (com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep2Bean) object;

    object = finder.getExtra(source, "CarInfo");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'CarInfo' for field 'mCarNetWorkBean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mCarNetWorkBean = (com.zalnovex.xiamendada.view.carinfo.bean.CarNetWorkBean) object;

    object = finder.getExtra(source, "ZITONGUSER");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'ZITONGUSER' for field 'mZitongPersonInfo' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mZitongPersonInfo = (com.zalnovex.xiamendada.view.carinfo.insurance.bean.ZitongPersonInfo) object;

  }
}

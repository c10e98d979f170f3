/*
 * Copies four required extras from the launching source into BaoxianListActivity's fields, under
 * keys that must stay identical to the KEY_ constants that BaoxianListActivity.start writes. Each
 * lookup is checked before the next is read, so a missing extra throws IllegalStateException with
 * the fields assigned so far set and the rest left untouched.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep1Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep2Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.CarNetWorkBean;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.ZitongPersonInfo;

// Generated code from Dart. Do not modify!
public class BaoxianListActivity$$ExtraInjector {
  /**
   * Each value is cast straight to its field type, so an extra stored under the right key but
   * holding another type fails with ClassCastException rather than the missing-extra message.
   */
  public static void inject(Dart.Finder finder, final com.zalnovex.xiamendada.view.carinfo.insurance.BaoxianListActivity target, Object source) {
    Object extra;
    extra = finder.getExtra(source, "Step1");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'Step1' for field 'mBaoxianStep1Bean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mBaoxianStep1Bean = (com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep1Bean) extra;
    extra = finder.getExtra(source, "Step2");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'Step2' for field 'mBaoxianStep2Bean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mBaoxianStep2Bean = (com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep2Bean) extra;
    extra = finder.getExtra(source, "CarInfo");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'CarInfo' for field 'mCarNetWorkBean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mCarNetWorkBean = (com.zalnovex.xiamendada.view.carinfo.bean.CarNetWorkBean) extra;
    extra = finder.getExtra(source, "ZITONGUSER");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'ZITONGUSER' for field 'mZitongPersonInfo' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mZitongPersonInfo = (com.zalnovex.xiamendada.view.carinfo.insurance.bean.ZitongPersonInfo) extra;
  }
}

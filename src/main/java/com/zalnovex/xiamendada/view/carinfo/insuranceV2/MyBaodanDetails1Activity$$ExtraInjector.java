/*
 * Reads the required "INDENT_ID" String and "PAGE_TYPE" Integer extras into the activity and
 * throws IllegalStateException when either is absent. The Integer is unboxed into an int field, so
 * the caller must always supply both extras.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import com.f2prateek.dart.Dart;

public class MyBaodanDetails1Activity$$ExtraInjector {
  public static void inject(Dart.Finder finder, MyBaodanDetails1Activity target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "INDENT_ID");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'INDENT_ID' for field 'mIndentId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mIndentId = (java.lang.String) (value);
    value = finder.getExtra(source, "PAGE_TYPE");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'PAGE_TYPE' for field 'mPageType' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mPageType = (Integer) (value);
  }
}

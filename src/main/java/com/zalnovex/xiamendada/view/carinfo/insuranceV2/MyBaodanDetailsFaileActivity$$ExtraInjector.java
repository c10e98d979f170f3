/*
 * Copies the two launch extras of MyBaodanDetailsFaileActivity into its fields, throwing
 * IllegalStateException when either key is absent.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import com.f2prateek.dart.Dart;

public class MyBaodanDetailsFaileActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, MyBaodanDetailsFaileActivity target, Object source) {
    Object view;
    view = finder.getExtra(source, "INDENT_ID");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'INDENT_ID' for field 'mIndentId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mIndentId = (String) view;
    view = finder.getExtra(source, "PAGE_TYPE");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'PAGE_TYPE' for field 'mPageType' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The extra is cast to Integer and unboxed into an int field, so the caller must have stored
    // it as an int.
    target.mPageType = (Integer) view;
  }
}

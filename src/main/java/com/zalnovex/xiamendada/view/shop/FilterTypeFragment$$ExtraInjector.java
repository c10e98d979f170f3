/*
 * Reads the required "ParentID" extra from source, throwing IllegalStateException when it is
 * absent, and stores it as a String in the fragment's mParentID.
 */
package com.zalnovex.xiamendada.view.shop;

import com.f2prateek.dart.Dart;

public class FilterTypeFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, FilterTypeFragment target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "ParentID");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'ParentID' for field 'mParentID' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mParentID = (java.lang.String) value;
  }
}

/*
 * Copies the "status" extra from the source into the fragment's mStatus field and throws
 * IllegalStateException when it is missing.
 */
package com.zalnovex.xiamendada.view.mine;

import com.f2prateek.dart.Dart;

public class BaodanFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, BaodanFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "status");
    if (object == null) {
      throw new java.lang.IllegalStateException("Required extra with key 'status' for field 'mStatus' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mStatus = (java.lang.String) object;  }
}

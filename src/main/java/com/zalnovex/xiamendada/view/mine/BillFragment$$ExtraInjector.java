/*
 * Copies the required "NEXT" extra from the given source into BillFragment.isNext, throwing
 * IllegalStateException when the extra is absent; BillFragment runs it through Dart.inject with
 * its arguments Bundle.
 */
package com.zalnovex.xiamendada.view.mine;

import com.f2prateek.dart.Dart;

public class BillFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final BillFragment target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "NEXT");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'NEXT' for field 'isNext' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.isNext = (Boolean) temp;
  }
}

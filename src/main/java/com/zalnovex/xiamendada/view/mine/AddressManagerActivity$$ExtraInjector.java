/*
 * Copies the "IsSelect" extra from the source into the activity's isSelect field and throws
 * IllegalStateException when it is absent; a value that is not a Boolean fails the cast.
 */
package com.zalnovex.xiamendada.view.mine;

import com.f2prateek.dart.Dart;

public class AddressManagerActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, AddressManagerActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "IsSelect");
    if (object == null) {
      throw new java.lang.IllegalStateException("Required extra with key 'IsSelect' for field 'isSelect' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.isSelect = (java.lang.Boolean) object;  }
}

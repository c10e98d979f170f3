/*
 * Copies the required "type" extra into the activity. When the extra is missing it throws
 * IllegalStateException, so every caller must pass it, as start does.
 */
package com.zalnovex.xiamendada.view.mine;

import com.f2prateek.dart.Dart;

public class AddressEditerActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, AddressEditerActivity target, Object source) {
    Object value;

    value = finder.getExtra(source, "type");
    if (value != null) {
      target.type = (Integer) value;
    } else {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Nullable' annotation.");
    }
  }
}

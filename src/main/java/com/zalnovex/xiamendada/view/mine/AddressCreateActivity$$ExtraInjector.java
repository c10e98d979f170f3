/*
 * Copies the optional "AddressBean" and "id" intent extras into the activity. Any extra that is
 * absent is skipped, so its field keeps its initial value.
 */
package com.zalnovex.xiamendada.view.mine;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.view.mine.bean.AddressBean;

public class AddressCreateActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, AddressCreateActivity target, Object source) {
    Object value;

    value = finder.getExtra(source, "AddressBean");
    if (value != null) {
      target.mAddressBean = (AddressBean) value;
    }

    value = finder.getExtra(source, "id");
    if (value != null) {
      target.id = (String) value;
    }
  }
}

/*
 * Copies AgentActivity's intent extras into its fields. "MOBILE" is mandatory and throws
 * IllegalStateException when absent or null, while "SHARE_URL" is assigned only when present, so
 * mShareUrl otherwise keeps its current value.
 */
package com.zalnovex.xiamendada.view.agent;

import com.f2prateek.dart.Dart;

public class AgentActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, AgentActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "MOBILE");
    if (null == value) {  
      throw new IllegalStateException("Required extra with key 'MOBILE' for field 'mMobile' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mMobile = (java.lang.String) value;
    value = finder.getExtra(source, "SHARE_URL");
    if (null != value) {  
      target.mShareUrl = (java.lang.String) value;
    }
  }
}

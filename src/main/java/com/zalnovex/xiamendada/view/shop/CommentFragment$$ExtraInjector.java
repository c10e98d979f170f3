/*
 * Copies the fragment's arguments into mCommentType and mShopID. Both are required, so a missing
 * or null argument stops injection with an IllegalStateException.
 */
package com.zalnovex.xiamendada.view.shop;

import com.f2prateek.dart.Dart;

public class CommentFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, CommentFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "COMMENT_TYPE");
    if (null == value) {
      throw new IllegalStateException("Required extra with key '" + "COMMENT_TYPE" + "' for field 'mCommentType' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // Both values are read as Strings, which matches the putString calls in newInstance.
    target.mCommentType = (String) value;
    value = finder.getExtra(source, "SHOPID");
    if (null == value) {
      throw new IllegalStateException("Required extra with key '" + "SHOPID" + "' for field 'mShopID' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mShopID = (String) value;
  }
}

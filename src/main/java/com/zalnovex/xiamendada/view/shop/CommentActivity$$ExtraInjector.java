/*
 * Copies the launch extras of CommentActivity into its fields. Type, id and img are required, and
 * orderNo is optional. A required key that is missing, or was stored as null, raises an
 * IllegalStateException that names the field, so start must be given a non-null id and img.
 */
package com.zalnovex.xiamendada.view.shop;

import com.f2prateek.dart.Dart;

public class CommentActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, CommentActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "type");
    if (null == value) {
      throw new IllegalStateException("Required extra with key '" + "type" + "' for field 'mType' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The type extra is stored as an int by start. It is cast to Integer and then unboxed into the
    // int field.
    target.mType = (Integer) value;
    value = finder.getExtra(source, "id");
    if (null == value) {
      throw new IllegalStateException("Required extra with key '" + "id" + "' for field 'mID' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mID = (String) value;
    value = finder.getExtra(source, "orderNo");
    // A missing or null orderNo leaves the field at its default of null, which onViewClicked
    // treats as "no order".
    if (null != value) {
      target.orderNo = (String) value;
    }
    value = finder.getExtra(source, "img");
    if (null == value) {
      throw new IllegalStateException("Required extra with key '" + "img" + "' for field 'img' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.img = (String) value;
  }
}

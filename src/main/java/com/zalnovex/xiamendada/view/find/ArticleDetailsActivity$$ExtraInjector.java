/*
 * Copies the intent extras "ARTID" and "TYPE" into mArticleID and mType, throwing
 * IllegalStateException when either is missing. The TYPE value is cast to Boolean and then unboxed
 * into the boolean field, so start() must store a boolean under that key.
 */
package com.zalnovex.xiamendada.view.find;

import com.f2prateek.dart.Dart;

public class ArticleDetailsActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ArticleDetailsActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "ARTID");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'ARTID' for field 'mArticleID' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mArticleID = (String) object;
    object = finder.getExtra(source, "TYPE");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'TYPE' for field 'mType' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mType = (Boolean) object;
  }
}

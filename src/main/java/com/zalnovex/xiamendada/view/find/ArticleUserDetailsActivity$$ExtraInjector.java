/*
 * Copies the two extras that ArticleUserDetailsActivity.start puts on its intent into the
 * activity's fields: ARTID becomes the article id string, and TYPE is cast to Boolean and unboxed
 * into mType.
 */
package com.zalnovex.xiamendada.view.find;

import com.f2prateek.dart.Dart;

public class ArticleUserDetailsActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final ArticleUserDetailsActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "ARTID");
    // Both extras are required; a missing key stops injection with an exception that names the key
    // and the field.
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'ARTID' for field 'mArticleID' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mArticleID = (java.lang.String) object;
    object = finder.getExtra(source, "TYPE");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'TYPE' for field 'mType' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mType = (java.lang.Boolean) object;
  }
}

/*
 * Reads the required "inde" extra from source through the finder, throws IllegalStateException
 * when it is absent, and otherwise casts it to IndentNetWorkListBean and stores it in the
 * activity's field.
 */
package com.zalnovex.xiamendada.view.shop;

import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.view.shop.bean.IndentNetWorkListBean;

public class CommentListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, CommentListActivity target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "inde");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'inde' for field 'mIndentNetWorkListBean' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mIndentNetWorkListBean = (IndentNetWorkListBean) value;
  }
}

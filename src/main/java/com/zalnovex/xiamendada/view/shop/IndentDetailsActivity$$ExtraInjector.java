/*
 * Copies the required "id" intent extra into the activity's mID field, and throws
 * IllegalStateException when that extra is absent.
 */
package com.zalnovex.xiamendada.view.shop;

import com.f2prateek.dart.Dart;

public class IndentDetailsActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, IndentDetailsActivity target, Object source) {
        Object object;
        object = finder.getExtra(source, "id");
        if (object == null) {
            throw new IllegalStateException("Required extra with key 'id' for field 'mID' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        // The cast throws if the extra is not a String.
        target.mID = (java.lang.String) object;
    }
}

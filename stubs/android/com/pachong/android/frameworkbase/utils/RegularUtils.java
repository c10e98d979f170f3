// Stand-in for com.pachong.android.frameworkbase's RegularUtils (the library can't be had): input checks.
package com.pachong.android.frameworkbase.utils;

public class RegularUtils {

    /** A mainland mobile number: 1 and ten more digits. */
    public static boolean isMobileSimple(String input) {
        return input != null && input.matches("1\\d{10}");
    }

    /** A password the app accepts: at least 6 characters, as registration requires. */
    public static boolean isPassword(String input) {
        return input != null && input.length() >= 6;
    }
}

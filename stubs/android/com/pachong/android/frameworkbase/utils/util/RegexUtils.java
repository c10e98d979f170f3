// Stand-in for com.pachong.android.frameworkbase's RegexUtils (the library can't be had): format checks
// of mainland mobile numbers and resident ID numbers.
package com.pachong.android.frameworkbase.utils.util;

import java.util.regex.Pattern;

public class RegexUtils {

    private static final Pattern MOBILE_SIMPLE = Pattern.compile("1\\d{10}");
    private static final Pattern ID_CARD_15 =
            Pattern.compile("[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}");
    private static final Pattern ID_CARD_18 =
            Pattern.compile("[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]");

    /** 11 digits starting with 1. */
    public static boolean isMobileSimple(CharSequence input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }

    /** The old 15-digit ID: area, yymmdd birth date, sequence. */
    public static boolean isIDCard15(CharSequence input) {
        return input != null && ID_CARD_15.matcher(input).matches();
    }

    /** The 18-character ID: area, yyyymmdd birth date, sequence, check digit or X. */
    public static boolean isIDCard18(CharSequence input) {
        return input != null && ID_CARD_18.matcher(input).matches();
    }
}

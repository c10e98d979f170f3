// Stand-in for com.pachong.android.frameworkbase's DateTimeUtil (the library can't be had): dates to
// and from text in a given pattern.
package com.pachong.android.frameworkbase.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    /** The date the text gives in that pattern, or null when it gives none. */
    public static Date parseDateTimeStr(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The date in that pattern; "" for no date. */
    public static String getDateStrOf(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}

/*
 * Small view and text helpers: sizing views in dp, masking bank card numbers shown in a TextView,
 * and turning strings that arrive as null, as the text null, or as a pair of quotes into a default
 * value.
 */
package com.zalnovex.xiamendada.weiget.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovex.xiamendada.MyApplication;

public class ViewUtils {
    /**
     * Sizes are in dp. A zero or negative value leaves that dimension as it was. The view must
     * already have layout params, or the field assignment fails.
     */
    public static void setSize(View v, int width, int height) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        if (width > 0)
            layoutParams.width = dip2px(width);
        if (height > 0)
            layoutParams.height = dip2px(height);
        v.setLayoutParams(layoutParams);
    }

    public static int dip2px(float dpValue) {
        final float scale = MyApplication.mAppContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 10 dp at density
        // 1.5 gives 15.5, which becomes 15. MyApplication.mAppContext must be set before this is
        // called.
        return (int) (dpValue * scale + 0.5f);
    }

    public static void hideBankCode(TextView tvBankCode, String bankCode) {
        if (bankCode != null) {
            // Only lengths 16 to 19 are masked. A null value or any other length leaves the
            // TextView untouched.
            if (bankCode.length() <= 15 || bankCode.length() >= 20) {

            } else {
                String mask = "";
                int hideLength = bankCode.length() - 8;
                for (int i = 0; i < hideLength; i++) {
                    mask = mask + "*";
                }
                // Keeps the first four and the last four characters. For 16 digits, hideLength is
                // 8 and the tail starts at index 12.
                tvBankCode.setText(bankCode.substring(0, 4) + mask + bankCode.substring(hideLength + 4, bankCode.length()));
            }

        }
    }

    public static void hideBankCodeTwo(TextView tvBankCode, String bankCode) {
        if (bankCode != null) {
            if (bankCode.length() <= 15 || bankCode.length() >= 20) {

            } else {
                String mask = "";
                int hideLength = bankCode.length() - 4;
                for (int i = 0; i < hideLength; i++) {
                    mask = mask + "*";
                }
                // Keeps only the last four characters. For 16 digits this gives 12 stars followed
                // by the final four.
                tvBankCode.setText(mask + bankCode.substring(hideLength, bankCode.length()));
            }

        }
    }

    public static boolean isEmpty(CharSequence str) {
        // The quote and null comparisons match only when str is a String, because String.equals
        // rejects other CharSequence types.
        return str == null || "\"\"".equals(str) || "null".equals(str) || str.length() == 0;
    }

    public static String isEmptyText(String str) {
        if (str == null || "\"\"".equals(str) || "null".equals(str) || str.length() == 0)
            return "";
        else
            return str;
    }

    public static String isEmptyTextZero(String str) {
        if (str == null || "\"\"".equals(str) || "null".equals(str) || str.length() == 0)
            return "0.00";
        else
            return str;
    }
}

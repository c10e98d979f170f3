/*
 * Has the display replace each character of one array with the character at the same index of the
 * other.
 */
package com.zalnovex.xiamendada.weiget;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows the letters of a field in upper case; the text itself keeps the case it was typed in.
 */
public class UpperTransInformation extends ReplacementTransformationMethod {

    /**
     * Both arrays must keep the same length and order. Characters found in neither, such as
     * digits, show unchanged.
     */
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}

/*
 * Holds no state and always answers ALIGN_CENTER, so any instance is interchangeable with another
 * when attached to a range of a Spannable.
 */
package com.zalnovex.xiamendada.htmlspanner.spans;

import android.text.Layout;
import android.text.style.AlignmentSpan;

/**
 * An {@link AlignmentSpan} that centers the spanned text in relation to the
 * parent element.
 */
public class CenterSpan implements AlignmentSpan {

    @Override
    public Layout.Alignment getAlignment() {
        return Layout.Alignment.ALIGN_CENTER;
    }
}

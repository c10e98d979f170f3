/*
 * A stateless AlignmentSpan that always reports ALIGN_OPPOSITE, placing covered paragraphs against
 * the edge opposite the text direction's start.
 */
package com.zalnovex.xiamendada.htmlspanner.spans;

import android.text.Layout;
import android.text.style.AlignmentSpan;

public class AlignOppositeSpan implements AlignmentSpan {
    @Override
    public Layout.Alignment getAlignment() {
        return Layout.Alignment.ALIGN_OPPOSITE;
    }
}

/*
 * A single-method callback whose applySpan receives both the HtmlSpanner instance and the
 * SpannableStringBuilder it produced.
 */
package com.zalnovex.xiamendada.htmlspanner;

import android.text.SpannableStringBuilder;

/**
 * The {@link SpanCallback} is called after the spanner is finished with its work.
 * Applying the {@link SpannableStringBuilder spanned text} to the Views should be done here.
 */
public interface SpanCallback {

    void applySpan(HtmlSpanner spanner, SpannableStringBuilder spanned);
}

/*
 * Extends the platform link movement. onTouchEvent maps a lifted finger to a text offset and
 * checks for the configured span class before anything else. Every other event, and an ACTION_UP
 * over no such span, goes to LinkMovementMethod unchanged.
 */
package com.zalnovex.xiamendada.htmlspanner;

import android.os.Handler;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * The platform's link movement, which also reports a tap on a span of the given class (an image of
 * the article) to the handler: message what 2, obj the span. Links are handed on to the platform,
 * which clicks them (HtmlSpanner's links report what 1 with their URL).
 */
public class LinkMovementMethodExt extends LinkMovementMethod {

    private final Handler mHandler;
    private final Class mSpanClass;

    /**
     * The constructor is private, and getInstance returns a new instance for each handler and
     * class, unlike the platform's shared instance.
     */
    private LinkMovementMethodExt(Handler handler, Class spanClass) {
        mHandler = handler;
        mSpanClass = spanClass;
    }

    public static MovementMethod getInstance(Handler handler, Class spanClass) {
        return new LinkMovementMethodExt(handler, spanClass);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The touch point is turned into layout coordinates by removing the padding and adding
            // the scroll, so it stays correct in a scrolled or padded TextView.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            Object[] spans = buffer.getSpans(off, off, mSpanClass);
            // Only the first matching span is sent. Returning true consumes the event, so a link
            // under the same spot is not clicked.
            if (spans.length != 0) {
                mHandler.obtainMessage(2, spans[0]).sendToTarget();
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}

/*
 * Exists as a separate subclass so that the image spans HtmlSpanner makes can be told apart by
 * class from any other ImageSpan.
 */
package com.zalnovex.xiamendada.htmlspanner;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image of an article's HTML, drawn at the content's width; getSource() is the image's URL.
 * Every image span that HtmlSpanner makes is one of these.
 */
public class MyImageSpan extends ImageSpan {

    public MyImageSpan(Drawable drawable, String source) {
        super(drawable, source);
    }
}

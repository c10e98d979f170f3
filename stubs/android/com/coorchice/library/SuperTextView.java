// Stand-in for SuperTextView (com.coorchice.library, can't be had): a TextView whose drawable,
// set by setDrawable, shows at the start of its text.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView setDrawable(Drawable drawable) {
        // The drawable always goes before the text as a compound drawable here, unlike the
        // library's SuperTextView, which draws it itself at the position and size its attributes
        // set.
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }
}

// Stand-in for com.pachong.android.frameworkbase's IconTextArrowEditText (the library can't be had): an input
// row around one text field, which takes the row's android:hint.
package com.pachong.android.frameworkbase.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class IconTextArrowEditText extends LinearLayout {

    private final EditText mEtContent;

    public IconTextArrowEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEtContent = new EditText(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        mEtContent.setHint(a.getText(0));
        a.recycle();
        addView(mEtContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public EditText getEtContent() {
        return mEtContent;
    }

    /** The typed text, never null. */
    public String getEditText() {
        return mEtContent.getText().toString();
    }
}

// Stand-in for com.pachong.android.frameworkbase's PasswordEditText (the library can't be had): a text field
// that hides what is typed.
package com.pachong.android.frameworkbase.customviews.edittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;

public class PasswordEditText extends AppCompatEditText {

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /** The typed text, never null. */
    public String getEditText() {
        return getText() == null ? "" : getText().toString();
    }
}

// Stand-in for QMUI 1.x's QMUIDialogAction (the library can't be had): one button of a QMUI dialog.
// Clicking it calls its listener with the dialog and the action's index; closing is left to the listener.
package com.qmuiteam.qmui.widget.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

public class QMUIDialogAction {

    static final int ACTION_PROP_POSITIVE = 0;
    /** An action that undoes or deletes: its text is red. */
    public static final int ACTION_PROP_NEGATIVE = 2;

    private final int mIconRes;
    private final CharSequence mText;
    private final int mProp;
    private final ActionListener mListener;

    QMUIDialogAction(int iconRes, CharSequence text, int prop, ActionListener listener) {
        mIconRes = iconRes;
        mText = text;
        mProp = prop;
        mListener = listener;
    }

    Button buildActionView(final QMUIDialog dialog, final int index) {
        Button button = new Button(dialog.getContext(), null, android.R.attr.borderlessButtonStyle);
        button.setText(mText);
        button.setCompoundDrawablesWithIntrinsicBounds(mIconRes, 0, 0, 0);
        if (mProp == ACTION_PROP_NEGATIVE) {
            button.setTextColor(Color.rgb(0xFA, 0x3A, 0x3A));
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClick(dialog, index);
            }
        });
        return button;
    }

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}

// Stand-in for QMUI 1.x's QMUIRoundButton (the library can't be had): a button on a QMUIRoundButtonDrawable
// (filled with the layout's android:background colour when it gives one); a background colour set later
// fills the rounded shape instead of replacing it.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class QMUIRoundButton extends Button {

    public QMUIRoundButton(Context context) {
        this(context, null);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable given = getBackground();
        setBackground(new QMUIRoundButtonDrawable());
        if (given instanceof ColorDrawable) {
            setBackgroundColor(((ColorDrawable) given).getColor());
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(color);
            ((GradientDrawable) background).setStroke(1, color);
        } else {
            super.setBackgroundColor(color);
        }
    }
}

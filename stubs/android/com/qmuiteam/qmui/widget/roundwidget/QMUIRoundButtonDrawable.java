// Stand-in for QMUI 1.x's QMUIRoundButtonDrawable (the library can't be had): a filled rectangle with a
// thin border whose ends are fully rounded (corner radius half the shorter side).
package com.qmuiteam.qmui.widget.roundwidget;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

public class QMUIRoundButtonDrawable extends GradientDrawable {

    public QMUIRoundButtonDrawable() {
        setShape(RECTANGLE);
        setColor(Color.WHITE);
        setStroke(1, Color.LTGRAY);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        setCornerRadius(Math.min(bounds.width(), bounds.height()) / 2f);
    }
}

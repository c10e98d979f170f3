// Stand-in for FlowViewVertical (com.xyz.step, can't be had): a vertical list of steps joined by a line;
// the steps up to the progress index are marked reached, the one at the index is the current one.
package com.xyz.step;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FlowViewVertical extends LinearLayout {

    private static final int REACHED = 0xFF1DB37A;
    private static final int PENDING = 0xFFCCCCCC;

    public FlowViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows totalNodes steps; times, when given, are shown under the step texts. */
    public void setProgress(int progress, int totalNodes, String[] steps, String[] times) {
        removeAllViews();
        Context context = getContext();
        for (int i = 0; i < totalNodes; i++) {
            boolean reached = i <= progress;
            boolean current = i == progress;

            LinearLayout marker = new LinearLayout(context);
            marker.setOrientation(VERTICAL);
            marker.setGravity(Gravity.CENTER_HORIZONTAL);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(reached ? REACHED : PENDING);
            View dotView = new View(context);
            dotView.setBackground(dot);
            int dotSize = dp(current ? 14 : 10);
            marker.addView(dotView, new LayoutParams(dotSize, dotSize));
            if (i < totalNodes - 1) {
                View line = new View(context);
                line.setBackgroundColor(i < progress ? REACHED : PENDING);
                marker.addView(line, new LayoutParams(dp(1), 0, 1));
            }

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(VERTICAL);
            texts.setPadding(dp(10), 0, 0, dp(16));
            texts.addView(text(context, steps != null && i < steps.length ? steps[i] : "", 14,
                    current ? REACHED : 0xFF666666));
            if (times != null && i < times.length) {
                texts.addView(text(context, times[i], 12, 0xFF999999));
            }

            LinearLayout row = new LinearLayout(context);
            row.addView(marker, new LayoutParams(dp(14), LayoutParams.MATCH_PARENT));
            row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView text(Context context, String value, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}

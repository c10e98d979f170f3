// Stand-in for CommonTextView (com.coorchice.library, can't be had): a row with left, upper-left,
// lower-left (two), centre and right texts, a check box shown once the code uses it, and a divider line.
// Layouts may give the texts with app:cLeftTextString, app:cCenterTextString and app:cRightTextString.
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnovex.xiamendada.R;

public class CommonTextView extends RelativeLayout {

    private static final int LINE_TOP = 1;
    private static final int LINE_BOTTOM = 2;

    private final TextView leftTop;
    private final TextView left;
    private final TextView leftBottom;
    private final TextView leftBottom2;
    private final TextView center;
    private final TextView right;
    private final CheckBox checkBox;
    private final Paint linePaint = new Paint();
    private int lineType = LINE_BOTTOM;

    public CommonTextView(Context context) {
        this(context, null);
    }

    public CommonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = dp(12);
        setPadding(pad, 0, pad, 0);
        setMinimumHeight(dp(45));
        setWillNotDraw(false);
        linePaint.setColor(0xFFE5E5E5);

        LinearLayout leftColumn = new LinearLayout(context);
        leftColumn.setOrientation(LinearLayout.VERTICAL);
        leftTop = text(context, 12, 0xFF999999);
        left = text(context, 15, 0xFF333333);
        LinearLayout bottomRow = new LinearLayout(context);
        leftBottom = text(context, 12, 0xFF999999);
        leftBottom2 = text(context, 12, 0xFF999999);
        leftBottom2.setPadding(dp(8), 0, 0, 0);
        bottomRow.addView(leftBottom);
        bottomRow.addView(leftBottom2);
        leftColumn.addView(leftTop);
        leftColumn.addView(left);
        leftColumn.addView(bottomRow);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftColumn, leftParams);

        center = text(context, 14, 0xFF333333);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(center, centerParams);

        LinearLayout rightRow = new LinearLayout(context);
        rightRow.setGravity(Gravity.CENTER_VERTICAL);
        right = text(context, 14, 0xFF666666);
        checkBox = new CheckBox(context);
        checkBox.setVisibility(GONE);
        rightRow.addView(right);
        rightRow.addView(checkBox);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightRow, rightParams);

        // This stub reads only the left, centre and right text attributes. The library's
        // CommonTextView also takes its other texts, colours, check box and divider settings from
        // layout attributes, and those are ignored here.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTextView);
            show(left, a.getString(R.styleable.CommonTextView_cLeftTextString));
            show(center, a.getString(R.styleable.CommonTextView_cCenterTextString));
            show(right, a.getString(R.styleable.CommonTextView_cRightTextString));
            a.recycle();
        }
    }

    private TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setVisibility(GONE);
        return view;
    }

    private static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public CommonTextView setLeftString(CharSequence text) {
        show(left, text);
        return this;
    }

    public CommonTextView setLeftTopString(CharSequence text) {
        show(leftTop, text);
        return this;
    }

    public CommonTextView setLeftBottomString(CharSequence text) {
        show(leftBottom, text);
        return this;
    }

    public CommonTextView setLeftBottomString2(CharSequence text) {
        show(leftBottom2, text);
        return this;
    }

    public CommonTextView setCenterString(CharSequence text) {
        show(center, text);
        return this;
    }

    public CommonTextView setRightString(CharSequence text) {
        show(right, text);
        return this;
    }

    public CommonTextView setLeftBottomTVColor(int color) {
        leftBottom.setTextColor(color);
        return this;
    }

    public CommonTextView setLeftBottomTVColor2(int color) {
        leftBottom2.setTextColor(color);
        return this;
    }

    public CommonTextView setRightTVColor(int color) {
        right.setTextColor(color);
        return this;
    }

    public CommonTextView setCbChecked(boolean checked) {
        checkBox.setVisibility(VISIBLE);
        checkBox.setChecked(checked);
        return this;
    }

    public boolean getCbisChecked() {
        return checkBox.isChecked();
    }

    public CheckBox getChexbox() {
        checkBox.setVisibility(VISIBLE);
        return checkBox;
    }

    /** 0: no divider, 1: top, 2: bottom (the default), 3: both. */
    public CommonTextView setLineType(int lineType) {
        this.lineType = lineType;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float line = Math.max(1, getResources().getDisplayMetrics().density / 2);
        if ((lineType & LINE_TOP) != 0) {
            canvas.drawRect(0, 0, getWidth(), line, linePaint);
        }
        if ((lineType & LINE_BOTTOM) != 0) {
            canvas.drawRect(0, getHeight() - line, getWidth(), getHeight(), linePaint);
        }
    }
}

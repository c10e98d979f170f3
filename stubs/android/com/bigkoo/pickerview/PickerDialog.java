// Part of the Android-PickerView stand-in (the library can't be had): the dialog both pickers show, with
// a title, 取消 and 确定, and a row of wheel columns (platform NumberPickers).
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zalnovex.xiamendada.R;

class PickerDialog {

    final Dialog dialog;
    final TextView submit;
    private final LinearLayout columns;

    PickerDialog(Context context, String title, boolean centered, final Runnable onSubmit) {
        int pad = dp(context, 12);
        TextView cancel = button(context, R.id.pickerview_cancel, "取消", 0xFF999999, pad);
        submit = button(context, R.id.pickerview_submit, "确定", 0xFF1DB37A, pad);
        TextView titleView = new TextView(context);
        titleView.setId(R.id.pickerview_title);
        titleView.setText(title);
        titleView.setTextColor(0xFF333333);
        titleView.setGravity(Gravity.CENTER);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        columns = new LinearLayout(context);
        columns.setPadding(pad, pad, pad, pad);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(columns);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (!centered && window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit.run();
                dialog.dismiss();
            }
        });
    }

    private static TextView button(Context context, int id, String text, int color, int pad) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setText(text);
        button.setTextColor(color);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    private static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * A wheel column whose listener also hears setValue, so that choosing a value in code (as a test
     * does) re-fills the columns that hang on it, as turning the wheel does.
     */
    static class Wheel extends NumberPicker {

        private OnValueChangeListener listener;

        Wheel(Context context) {
            super(context);
        }

        @Override
        public void setOnValueChangedListener(OnValueChangeListener listener) {
            super.setOnValueChangedListener(listener);
            this.listener = listener;
        }

        @Override
        public void setValue(int value) {
            int old = getValue();
            super.setValue(value);
            if (listener != null && old != getValue()) {
                listener.onValueChange(this, old, getValue());
            }
        }
    }

    /** Adds a wheel column; textColor 0 and textSizeSp 0 keep the platform's look. */
    Wheel column(int id, int textColor, int textSizeSp) {
        Wheel wheel = new Wheel(dialog.getContext());
        wheel.setId(id);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        // The platform wheel takes a text colour and size only from Android 10, so on older
        // versions setTextColorCenter and setContentTextSize have no effect; the library's own
        // wheels apply them on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (textColor != 0) {
                wheel.setTextColor(textColor);
            }
            if (textSizeSp != 0) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                        dialog.getContext().getResources().getDisplayMetrics()));
            }
        }
        columns.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}

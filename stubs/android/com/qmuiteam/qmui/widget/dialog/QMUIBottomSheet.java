// Stand-in for QMUI 1.x's QMUIBottomSheet (the library can't be had): a dialog along the bottom of the
// screen; its grid builder shows one tappable item (icon over text, tagged) per addItem.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIBottomSheet extends Dialog {

    QMUIBottomSheet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class BottomGridSheetBuilder {
        private final Context mContext;
        private final List<TextView> mFirstLine = new ArrayList<>();
        private final List<TextView> mSecondLine = new ArrayList<>();
        private OnSheetItemClickListener mListener;

        public BottomGridSheetBuilder(Context context) {
            mContext = context;
        }

        /** The tag becomes the item view's tag; style 0 puts the item in the first row, else the second. */
        public BottomGridSheetBuilder addItem(int imageRes, CharSequence text, Object tag, int style) {
            int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density + 0.5f);
            TextView item = new TextView(mContext);
            item.setText(text);
            item.setTag(tag);
            item.setGravity(Gravity.CENTER);
            item.setCompoundDrawablesWithIntrinsicBounds(0, imageRes, 0, 0);
            item.setPadding(padding, padding, padding, padding);
            (style == 0 ? mFirstLine : mSecondLine).add(item);
            return this;
        }

        public BottomGridSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            mListener = listener;
            return this;
        }

        public QMUIBottomSheet build() {
            // Neither show nor dismiss is overridden here, so the sheet appears and goes without
            // the slide animation the QMUI bottom sheet uses.
            final QMUIBottomSheet sheet = new QMUIBottomSheet(mContext);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            addRow(root, mFirstLine, sheet);
            addRow(root, mSecondLine, sheet);
            sheet.setContentView(root);
            Window window = sheet.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return sheet;
        }

        private void addRow(LinearLayout root, List<TextView> line, final QMUIBottomSheet sheet) {
            if (line.isEmpty()) {
                return;
            }
            LinearLayout row = new LinearLayout(mContext);
            for (TextView item : line) {
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onClick(sheet, v);
                    }
                });
                row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            root.addView(row);
        }

        public interface OnSheetItemClickListener {
            void onClick(QMUIBottomSheet dialog, View itemView);
        }
    }
}

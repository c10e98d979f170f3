// Stand-in for QMUI 1.x's QMUIDialog (the library can't be had): the dialog its builders show, with the
// message builder and the auto-resizing builder whose content the subclass makes.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class QMUIDialog extends Dialog {

    QMUIDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class MessageDialogBuilder extends QMUIDialogBuilder<MessageDialogBuilder> {
        private CharSequence mMessage;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, ViewGroup parent) {
            int padding = (int) (16 * mContext.getResources().getDisplayMetrics().density + 0.5f);
            TextView message = new TextView(mContext);
            message.setText(mMessage);
            message.setPadding(padding, padding, padding, padding);
            parent.addView(message);
        }
    }

    /**
     * A dialog whose content (made by onBuildContent) sits in a ScrollView that shrinks to keep the actions
     * in sight, also when the soft keyboard opens.
     */
    public static abstract class AutoResizeDialogBuilder extends QMUIDialogBuilder<AutoResizeDialogBuilder> {

        public AutoResizeDialogBuilder(Context context) {
            super(context);
        }

        public abstract View onBuildContent(QMUIDialog dialog, ScrollView parent);

        @Override
        protected void onCreateContent(QMUIDialog dialog, ViewGroup parent) {
            ScrollView scroll = new ScrollView(mContext);
            scroll.addView(onBuildContent(dialog, scroll));
            parent.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}

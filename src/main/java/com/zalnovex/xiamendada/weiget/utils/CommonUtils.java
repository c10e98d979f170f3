package com.zalnovex.xiamendada.weiget.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CommonUtils {

    /**
     * Disables the view and shows the seconds left, each second; at the end its text comes back and it is
     * enabled again.
     */
    public static void countDown(int seconds, final TextView view) {
        final CharSequence text = view.getText();
        view.setEnabled(false);
        view.setText(seconds + "s");
        new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.setText(text);
                view.setEnabled(true);
            }
        }.start();
    }
}

/*
 * Holds two unrelated static helpers: a countdown shown on a TextView, and a copy of a content
 * URI's bytes into a file.
 */
package com.zalnovex.xiamendada.weiget.utils;

import android.content.Context;
import android.net.Uri;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CommonUtils {

    /**
     * Disables the view and shows the seconds left, each second; at the end its text comes back and it is
     * enabled again.
     */
    public static void countDown(int seconds, final TextView view) {
        // The current text is saved so it can be put back at the end.
        final CharSequence text = view.getText();
        view.setEnabled(false);
        view.setText(seconds + "s");
        // seconds * 1000L is a long, so a large count can't overflow int.
        new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label shows the whole seconds left: with 2,999 ms to go it
                // shows 3s, not 2s.
                view.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.setText(text);
                view.setEnabled(true);
            }
        }.start();
    }

    /** A picked photo, copied to a file of its own: the upload sends a File. */
    public static void copy(Context context, Uri uri, File file) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream. Try-with-resources closes both streams
            // even when a write fails.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}

/*
 * Converts article HTML into a Spannable. fromHtml runs the platform parser, loading each image
 * synchronously through image. It then swaps every ImageSpan for a MyImageSpan and every URLSpan
 * for one that reports its click to the handler. replace keeps each span's position and flags, and
 * the width and handler come from the constructor.
 */
package com.zalnovex.xiamendada.htmlspanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.zalnovex.xiamendada.R;

/**
 * An article's HTML as spans: the platform's Html.fromHtml parses it; each image is fetched (Glide)
 * and drawn as a {@link MyImageSpan} at the given width (the placeholder where it can't be had);
 * a tapped link sends the handler message what 1 with its URL. fromHtml fetches the images, so it
 * runs off the UI thread.
 */
public class HtmlSpanner {

    private final Context mContext;
    private final int mWidth;
    private final Handler mHandler;

    public HtmlSpanner(Context context, int width, Handler handler) {
        // Only the application context is kept, so a slow background load holds no Activity.
        mContext = context.getApplicationContext();
        mWidth = width;
        mHandler = handler;
    }

    public Spannable fromHtml(String html) {
        // A null article is parsed as empty text.
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html == null ? "" : html, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                return image(source);
            }
        }, null));
        // The swap to MyImageSpan lets LinkMovementMethodExt be told to react to that class alone.
        for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
            replace(text, span, new MyImageSpan(span.getDrawable(), span.getSource()));
        }
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            replace(text, span, new URLSpan(span.getURL()) {
                @Override
                public void onClick(View widget) {
                    mHandler.obtainMessage(1, getURL()).sendToTarget();
                }
            });
        }
        return text;
    }

    /**
     * Start, end and flags are read before the removal, because they are no longer available once
     * the old span is removed.
     */
    private static void replace(SpannableStringBuilder text, Object old, Object span) {
        int start = text.getSpanStart(old);
        int end = text.getSpanEnd(old);
        int flags = text.getSpanFlags(old);
        text.removeSpan(old);
        text.setSpan(span, start, end, flags);
    }

    private Drawable image(String source) {
        Bitmap bitmap;
        try {
            // get() blocks until Glide delivers the full-size bitmap; any failure falls back to
            // the bundled placeholder.
            bitmap = Glide.with(mContext).load(source).asBitmap().into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        } catch (Exception e) {
            bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.placeholder);
        }
        Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
        // Scales to the target width and keeps the aspect ratio: an 800x600 bitmap at width 400
        // gets height 400*600/800 = 300. The zero-width check avoids a division by zero.
        int height = bitmap.getWidth() == 0 ? 0 : mWidth * bitmap.getHeight() / bitmap.getWidth();
        drawable.setBounds(0, 0, mWidth, height);
        return drawable;
    }
}

// Stand-in for hedgehog's RatingBar (com.hedgehog.ratingbar, can't be had): a row of five stars; tapping
// star n sets the rating to n and reports it to the listener. setStar only shows a rating.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class RatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }

    private static final int STARS = 5;
    private static final int FILLED = 0xFFFFB300;
    private static final int EMPTY = 0xFFCCCCCC;

    private OnRatingChangeListener listener;

    /**
     * This stub always makes five stars in fixed colours and reads no attributes, unlike
     * hedgehog's RatingBar, which takes its star count, star images, size and clickability from
     * its XML attributes.
     */
    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = Math.round(28 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STARS; i++) {
            final int rating = i + 1;
            ImageView star = new ImageView(context);
            ShapeDrawable shape = new ShapeDrawable(new PathShape(starPath(), 100, 100));
            shape.setIntrinsicWidth(size);
            shape.setIntrinsicHeight(size);
            star.setImageDrawable(shape);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStar(rating);
                    if (listener != null) {
                        listener.onRatingChange(rating);
                    }
                }
            });
            addView(star, new LayoutParams(size, size));
        }
        setStar(0);
    }

    private static Path starPath() {
        Path path = new Path();
        for (int i = 0; i < 10; i++) {
            double r = i % 2 == 0 ? 50 : 20;
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float x = (float) (50 + r * Math.cos(angle));
            float y = (float) (52 + r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    public void setStar(float starCount) {
        for (int i = 0; i < STARS; i++) {
            ShapeDrawable drawable = (ShapeDrawable) ((ImageView) getChildAt(i)).getDrawable();
            // Here setStar(2.5f) fills three stars, because Math.round rounds 2.5 up, whereas the
            // library's bar can show a half star.
            drawable.getPaint().setColor(i < Math.round(starCount) ? FILLED : EMPTY);
            drawable.invalidateSelf();
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }
}

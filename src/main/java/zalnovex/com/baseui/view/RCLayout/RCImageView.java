/*
 * Clips the image to a rounded rectangle; the path is rebuilt whenever the size changes and is
 * applied around the normal ImageView drawing.
 */
package zalnovex.com.baseui.view.RCLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import zalnovex.com.baseui.R;

/**
 * An ImageView whose picture is clipped to rounded corners, of the radius given by its round_corner
 * attribute (none when unset).
 */
public class RCImageView extends ImageView {

    private final float mRadius;
    private final Path mClipPath = new Path();

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RCImageView);
        // The attribute is read in pixels; when it is unset the radius is 0, which turns clipping
        // off in onDraw.
        mRadius = a.getDimension(R.styleable.RCImageView_round_corner, 0);
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mClipPath.reset();
        // The path spans the whole view, padding included, so with padding the view's edge is
        // rounded rather than the picture's corners.
        mClipPath.addRoundRect(new RectF(0, 0, w, h), mRadius, mRadius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        // Restoring the saved count drops the clip, so later drawing on this canvas is not cut.
        canvas.restoreToCount(save);
    }
}

/*
 * Draws the same rounded rectangle twice: first with a paint that carries a shadow layer, then
 * with a plain paint on top, so only the blurred shadow of the first pass shows around the card.
 * The builder collects the corner radius, shadow blur, downward offset and colour, and the
 * drawable fixes them at construction. The card rectangle is recomputed on every bounds change and
 * leaves room inside the bounds for the shadow.
 */
package com.zalnovex.xiamendada.weiget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card background: a rounded rectangle in one colour with a soft shadow below it (drawn with a shadow
 * layer, so its view uses a software layer). Sizes are in pixels.
 */
public class ShadowDrawable extends Drawable {

    /**
     * The shadow is black with partial alpha, whatever the card colour.
     */
    private static final int SHADOW_COLOR = 0x55000000;

    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mShapeRadius;
    private final int mShadowRadius;
    private final int mOffsetY;

    private ShadowDrawable(Builder builder) {
        mShapeRadius = builder.shapeRadius;
        mShadowRadius = builder.shadowRadius;
        mOffsetY = builder.offsetY;
        mBgPaint.setColor(builder.bgColor);
        // The shadow paint also fills with the card colour. The second pass covers that fill, so
        // only its shadow is seen.
        mShadowPaint.setColor(builder.bgColor);
        mShadowPaint.setShadowLayer(mShadowRadius, 0, mOffsetY, SHADOW_COLOR);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The insets leave room for the blur: the radius on the left and right, the radius plus
        // the offset at the bottom because the shadow is pushed down, and the radius minus the
        // offset at the top, never below 0. With bounds 0,0,200,100, radius 10 and offset 4, the
        // card is 10,6,190,86 and its shadow spans from 0 to 100.
        mRect.set(bounds.left + mShadowRadius, bounds.top + Math.max(0, mShadowRadius - mOffsetY),
                bounds.right - mShadowRadius, bounds.bottom - mShadowRadius - mOffsetY);
    }

    @Override
    public void draw(Canvas canvas) {
        // Order matters: the shadow pass goes first so that the plain pass covers its fill.
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mShadowPaint);
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mBgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mBgPaint.setAlpha(alpha);
        // Alpha is applied to both passes, so the shadow fades together with the card.
        mShadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The colour filter affects only the card pass; the shadow keeps its colour.
        mBgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the rounded corners and the soft shadow leave pixels partly clear.
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {

        private int shapeRadius;
        private int shadowRadius;
        private int offsetY;
        /**
         * White unless setBgColor is called. The sizes default to 0, which gives square corners,
         * no blur and no offset.
         */
        private int bgColor = Color.WHITE;

        public Builder setShapeRadius(int shapeRadius) {
            this.shapeRadius = shapeRadius;
            return this;
        }

        public Builder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        /**
         * Values are not checked, and each call makes a new drawable from the builder's current
         * values.
         */
        public ShadowDrawable builder() {
            return new ShadowDrawable(this);
        }
    }
}

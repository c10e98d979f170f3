/*
 * Static helpers that load an image URL into an ImageView through Glide. Every variant shows the
 * placeholder mipmap while the request is pending. The variants differ only in how the image is
 * shaped: a plain center crop, no crop at all, rounded corners, or a square crop followed by
 * rounded corners.
 */
package com.zalnovex.xiamendada.weiget.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.zalnovex.xiamendada.R;

import jp.wasabeef.glide.transformations.CropSquareTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class IML {

    public static void load(Context context, ImageView imageView, String img) {
        // dontAnimate skips the fade, so the loaded image replaces the placeholder at once.
        Glide.with(context)
                .load(img)
                .dontAnimate()
                .placeholder(R.mipmap.placeholder)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Same as load except that no centerCrop is requested, so the bitmap is not cropped to fill
     * the view.
     */
    public static void loadFitXy(Context context, ImageView imageView, String img) {
        Glide.with(context)
                .load(img)
                .dontAnimate()
                .placeholder(R.mipmap.placeholder)
                .into(imageView);
    }

    public static void loadCorpImage(Context context, ImageView imageView, String img) {
        // Rounds all four corners with radius 10 and margin 0. Unlike load, this does not call
        // dontAnimate.
        Glide.with(context)
                .load(img)
                .placeholder(R.mipmap.placeholder)
                .bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                .into(imageView);
    }

    public static void loadCorpImageCenterCrop(Context context, ImageView imageView, String img) {
        // The square crop runs first and the rounding with radius 20 runs second, so the corners
        // are cut on the square result.
        MultiTransformation multi = new MultiTransformation(
                new CropSquareTransformation(context), new RoundedCornersTransformation(context, 20, 0, RoundedCornersTransformation.CornerType.ALL));
        Glide.with(context)
                .load(img)
                .placeholder(R.mipmap.placeholder)
                .centerCrop()
                .bitmapTransform(multi)
                .into(imageView);
    }
}

/*
 * Implements the banner library's Holder. createView() makes one ImageView and keeps it in a
 * field, and UpdateUI() loads the given banner's img into that same view through IML.
 */
package com.zalnovex.xiamendada.view.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.zalnovex.xiamendada.view.home.bean.BannerBean;
import com.zalnovex.xiamendada.weiget.image.IML;

/**
 * A banner page: the banner's picture, filling the page.
 */
public class BannerHolder implements Holder<BannerBean> {

    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        // CENTER_CROP scales the picture to cover the whole view and trims the overflow, so
        // pictures of any shape fill the page without distortion.
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerBean data) {
        IML.load(context, mImageView, data.getImg());
    }
}

/*
 * Shows a list of image addresses, one per row inflated from item_imageview, each loaded with
 * IML.loadFitXy into a resizable image view. The holder binds its views once in its constructor,
 * and convert only sets the image, leaving the frame layout untouched.
 */
package com.zalnovex.xiamendada.view.find.adapter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.weiget.image.IML;
import com.pachong.android.frameworkbase.customviews.ResizableImageView;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

public class ImageAdapter extends BaseQuickAdapter<String,ImageAdapter.ImageVh> {

    public ImageAdapter() {
        super(R.layout.item_imageview);
    }

    @Override protected void convert(ImageVh helper, String item) {
        IML.loadFitXy(mContext,helper.mIvContent,item);

    }

    public class ImageVh extends BaseViewHolder {

        @Bind(R.id.ivContent)
        ResizableImageView mIvContent;
        @Bind(R.id.frtag)
        FrameLayout mFrtag;

        public ImageVh(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}

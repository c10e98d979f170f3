/*
 * Fills a grid of ad images from AdBean items. Each row's image gets margins that depend on
 * whether its position is odd or even, and then the item's logo is loaded stretched to fit. The
 * holder's single field is bound by ButterKnife when the holder is built.
 */
package com.zalnovex.xiamendada.view.home.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.home.bean.AdBean;
import com.zalnovex.xiamendada.weiget.image.IML;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;
import zalnovex.com.baseui.view.RCLayout.RCImageView;

public class HomeAdapter extends BaseQuickAdapter<AdBean, HomeAdapter.HomeVh> {

    public HomeAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(HomeVh helper, AdBean item) {

        // The cast needs the image's layout params to be GridLayoutManager.LayoutParams; any other
        // type throws ClassCastException here.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) helper.mIvImg.getLayoutParams();
        // Odd positions get space_lv2 on both sides, even positions only on the right. For
        // example, position 3 gives left and right margins of space_lv2, while position 4 gives a
        // left margin of 0.
        if (helper.getPosition() % 2 == 1) {
            layoutParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.space_lv2);
            layoutParams.rightMargin = (int) mContext.getResources().getDimension(R.dimen.space_lv2);
        } else {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = (int) mContext.getResources().getDimension(R.dimen.space_lv2);
        }
        // Both branches set both margins, so a recycled holder never keeps the margins from its
        // previous position.
        helper.mIvImg.setLayoutParams(layoutParams);
        IML.loadFitXy(mContext, helper.mIvImg, item.getLogo());
    }

    public class HomeVh extends BaseViewHolder {

        @Bind(R.id.ivImg)
        RCImageView mIvImg;

        public HomeVh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Lists brands from AdBean items. Each row loads the item's logo stretched to fit and shows its
 * title as the name. Unlike HomeAdapter it changes no margins, so rows keep the spacing from
 * item_home_brand.
 */
package com.zalnovex.xiamendada.view.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.home.bean.AdBean;
import com.zalnovex.xiamendada.weiget.image.IML;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;
import zalnovex.com.baseui.view.RCLayout.RCImageView;

public class HomeBrandAdapter extends BaseQuickAdapter<AdBean, HomeBrandAdapter.HomeBrandVh> {


    public HomeBrandAdapter() {
        super(R.layout.item_home_brand);
    }

    @Override
    protected void convert(HomeBrandVh helper, AdBean item) {
        IML.loadFitXy(mContext, helper.mIvLogo, item.getLogo());
        helper.mTvName.setText(item.getTitle());
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its enclosing adapter.
     */
    public class HomeBrandVh extends BaseViewHolder {

        @Bind(R.id.ivLogo)
        RCImageView mIvLogo;
        @Bind(R.id.tvName)
        TextView mTvName;

        public HomeBrandVh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

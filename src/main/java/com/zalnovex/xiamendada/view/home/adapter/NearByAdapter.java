/*
 * Lists nearby shops from NearShopEntity items. Each row loads the shop logo through IML.load and
 * shows the shop's name, with getJuli as the distance text. The three views come from VH, which
 * ButterKnife binds when the holder is built.
 */
package com.zalnovex.xiamendada.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.near.bean.NearShopEntity;
import com.zalnovex.xiamendada.weiget.image.IML;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

public class NearByAdapter extends BaseQuickAdapter<NearShopEntity, NearByAdapter.VH> {


    public NearByAdapter() {
        super(R.layout.item_near_shop);
    }

    @Override
    protected void convert(VH helper, NearShopEntity item) {
        IML.load(mContext, helper.mIvShow, item.getLogo());
        helper.mTvShopName.setText(item.getName());
        helper.mTvDistance.setText(item.getJuli());
    }

    /**
     * Non-static inner holder whose three fields are filled by ButterKnife in the constructor,
     * before convert can use them.
     */
    public class VH extends BaseViewHolder {

        @Bind(R.id.ivShow)
        ImageView mIvShow;
        @Bind(R.id.tvShopName)
        TextView mTvShopName;
        @Bind(R.id.tvDistance)
        TextView mTvDistance;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

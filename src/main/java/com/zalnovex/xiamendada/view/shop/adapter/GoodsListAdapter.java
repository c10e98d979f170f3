/*
 * Shows GoodsEntity items in item_near_shop rows. convert loads the goods image into ivShow, puts
 * the goods name in tvShopName and the price in tvDistance. The holder's widgets are filled by
 * ButterKnife.bind in its constructor, before convert runs.
 */
package com.zalnovex.xiamendada.view.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.shop.bean.GoodsEntity;
import com.zalnovex.xiamendada.weiget.image.IML;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

/**
 * @desc: 商品列表
 */
public class GoodsListAdapter extends BaseQuickAdapter<GoodsEntity, GoodsListAdapter.GoodsVh> {
    public GoodsListAdapter() {
        super(R.layout.item_near_shop);
    }

    @Override
    protected void convert(GoodsVh helper, GoodsEntity item) {
        IML.load(mContext,helper.mIvShow, item.getGoodsImg());
        helper.mTvShopName.setText(item.getName());
        // The price is appended after a yuan sign and a space, so a price of 12.5 shows as "￥
        // 12.5".
        helper.mTvDistance.setText("￥ "+item.getPrice());
    }

    public class GoodsVh extends BaseViewHolder {

        @Bind(R.id.ivShow)
        ImageView mIvShow;
        @Bind(R.id.tvShopName)
        TextView mTvShopName;
        @Bind(R.id.tvDistance)
        TextView mTvDistance;

        public GoodsVh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

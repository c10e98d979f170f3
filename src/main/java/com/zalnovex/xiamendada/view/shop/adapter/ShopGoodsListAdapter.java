/*
 * Shows goods as list rows with an image, name, intro, price and a buy button whose icon depends
 * on whether the goods are in a shared selection map. convert only reads mSelectedGoods, so any
 * change to that map shows up only when rows are bound again. Clicks on the buy button go to the
 * base adapter's child-click handling.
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

import java.util.HashMap;
import java.util.Map;

public class ShopGoodsListAdapter extends BaseQuickAdapter<GoodsEntity, ShopGoodsListAdapter.ShopGoodsListVh> {

    /**
     * Selected goods keyed by goods id. A goods entry counts as selected only when this map has a
     * non-null value for its id.
     */
    public Map<String, GoodsEntity> mSelectedGoods = new HashMap<>();


    public ShopGoodsListAdapter() {
        super(R.layout.item_shop_goods);
    }

    @Override
    protected void convert(ShopGoodsListVh helper, GoodsEntity item) {
        IML.load(mContext, helper.mIvImg, item.getGoodsImg());
        helper.mTvServiceName.setText(item.getName());
        helper.mTvAtten.setText(item.getGoodsIntro());
        // The price string is shown after a yen sign and a space, with no formatting applied.
        helper.mTvPrice.setText("￥ " + item.getPrice());
        helper.addOnClickListener(R.id.btnBuy);
        // A missing key and a key mapped to null both give the add icon; any other value gives the
        // subtract icon. For example, an empty map shows the add icon on every row.
        if (mSelectedGoods.get(item.getId()) == null) {
            helper.mBtnBuy.setBackgroundResource(R.mipmap.icon_add_n);
        } else {
            helper.mBtnBuy.setBackgroundResource(R.mipmap.icon_sub_n);

        }
    }


    public class ShopGoodsListVh extends BaseViewHolder {
        @Bind(R.id.ivImg)
        ImageView mIvImg;
        @Bind(R.id.tvServiceName)
        TextView mTvServiceName;
        @Bind(R.id.tvAtten)
        TextView mTvAtten;
        @Bind(R.id.btnBuy)
        TextView mBtnBuy;
        @Bind(R.id.tvPrice)
        TextView mTvPrice;

        public ShopGoodsListVh(View view) {
            super(view);
            // Binds the annotated fields as soon as the holder is created.
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Renders shopping-cart entries into list rows and reports whether every entry is checked. Each
 * row holder binds its views through ButterKnife when it is constructed, and convert then fills
 * those views from one ShopCarEntity. convert also registers the add and subtract buttons for the
 * base adapter's child-click handling, so quantity changes are handled outside this class.
 * mContext and mData come from the base adapter.
 */
package com.zalnovex.xiamendada.view.shop.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.shop.bean.ShopCarEntity;
import com.zalnovex.xiamendada.weiget.image.IML;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

public class ShopCarAdapter extends BaseQuickAdapter<ShopCarEntity, ShopCarAdapter.ShopCarVH> {

    public ShopCarAdapter() {
        // Every row inflates the same normal cart item layout.
        super(R.layout.item_shop_car_normal);
    }

    @Override
    protected void convert(ShopCarVH helper, ShopCarEntity item) {
        // Both branches set a background, so a recycled row never keeps the check icon of the
        // entry it showed before.
        if (item.isCheck()) {
            helper.mIvCheck.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_change_s));
        } else {
            helper.mIvCheck.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_change_n));

        }
        helper.addOnClickListener(R.id.btnAdd);
        helper.addOnClickListener(R.id.btnSub);
        // The price is formatted through the money string resource instead of being shown raw.
        helper.mTvPrice.setText(mContext.getString(R.string.money, item.getPrice()));
        helper.mTvShopName.setText(item.getGoodsName() + "");
        IML.load(mContext, helper.mIvShopImg, item.getGoodsImg());
        helper.mTvSelectNum.setText(item.getCount());
    }

    /**
     * 是否全部选中
     */
    public boolean isAllCheck() {
        // Starts as true, so an empty cart counts as all checked; the loop stops at the first
        // unchecked entry.
        boolean allCheck = true;
        for (ShopCarEntity shopCarEntity : mData) {
            if (!shopCarEntity.isCheck()) {
                allCheck = false;
                break;
            }
        }
        return allCheck;
    }

    public class ShopCarVH extends BaseViewHolder {
        @Bind(R.id.ivCheck)
        TextView mIvCheck;
        @Bind(R.id.ivShopImg)
        ImageView mIvShopImg;
        @Bind(R.id.tvShopName)
        TextView mTvShopName;
        @Bind(R.id.tvParam)
        TextView mTvParam;
        @Bind(R.id.tvPrice)
        TextView mTvPrice;
        @Bind(R.id.tvNum)
        TextView mTvNum;
        @Bind(R.id.btnSub)
        ImageButton mBtnSub;
        @Bind(R.id.tvSelectNum)
        TextView mTvSelectNum;
        @Bind(R.id.btnAdd)
        ImageButton mBtnAdd;

        public ShopCarVH(View view) {
            super(view);
            // Fills the annotated fields right after the base holder is built, so they are set
            // before convert ever reads them.
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Lists GoodsTypeEntity categories as text in item_shop_type rows. It highlights the row whose
 * position equals the public SelectPosition field. convert only reads that field, so a caller
 * moves the highlight by setting it and binding the affected rows again.
 */
package com.zalnovex.xiamendada.view.shop.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.shop.bean.GoodsTypeEntity;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

/**
 * @desc: 商品分类
 */
public class GoodsTypeAdapter extends BaseQuickAdapter<GoodsTypeEntity, GoodsTypeAdapter.GoodsTypeVH> {

    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted, and a value
     * that matches no row highlights none.
     */
    public int SelectPosition = 0;

    public GoodsTypeAdapter() {
        super(R.layout.item_shop_type);
    }

    @Override
    protected void convert(GoodsTypeVH helper, GoodsTypeEntity item) {
        // The selected row gets green text at 15 sp and the others gray text at 12 sp. With
        // SelectPosition 2, row 2 is green at 15 and rows 0, 1 and 3 are gray at 12.
        if (SelectPosition == helper.getPosition()) {
            helper.mTvType.setTextColor(mContext.getResources().getColor(R.color.appBaseGreen));
            helper.mTvType.setTextSize(15);
        } else {
            helper.mTvType.setTextColor(mContext.getResources().getColor(R.color.text_gray_middle));
            helper.mTvType.setTextSize(12);
        }
        helper.mTvType.setText(item.getTypeName());
    }

    public class GoodsTypeVH extends BaseViewHolder {

        @Bind(R.id.tvType)
        TextView mTvType;

        public GoodsTypeVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

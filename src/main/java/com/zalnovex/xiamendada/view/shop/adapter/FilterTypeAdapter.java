/*
 * Shows ShopTypeEntity entries as round buttons in item_filter rows. convert takes the text colour
 * from each item's own isCheck flag: appBaseGreen when checked, text_gray_middle when not. It then
 * sets the type name.
 */
package com.zalnovex.xiamendada.view.shop.adapter;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.shop.bean.ShopTypeEntity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

/**
 * @desc: 商铺类型列表
 */
public class FilterTypeAdapter extends BaseQuickAdapter<ShopTypeEntity, FilterTypeAdapter.FilterVH> {

    public int checkPos = 0;

    public FilterTypeAdapter() {
        super(R.layout.item_filter);
    }

    /**
     * The highlight comes from the entity's flag, not from the row position. To move it, a caller
     * changes isCheck on the items and has the rows bound again.
     */
    @Override
    protected void convert(FilterVH helper, ShopTypeEntity item) {
        // Each bind gives the button a new QMUIRoundButtonDrawable as its background.
        QMUIRoundButtonDrawable bg = new QMUIRoundButtonDrawable();
        if (item.isCheck()) {
            helper.mBtnType.setTextColor(mContext.getResources().getColor(R.color.appBaseGreen));
            helper.mBtnType.setBackgroundDrawable(bg);
        } else {
            helper.mBtnType.setTextColor(mContext.getResources().getColor(R.color.text_gray_middle));
            helper.mBtnType.setBackgroundDrawable(bg);
        }
        helper.mBtnType.setText(item.getName());
    }

    public class FilterVH extends BaseViewHolder {

        @Bind(R.id.btnType)
        QMUIRoundButton mBtnType;

        public FilterVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}

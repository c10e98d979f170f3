/*
 * Renders each WeiZhangBean as an item_weizhang row showing the area and a coloured status label.
 * The WeiZhangVh holder binds its TextViews with ButterKnife when it is constructed, and convert
 * then fills them for every item bound to that holder.
 */
package com.zalnovex.xiamendada.view.carinfo.weizhang.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.carinfo.weizhang.bean.WeiZhangBean;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

public class WeiZhangAdapter extends BaseQuickAdapter<WeiZhangBean, WeiZhangAdapter.WeiZhangVh> {

    public WeiZhangAdapter() {
        super(R.layout.item_weizhang);
    }

    @Override
    protected void convert(WeiZhangVh helper, WeiZhangBean item) {
        helper.mTvAddress.setText(item.getArea());
        // handled equal to "1" gives the 已处理 label in green, and "0" gives 未处理 in orange. Any
        // other value, including null, gives 未知错误 in orange, since TextUtils.equals is false for
        // those.
        if (TextUtils.equals(item.getHandled(), "1")) {
            helper.mTvStatue.setText("已处理");
            helper.mTvStatue.setTextColor(mContext.getResources().getColor(R.color.appBaseGreen));
        } else if (TextUtils.equals(item.getHandled(), "0")) {
            helper.mTvStatue.setText("未处理");
            helper.mTvStatue.setTextColor(mContext.getResources().getColor(R.color.appBaseOrange));
        } else {
            helper.mTvStatue.setText("未知错误");
            helper.mTvStatue.setTextColor(mContext.getResources().getColor(R.color.appBaseOrange));
        }
    }


    public class WeiZhangVh extends BaseViewHolder {

        @Bind(R.id.tvAddress)
        TextView mTvAddress;
        @Bind(R.id.tvStatue)
        TextView mTvStatue;

        public WeiZhangVh(View view) {
            super(view);
            // Binding in the constructor sets the fields before convert can read them.
            ButterKnife.bind(this, view);
        }
    }
}

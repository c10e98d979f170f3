/*
 * Fills car rows from CarInfoBean items in the item_car_list layout. Each CarListVH binds its
 * views through ButterKnife in its constructor. convert shows the brand and the license number,
 * and registers the delete, btnChexian and btnWeizhang views for child clicks, which the host
 * handles through the base adapter's callback.
 */
package com.zalnovex.xiamendada.view.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.mine.bean.CarInfoBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

public class CarListAdapter extends BaseQuickAdapter<CarInfoBean, CarListAdapter.CarListVH> {

    public CarListAdapter() {
        super(R.layout.item_car_list);
    }


    @Override
    protected void convert(CarListVH helper, CarInfoBean item) {

        // Brand and license number are joined by two spaces, so "A" and "B1" give "A  B1".
        helper.mTvCarName.setText(item.getBrand()+"  "+item.getLicenseNo());
        // Only these three ids report child clicks, and each tap passes its view id so the host
        // can tell them apart.
        helper.addOnClickListener(R.id.btnDel);
        helper.addOnClickListener(R.id.btnChexian);
        helper.addOnClickListener(R.id.btnWeizhang);
    }

    public class CarListVH extends BaseViewHolder {

        @Bind(R.id.tvCarName)
        TextView mTvCarName;
        @Bind(R.id.view3)
        View mDivider;
        @Bind(R.id.btnDel)
        TextView mBtnDel;
        @Bind(R.id.btnChexian)
        QMUIRoundButton mBtnChexian;
        @Bind(R.id.btnWeizhang)
        QMUIRoundButton mBtnWeizhang;

        public CarListVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

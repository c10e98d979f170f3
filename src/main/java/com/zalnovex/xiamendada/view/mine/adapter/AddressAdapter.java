/*
 * Fills address rows from AddressNetWorkBean items in the item_address layout. Each AddressVH
 * binds its views through ButterKnife when it is created. convert then writes the name, the phone
 * and the joined city and address, and picks the check icon from the default flag. It registers
 * the change button and the delete text for child clicks, which the host handles through the base
 * adapter's child-click callback.
 */
package com.zalnovex.xiamendada.view.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.mine.bean.AddressNetWorkBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

public class AddressAdapter extends BaseQuickAdapter<AddressNetWorkBean, AddressAdapter.AddressVH> {
    public AddressAdapter() {
        super(R.layout.item_address);
    }

    @Override
    protected void convert(AddressAdapter.AddressVH helper, AddressNetWorkBean item) {
        helper.mTvName.setText(item.getName());
        helper.mTvPhone.setText(item.getMobile());
        // The cities and the address are joined by one space, so "A" and "B" give "A B".
        helper.mTvAddress.setText(item.getCitys()+" "+item.getAddress());
        // Both branches set the background because holders are reused, and a row could otherwise
        // keep the icon of an earlier default address.
        if (item.isDef()){
            helper.mTvCheck.setBackground(mContext.getResources().getDrawable(R.drawable.icon_change_s));
        }else {
            helper.mTvCheck.setBackground(mContext.getResources().getDrawable(R.drawable.icon_change_n));
        }

        // Only these two ids report child clicks, so taps on other views in the row do not reach
        // the child-click listener.
        helper.addOnClickListener(R.id.btnChange);
        helper.addOnClickListener(R.id.tvDelete);

    }

    public class AddressVH extends BaseViewHolder {

        @Bind(R.id.tvName)
        TextView mTvName;
        @Bind(R.id.tvPhone)
        TextView mTvPhone;
        @Bind(R.id.tvAddress)
        TextView mTvAddress;
        @Bind(R.id.tvDelete)
        TextView mTvDelete;
        @Bind(R.id.view)
        View mDivider;
        @Bind(R.id.tvCheck)
        TextView mTvCheck;
        @Bind(R.id.textView6)
        TextView mTvDefaultLabel;
        @Bind(R.id.btnChange)
        QMUIRoundButton mBtnChange;

        /**
         * ButterKnife.bind runs after super, so every field is set before convert uses the holder.
         */
        public AddressVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

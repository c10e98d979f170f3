/*
 * Shows each AllBillBean in the item_bill layout's CommonTextView: the name at top left, the money
 * at bottom left and the status name on the right.
 */
package com.zalnovex.xiamendada.view.mine.adapter;

import com.coorchice.library.CommonTextView;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.mine.bean.AllBillBean;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

public class AllBillAdapter extends BaseQuickAdapter<AllBillBean, BaseViewHolder> {
    public AllBillAdapter() {
        super(R.layout.item_bill);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBillBean item) {
        // The holder is looked up by id on each call because this adapter uses the plain
        // BaseViewHolder and has no bound fields.
        final CommonTextView commonTextView = helper.getView(R.id.itemBill);
        commonTextView.setLeftTopString(item.getName());
        commonTextView.setLeftBottomString(item.getMoney());
        commonTextView.setRightString(item.getStatusName());
    }

}

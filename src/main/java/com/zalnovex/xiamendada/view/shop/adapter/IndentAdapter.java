/*
 * Shows IndentNetWorkListBean orders in item_order rows. convert takes status, order number,
 * quantity and total from the order, and image, name and intro from the first entry of its indent
 * list. It then sets up two action buttons, btnPosition and btnNative. Which buttons show and what
 * they read depends on getShowType and getIndentStatus, and is applied through showViewCont.
 */
package com.zalnovex.xiamendada.view.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.shop.bean.IndentNetWorkListBean;
import com.zalnovex.xiamendada.view.shop.constant.IntentConstant;
import com.zalnovex.xiamendada.weiget.image.IML;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

/**
 * @desc: 订单
 */
public class IndentAdapter extends BaseQuickAdapter<IndentNetWorkListBean, IndentAdapter.IndentVH> {
    public IndentAdapter() {
        super(R.layout.item_order);
    }

    @Override
    protected void convert(IndentVH helper, IndentNetWorkListBean item) {
        helper.mTvStatus.setText(item.getStatusString());
        helper.mTvOrderID.setText(mContext.getString(R.string.orderID, item.getOrderNo()));
        // Only the first entry of getIndentList is shown, so the list must hold at least one
        // entry; get(0) on an empty list throws.
        IML.load(mContext, helper.mIvGoods, item.getIndentList().get(0).getGoodsImg());
        // getNumber is turned into a String by appending "", because R.string.nums is formatted
        // with that string. A number of 3 becomes "3".
        helper.mTvNum.setText(mContext.getString(R.string.nums, item.getNumber()+""));
        helper.mTvGoodsName.setText(item.getIndentList().get(0).getGoodsName());
        helper.mTvGoodsType.setText(item.getIndentList().get(0).getGoodsIntro());
        helper.mTvPrice.setText(mContext.getString(R.string.money, item.getTotalMoney()));
        // Both buttons are registered by id on every bind, whatever their visibility; the code
        // below decides whether each one shows.
        helper.addOnClickListener(R.id.btnPosition);
        helper.addOnClickListener(R.id.btnNative);
        // 按显示类型和订单状态设置两个操作按钮; a status not listed below shows neither, whatever
        // the recycled row showed before.
        showViewCont(helper, View.GONE, "", View.GONE, "");
        // With showType 1, a status shows at most one button. Statuses -1, 52, 62 and 10 show
        // btnNative with Delete, and 1 and 4 show btnNative with Tuikuan or Tuihuo. Status 2 shows
        // only btnPosition with Queren, while 5, 51 and 6 hide both.
        if (item.getShowType() == 1) {
            if (item.getIndentStatus() == -1) {
                showViewCont(helper, View.GONE, "", View.VISIBLE, IntentConstant.Delete);
            } else if (item.getIndentStatus() == 1) {
                showViewCont(helper, View.GONE, "", View.VISIBLE, IntentConstant.Tuikuan);
            } else if (item.getIndentStatus() == 2) {
                showViewCont(helper, View.VISIBLE, IntentConstant.Queren, View.GONE, "");
            } else if (item.getIndentStatus() == 4) {
                showViewCont(helper, View.GONE, "", View.VISIBLE, IntentConstant.Tuihuo);
            } else if (item.getIndentStatus() == 5) {
                showViewCont(helper, View.GONE, "", View.GONE, "");
            } else if (item.getIndentStatus() == 51) {
                showViewCont(helper, View.GONE, "", View.GONE, "");
            } else if (item.getIndentStatus() == 52) {
                showViewCont(helper, View.GONE, "", View.VISIBLE, IntentConstant.Delete);
            } else if (item.getIndentStatus() == 6) {
                showViewCont(helper, View.GONE, "", View.GONE, "");
            } else if (item.getIndentStatus() == 62) {
                showViewCont(helper, View.GONE, "", View.VISIBLE, IntentConstant.Delete);
            } else if (item.getIndentStatus() == 10) {
                showViewCont(helper, View.GONE, "", View.VISIBLE, IntentConstant.Delete);
            }
        } else {
            // Any other showType: status 0 shows Pay on btnPosition and Cancel on btnNative, and
            // status 3 shows Pinjia and Tuihuo. Every other status leaves both buttons hidden from
            // the reset above.
            if (item.getIndentStatus() == 0) {
                showViewCont(helper, View.VISIBLE, IntentConstant.Pay, View.VISIBLE, IntentConstant.Cancel);
            } else if (item.getIndentStatus() == 3) {
                showViewCont(helper, View.VISIBLE, IntentConstant.Pinjia, View.VISIBLE, IntentConstant.Tuihuo);
            }
        }
    }

    /**
     * Sets visibility and label of both buttons in one call: vispos and pos go to btnPosition,
     * visnat and nativ to btnNative. Passing View.GONE with an empty string hides a button and
     * also clears the label a reused holder still carries.
     */
    public void showViewCont(IndentVH helper, int vispos, String pos, int visnat, String nativ) {
        helper.mBtnNative.setVisibility(visnat);
        helper.mBtnNative.setText(nativ);
        helper.mBtnPosition.setVisibility(vispos);
        helper.mBtnPosition.setText(pos);
    }

    /**
     * Holds the order row's widgets, filled by ButterKnife.bind in the constructor. mDivider is
     * bound to view2, and convert never changes it.
     */
    public class IndentVH extends BaseViewHolder {
        @Bind(R.id.tvOrderID)
        TextView mTvOrderID;
        @Bind(R.id.ivGoods)
        ImageView mIvGoods;
        @Bind(R.id.tvGoodsName)
        TextView mTvGoodsName;
        @Bind(R.id.tvGoodsType)
        TextView mTvGoodsType;
        @Bind(R.id.tvStatus)
        TextView mTvStatus;
        @Bind(R.id.tvNum)
        TextView mTvNum;
        @Bind(R.id.view2)
        View mDivider;
        @Bind(R.id.tvPrice)
        TextView mTvPrice;
        @Bind(R.id.btnPosition)
        QMUIRoundButton mBtnPosition;
        @Bind(R.id.btnNative)
        QMUIRoundButton mBtnNative;

        public IndentVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

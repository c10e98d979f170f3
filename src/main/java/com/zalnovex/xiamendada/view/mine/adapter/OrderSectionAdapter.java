/*
 * Shows orders as a sectioned list. Header entries use the tv_near_title layout, and content
 * entries use item_yuyue and read their order from the entry's t field. convertHead gives each
 * header text a fixed grey background, dark text and size 13. convert loads the shop logo, fills
 * the name, date and content, lets the order set its own status text, and shows the comment button
 * only for status "1". The delete icon and the comment button report child clicks to the host.
 */
package com.zalnovex.xiamendada.view.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.mine.bean.OrderSection;
import com.zalnovex.xiamendada.weiget.image.IML;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import zalnovex.com.baseui.adapter.BaseSectionQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

import java.util.List;

public class OrderSectionAdapter extends BaseSectionQuickAdapter<OrderSection, BaseViewHolder> {
    /**
     * The list is given as a raw List, and its entries are treated as OrderSection when rows are
     * drawn.
     */
    public OrderSectionAdapter(List data) {
        // The first layout is for content rows and the second for section headers.
        super(R.layout.item_yuyue, R.layout.tv_near_title, data);
    }


    @Override
    protected void convertHead(BaseViewHolder helper, OrderSection item) {
        final TextView tv = helper.getView(R.id.tv1);
        // Header styling is set in code on every bind, so it overrides whatever the shared title
        // layout declares.
        tv.setBackgroundColor(Color.parseColor("#EEEEEE"));
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(13);
        tv.setText(item.header);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderSection item) {
        final ImageView ivDelete = helper.getView(R.id.tvDelect);
        final QMUIRoundButton btnComment = helper.getView(R.id.btnCommen);
        final TextView tvStatue = helper.getView(R.id.tvStatue);
        final TextView tvProject = helper.getView(R.id.tvProject);
        final TextView tvDate = helper.getView(R.id.tvDate);
        final TextView tvName = helper.getView(R.id.tvName);
        final ImageView ivShopImg = helper.getView(R.id.ivShopImg);
        IML.loadCorpImageCenterCrop(mContext, ivShopImg, item.t.getShopLogo());
        tvName.setText(item.t.getShopName());
        tvDate.setText(item.t.getCreateDate());
        tvProject.setText(item.t.getContent());
        // The order object sets the status text on the view itself, so its wording and styling are
        // chosen there.
        item.t.showStatus(tvStatue);

        // TextUtils.equals is null-tolerant, so a null status hides the button instead of
        // throwing. Any value other than "1" also hides it.
        if (TextUtils.equals(item.t.getStatus(), "1")) {
            btnComment.setVisibility(View.VISIBLE);
        } else {
            btnComment.setVisibility(View.GONE);
        }
        // Child clicks are registered even when the comment button is gone. A gone view cannot be
        // tapped, so only the delete icon reports then.
        helper.addOnClickListener(R.id.tvDelect);
        helper.addOnClickListener(R.id.btnCommen);

    }
}

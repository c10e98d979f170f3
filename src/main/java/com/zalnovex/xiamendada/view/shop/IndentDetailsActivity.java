/*
 * Shows one shop order's details: its item rows, totals, delivery address, invoice, order number,
 * creation time and latest logistics entry. start passes the order id as an intent extra. onCreate
 * injects it into mID, binds the views and calls requestDetails, which queries the order endpoint
 * with that id. On success it adds one row per item to mLinItem and fills the text views, then
 * calls requestWuliu only when an express number is present. That request shows the first
 * logistics entry in mTvWuliu and makes the row open WuliuActivity; on error it shows a
 * no-logistics message.
 */
package com.zalnovex.xiamendada.view.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.coorchice.library.CommonTextView;
import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.shop.bean.IndentNetWorkBean;
import com.zalnovex.xiamendada.view.shop.bean.IndentNetWorkListBean;
import com.zalnovex.xiamendada.view.shop.bean.WuliuBean;
import com.zalnovex.xiamendada.weiget.image.IML;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

/**
 * @Description: 订单详情
 */

public class IndentDetailsActivity extends BaseActivity {
    /**
     * Order id from the "id" extra, set by Dart.inject in onCreate and sent as the request's id
     * parameter.
     */
    String mID;
    @Bind(R.id.linItem)
    LinearLayout mLinItem;
    @Bind(R.id.tvXiaoji)
    CommonTextView mTvXiaoji;
    @Bind(R.id.tvYoufei)
    CommonTextView mTvYoufei;
    @Bind(R.id.tvAmount)
    CommonTextView mTvAmount;
    @Bind(R.id.tvAddress)
    CommonTextView mTvAddress;
    @Bind(R.id.tvFapiao)
    CommonTextView mTvFapiao;
    @Bind(R.id.tvOrderID)
    CommonTextView mTvOrderID;
    @Bind(R.id.tvCreateTime)
    CommonTextView mTvCreateTime;
    @Bind(R.id.tvWuliu)
    CommonTextView mTvWuliu;

    /**
     * Puts id under the key "id", the same key the extra injector reads into mID.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, IndentDetailsActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_indent_details, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
        setTitle("订单详情");
        // Dart.inject must run before requestDetails so that mID is set, and ButterKnife.bind must
        // run before any callback touches the bound views.
        Dart.inject(this);
        ButterKnife.bind(this);
        requestDetails();
    }

    public View addGoodsView(IndentNetWorkBean goodsEntity) {
        // Inflated with a null parent, so the row is not attached here; the caller adds it to
        // mLinItem.
        View v = LayoutInflater.from(this).inflate(R.layout.item_indent_shop, null);
        TextView tvPrice = v.findViewById(R.id.tvPrice);
        TextView tvCount = v.findViewById(R.id.tvCount);
        TextView tvName = v.findViewById(R.id.tvName);
        ImageView ivGoodImg = v.findViewById(R.id.ivGoodImg);
        tvPrice.setText(goodsEntity.getMoney());
        tvName.setText(goodsEntity.getGoodsName());
        // The count is turned into a string and formatted through the nums resource, so 3 becomes
        // "3" inserted into that text.
        tvCount.setText(getString(R.string.nums, "" + goodsEntity.getNumber()));
        IML.loadCorpImage(this, ivGoodImg, goodsEntity.getGoodsImg());
        return v;
    }

    public void requestDetails() {
        OkGo.<BaseResponse<IndentNetWorkListBean>>get(UrlCenter.IndentDetails)
                .params("id", mID)
                .execute(new JsonCallBackNull<BaseResponse<IndentNetWorkListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<IndentNetWorkListBean>> response) {
                        IndentNetWorkListBean bean = response.body().data;
                        // Each item gets its own row, appended in list order; rows accumulate if
                        // this runs again, since nothing clears mLinItem first.
                        for (IndentNetWorkBean netWorkBean : bean.getIndentList()) {
                            mLinItem.addView(addGoodsView(netWorkBean));
                        }
                        // The same total money value goes to both the amount row and the subtotal
                        // row.
                        mTvAmount.setRightString(bean.getTotalMoney());
                        mTvXiaoji.setRightString(bean.getTotalMoney());
                        // Province, city, country and street address are joined with single
                        // spaces; the receiver's name and phone go in the two bottom slots.
                        mTvAddress.setLeftTopString(bean.getProvince() + " " + bean.getCity() + " " + bean.getCountry() + " " + bean.getAddress());
                        mTvAddress.setLeftBottomString(bean.getReceiveName());
                        mTvAddress.setLeftBottomString2(bean.getReceiveMobile());
                        // The invoice name is shown for a personal ("1") or company ("2")
                        // invoice; any other value, including null, shows the no-invoice text.
                        if (TextUtils.equals(bean.getNeedInvoice(), "1") || TextUtils.equals(bean.getNeedInvoice(), "2")) {
                            mTvFapiao.setRightString(bean.getInvoiceName());
                        } else {
                            mTvFapiao.setRightString("不需要发票");
                        }
                        mTvOrderID.setRightString(bean.getOrderNo());
                        mTvCreateTime.setRightString(bean.getCreateDate());
                        // Logistics are requested only when the express number is non-empty;
                        // otherwise mTvWuliu keeps its layout text.
                        if (!TextUtils.isEmpty(bean.getExpressNo())) {
                            requestWuliu(bean.getExpressNo());
                        }
                    }
                });
    }

    public void requestWuliu(String num) {
        OkGo.<BaseResponse<WuliuBean>>get(UrlCenter.ExpressInfo)
                .params("num", num)
                .execute(new JsonCallBackNull<BaseResponse<WuliuBean>>() {
                    @Override
                    public void onSuccess(final Response<BaseResponse<WuliuBean>> response) {
                        // Only the first logistics entry is shown; a null or empty list leaves the
                        // row unchanged and gives it no click handler.
                        if (response.body().data.getData() != null && response.body().data.getData().size() > 0) {
                            mTvWuliu.setLeftString(response.body().data.getData().get(0).getContext());
                            // The listener captures the response, so a tap passes the whole
                            // logistics data object to WuliuActivity.
                            mTvWuliu.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    WuliuActivity.start(IndentDetailsActivity.this, response.body().data);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<WuliuBean>> response) {
                        // On failure the row becomes non-clickable and shows the no-logistics
                        // message.
                        mTvWuliu.setClickable(false);
                        mTvWuliu.setLeftString("暂无物流消息");
                    }
                });
    }
}

/*
 * Shows the user's installment bill as a header with the amount and due date above a list of
 * bills, and lets the user pay the bill's order by WeChat or Alipay from a bottom sheet. The bill
 * is loaded when the view is set up, on pull to refresh, and after a successful payment, which
 * calls autoRefresh and so goes back through onRefresh to requestBill. The isNext flag is stored
 * by newInstance and read back by Dart in initView. It picks which bill the server returns,
 * changes the header and button texts, and sets the payAll parameter of the payment request. The
 * last BillBean that was loaded is the shared state that the pay sheet reads its order number
 * from.
 */
package com.zalnovex.xiamendada.view.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.CommonTextView;
import com.f2prateek.dart.Dart;
import com.google.gson.Gson;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.MyBaodanDetails1Activity;
import com.zalnovex.xiamendada.view.mine.adapter.BillAdapter;
import com.zalnovex.xiamendada.view.mine.bean.BillBean;
import com.zalnovex.xiamendada.view.mine.bean.BillListBean;
import com.zalnovex.xiamendada.view.shop.bean.WePayBean;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtools.interfaces.OnRequestListener;
import com.vondear.rxtools.module.alipay.AliPayTools;
import com.vondear.rxtools.module.wechat.pay.WechatPayTools;
import com.vondear.rxtools.view.RxToast;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.fragment.BaseFragment;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;
import zalnovex.com.baseui.http.okgo.request.GetRequest;

public class BillFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;
    @Bind(R.id.btnSubmit)
    QMUIRoundButton mBtnSubmit;


    /**
     * These views live in the list header and are found in initHeaderView, not by ButterKnife,
     * because the header is inflated on its own and then handed to the adapter.
     */
    private TextView tvPrice, textView11, tvHuanData;
    private CommonTextView tvZhangdan;
    /**
     * The adapter is created together with the fragment, so it already exists when initView
     * attaches it; each bill reply replaces its data rather than adding to it.
     */
    BillAdapter mBillAdapter = new BillAdapter();

    /**
     * Starts as false and is overwritten by Dart in initView. When true, the screen switches to
     * early repayment: the texts change, the due-date row is hidden, requests send next=1 and
     * payments send payAll=0.
     */
    boolean isNext = false;

    /**
     * This must match the key the generated injector reads, or injection throws
     * IllegalStateException for a missing extra.
     */
    private static final String KEY_NEXT = "NEXT";

    /**
     * The flag goes into the arguments Bundle, which Android keeps across fragment recreation, so
     * initView can read it back.
     */
    public static BillFragment newInstance(boolean isNext) {

        Bundle args = new Bundle();
        args.putBoolean(KEY_NEXT, isNext);
        BillFragment fragment = new BillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_bill, container, false);
    }

    @Override
    protected void initView() {
        // This must run before the isNext check and before requestBill, because both read isNext.
        Dart.inject(this, getArguments());
        mRefreshlyt.setOnRefreshListener(this);
        // Only pull to refresh is enabled, because requestBill sends no page parameter and each
        // reply replaces the whole list.
        mRefreshlyt.setEnableLoadmore(false);
        mRefreshlyt.setEnableRefresh(true);
        mRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleview.setAdapter(mBillAdapter);
        mBillAdapter.setOnItemClickListener(this);
        // This must come before the isNext block, which writes to tvHuanData and tvZhangdan, and
        // those are only assigned in initHeaderView.
        initHeaderView();

        // In early-repayment mode the button reads "repay early", the header label reads
        // "remaining due on all bills", and the due-date row is hidden.
        if (isNext) {
            mBtnSubmit.setText("提前还款");
            tvHuanData.setText("全部账单剩余应还");
            tvZhangdan.setVisibility(View.GONE);
        }

        requestBill();
    }

    private void initHeaderView() {
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_header_bill, null);
        tvPrice = headerView.findViewById(R.id.tvPrice);
        tvZhangdan = headerView.findViewById(R.id.tvZhangdan);
        tvHuanData = headerView.findViewById(R.id.textView13);
        // Tapping the due-date row in the header opens the full bill list.
        tvZhangdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllBillActivity.start(getContext());
            }
        });
        mBillAdapter.setHeaderView(headerView);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has built the root view, so the annotated fields
        // stay null until this call returns.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets mRecycleview, mRefreshlyt and mBtnSubmit back to null, so a bill answer still on
        // its way is dropped first.
        OkGo.getInstance().cancelTag(hashCode());
        ButterKnife.unbind(this);
    }

    public void requestBill() {
        // The request is tagged with this fragment's hashCode, so cancelTag in onDestroyView can
        // find it. next=1 asks for the early-repayment bill and next=0 for the current bill. Only
        // the success path ends the refresh spinner, whether a pull or autoRefresh started it.
        OkGo.<BaseResponse<BillBean>>get(UrlCenter.Fenqi)
                .tag(hashCode())
                .params("next", isNext ? "1" : "0")
                .execute(new JsonCallBackNull<BaseResponse<BillBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<BillBean>> response) {
                        // The reply is kept in a field so the pay sheet can read its order number
                        // later; each successful reply replaces it.
                        billBean = response.body().data;
                        tvPrice.setText(billBean.getMoney());
                        mBillAdapter.setNewData(billBean.getList());
                        tvZhangdan.setRightString(billBean.getDate());

                        // A null list and an empty list are handled the same way: the button reads
                        // "paid off" and stops taking clicks.
                        if (billBean.getList() == null || billBean.getList().size() <= 0) {
                            mBtnSubmit.setText("已还清");
                            mBtnSubmit.setClickable(false);
                        }
                        mRefreshlyt.finishRefresh();
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Both pull to refresh and the autoRefresh after a payment come here and reload the bill.
        requestBill();
    }

    /**
     * item 点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped position indexes the adapter data, and the detail page opens for that bill's
        // indentId.
        MyBaodanDetails1Activity.start(getContext(), mBillAdapter.getData().get(position).getIndentId(), 1);
    }


    BillBean billBean;

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        // The third addItem argument becomes the item view's tag, which onClick reads back as 1
        // for WeChat and 2 for Alipay.
        final QMUIBottomSheet.BottomGridSheetBuilder builder = new QMUIBottomSheet.BottomGridSheetBuilder(getContext());
        builder.addItem(R.mipmap.icon_weixin, "微信", 1, 0)
                .addItem(R.mipmap.icon_zhifub, "支付宝", 2, 0)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        // The sheet is dismissed first, so it closes even when no payment starts.
                        dialog.dismiss();
                        // No order to pay until the first bill request has succeeded.
                        if (billBean == null) {
                            return;
                        }
                        // Casting to Integer works because both items were given Integer tags; any
                        // other tag falls through to default and does nothing.
                        int tag = (Integer) itemView.getTag();
                        switch (tag) {
                            case 1:
                                pay(billBean.getOrderNo(), true);
                                break;
                            case 2:
                                pay(billBean.getOrderNo(), false);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .build().show();
    }


    /**
     * First asks the server to create a payment for the order, then passes the reply to the
     * matching payment SDK helper. For WeChat the returned bean goes in as JSON, and for Alipay
     * the returned string goes in as the order info. On success either path shows a toast and
     * reloads the bill through autoRefresh.
     */
    private void pay(String orderID, boolean isWechat) {

        if (isWechat) {
            OkGo.<BaseResponse<WePayBean>>get(UrlCenter.WeixinFenPay)
                    .params("orderNo", orderID)
                    .params("payAll", isNext ? "0" : "1")//payAll 1：全部还款   0:提前还款
                    .execute(new JsonCallBackNull<BaseResponse<WePayBean>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<WePayBean>> response) {
                            WePayBean wePayBean = response.body().data;
                            // WechatPayTools takes the appid as its own argument and the whole
                            // reply bean as a JSON string.
                            String pay_param = new Gson().toJson(wePayBean);
                            WechatPayTools.doWXPay(getContext(), wePayBean.getAppid(), pay_param, new OnRequestListener() {
                                @Override
                                public void onSuccess(String s) {
                                    RxToast.success("支付成功");
                                    // autoRefresh shows the spinner and triggers onRefresh, so the
                                    // header and list show the new balance.
                                    mRefreshlyt.autoRefresh();
                                }

                                @Override
                                public void onError(String s) {
                                    RxToast.error("支付失败");
                                }
                            });
                        }
                    });
        } else {
            OkGo.<BaseResponse<String>>get(UrlCenter.AliFenPay).params("orderNo", orderID)
                    .params("payAll", isNext ? "0" : "1")//payAll 1：全部还款   0:提前还款
                    .execute(new JsonCallBackNull<BaseResponse<String>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<String>> response) {
                            // The Alipay helper is given the Activity rather than a Context,
                            // together with the order string from the server's data field.
                            AliPayTools.aliPay(getActivity(), response.body().data, new OnRequestListener() {
                                @Override
                                public void onSuccess(String result) {
                                    RxToast.success("支付成功");
                                    mRefreshlyt.autoRefresh();
                                }

                                @Override
                                public void onError(String s) {
                                    RxToast.error("支付失败");
                                }
                            });
                        }
                    });
        }
    }
}

/*
 * Shows the shop's order list in a pull-to-refresh RecyclerView and runs the actions offered on
 * each order. A single list callback, built once in initCallback, receives every list answer and
 * fills the shared adapter and mDatas. Refresh, load-more and every successful order action all
 * lead back to requestList. Item buttons are dispatched by their visible text to confirm dialogs,
 * a payment sheet or the comment screen. Each action sends one request and, on success, reloads
 * the list only while the views are still bound.
 */
package com.zalnovex.xiamendada.view.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.BaseListResponse;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.JsonListCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.shop.adapter.IndentAdapter;
import com.zalnovex.xiamendada.view.shop.bean.IndentNetWorkListBean;
import com.zalnovex.xiamendada.view.shop.bean.WePayBean;
import com.zalnovex.xiamendada.view.shop.constant.IntentConstant;
import com.zalnovex.xiamendada.view.shop.dialog.NoderDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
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
import zalnovex.com.baseui.http.okgo.request.PostRequest;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderListFragment extends BaseFragment implements OnRefreshLoadmoreListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.title)
    RelativeLayout mTitle;
    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;
    /**
     * The backing list handed to the list callback together with the adapter, so both work on the
     * same data.
     */
    ArrayList<IndentNetWorkListBean> mDatas = new ArrayList<>();
    IndentAdapter mIndentAdapter = new IndentAdapter();
    /**
     * Built once in initCallback and reused for every list request, so its state carries over
     * between refresh and load-more.
     */
    JsonListCallBackNull mListCallBackNull;

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_order_list, container, false);
    }

    @Override
    protected void initView() {
        // The order of these steps matters: listeners are attached before the first request, and
        // initCallback must run before requestList, which hands mListCallBackNull to execute. All
        // three bound fields must already be set here.
        mRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleview.setAdapter(mIndentAdapter);
        mRefreshlyt.setOnRefreshLoadmoreListener(this);
        mIndentAdapter.setOnItemChildClickListener(this);
        mIndentAdapter.setOnItemClickListener(this);
        initCallback();
        requestList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class builds the root view; onDestroyView undoes it with
        // ButterKnife.unbind.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Links the callback to the refresh layout and to the adapter/data pair. The empty braces
     * create an anonymous subclass, which lets the full generic response type be captured.
     */
    private void initCallback() {
        mListCallBackNull = new JsonListCallBackNull<BaseResponse<BaseListResponse<IndentNetWorkListBean>>>() {
        }.enableRefreshAndLoadMore(mRefreshlyt)
                .setAdapterAndDatas(mIndentAdapter, mDatas);

    }

    /**
     * Refresh and load-more send identical parameters; the shop id is fixed at 1 and no page value
     * is passed here. Any difference between the two requests comes only from the refresh() call
     * that onRefresh makes on the callback first.
     */
    public void requestList() {
        OkGo.<BaseResponse<BaseListResponse<IndentNetWorkListBean>>>get(UrlCenter.IndentList)
                .params("shopId", 1)
                .execute(mListCallBackNull);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the three view fields are null, which reloadIfShown checks before it
        // touches mRefreshlyt.
        ButterKnife.unbind(this);
    }

    /** Reloads the list after an order changed; an answer that comes after onDestroyView finds no list to reload. */
    private void reloadIfShown() {
        if (mRefreshlyt != null) {
            // autoRefresh starts the layout's refresh, which reaches onRefresh through the
            // listener set in initView and so re-requests the list.
            mRefreshlyt.autoRefresh();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more reuses the same request; only onRefresh calls refresh() on the callback first.
        requestList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // refresh() is called on the shared callback before the request goes out, so it takes
        // effect before the answer arrives.
        mListCallBackNull.refresh();
        requestList();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter argument is cast to IndentAdapter, and the order is read by position from
        // its current data.
        IndentNetWorkListBean bean = ((IndentAdapter) adapter).getData().get(position);

        // The clicked child is cast to QMUIRoundButton, so any other clickable child type would
        // fail here. Prefixing an empty string turns the CharSequence into a String for the
        // comparisons below.
        String text = "" + ((QMUIRoundButton) view).getText();

        // Actions are chosen by the button's caption, so captions must match the IntentConstant
        // values exactly. Text that matches none of them does nothing.
        if (TextUtils.equals(text, IntentConstant.Cancel)) { //取消订单
            showCancel(bean.getId());
        } else if (TextUtils.equals(text, IntentConstant.Delete)) { //删除订单
            showDelete(bean.getId());
        } else if (TextUtils.equals(text, IntentConstant.Queren)) { //确认收货
            showReceive(bean.getId());
        } else if (TextUtils.equals(text, IntentConstant.Tuihuo)) { //退货
            showTuihuo(bean.getId());
        } else if (TextUtils.equals(text, IntentConstant.Pay)) { //发起支付
            payShow(bean.getId());
        } else if (TextUtils.equals(text, IntentConstant.Pinjia)) {

            // Unlike the other actions, review opens CommentListActivity with the whole order bean
            // instead of only its id.
            CommentListActivity.start(getContext(), bean);
        } else if (TextUtils.equals(text, IntentConstant.Tuikuan)) { //退款
            showTuiKuan(bean.getId());
        }
    }

    /**
     * isWechat selects the WeixinPay endpoint. Otherwise the Alipay endpoint is used. Either way,
     * a successful payment auto-refreshes the list so the order's new status is loaded, unless the
     * view has been destroyed (and unbound) by then.
     */
    private void pay(final String orderID, boolean isWechat) {
        // Both branches first fetch payment parameters for orderNo from the server and only then
        // start the client payment SDK. A failed payment only shows a toast and leaves the list as
        // it is.
        if (isWechat) {
            OkGo.<BaseResponse<WePayBean>>get(UrlCenter.WeixinPay)
                    .params("orderNo", orderID)
                    .execute(new JsonCallBackNull<BaseResponse<WePayBean>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<WePayBean>> response) {
                            // The server's data object is turned back into JSON with Gson and
                            // passed as the payment parameter string, alongside the appid read
                            // from the same object.
                            WePayBean wePayBean = response.body().data;
                            String pay_param = new Gson().toJson(wePayBean);
                            WechatPayTools.doWXPay(getContext(), wePayBean.getAppid(), pay_param, new OnRequestListener() {
                                @Override
                                public void onSuccess(String s) {
                                    RxToast.success("支付成功");
                                    reloadIfShown();

                                }

                                @Override
                                public void onError(String s) {
                                    RxToast.error("支付失败");
                                }
                            });
                        }
                    });


        } else {
            OkGo.<BaseResponse<String>>get(UrlCenter.Alipay)
                    .params("orderNo", orderID)
                    .execute(new JsonCallBackNull<BaseResponse<String>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<String>> response) {
                            // For Alipay, the server's data string is passed straight to the SDK,
                            // which needs the Activity rather than a Context.
                            AliPayTools.aliPay(getActivity(), response.body().data, new OnRequestListener() {


                                @Override
                                public void onSuccess(String s) {
                                    RxToast.success("支付成功");
                                    reloadIfShown();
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

    /**
     * Offers WeChat and Alipay as grid items tagged 1 and 2. The click handler reads that tag back
     * from the item view to pick the branch in pay.
     */
    private void payShow(final String orderid) {
        QMUIBottomSheet.BottomGridSheetBuilder builder = new QMUIBottomSheet.BottomGridSheetBuilder(getContext());
        builder
                .addItem(R.mipmap.icon_weixin, "微信", 1, 0)
                .addItem(R.mipmap.icon_zhifub, "支付宝", 2, 0)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        // The sheet is closed before payment starts, so it is gone while the
                        // server request is pending.
                        dialog.dismiss();
                        // This cast assumes the sheet stores each item's tag as an Integer on its
                        // view; tags other than 1 and 2 fall through the switch with no action.
                        int tag = (int) itemView.getTag();
                        switch (tag) {
                            case 1://微信
                                pay(orderid, true);
                                break;
                            case 2: //支付宝
                                pay(orderid, false);
                                break;
                        }
                    }
                })
                .build()
                .show();
    }

    /**
     * Cancel, delete and receive share one pattern: a two-button confirm dialog whose positive
     * action sends a GET with the order id. On success it shows the server's message and reloads
     * the list; only onSuccess is overridden here.
     */
    private void showCancel(final String orderid) {
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setTitle("取消订单")
                .setMessage("确定要取消订单吗？")
                .addAction("关闭", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        OkGo.<BaseResponse<String>>get(UrlCenter.CancelIndent)
                                .params("id", orderid)
                                .execute(new JsonCallBackNull<BaseResponse<String>>() {
                                    @Override
                                    public void onSuccess(Response<BaseResponse<String>> response) {
                                        RxToast.success(response.body().data);
                                        reloadIfShown();
                                    }
                                });
                        // The dialog closes as soon as the request is queued, without waiting for
                        // the answer.
                        dialog.dismiss();

                    }
                })
                .show();
    }

    private void showDelete(final String orderid) {
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setTitle("删除订单")
                .setMessage("确定要删除订单吗？")
                .addAction("关闭", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The delete request has the same shape as cancel, with only the endpoint
                        // different.
                        OkGo.<BaseResponse<String>>get(UrlCenter.DeleteIndent)
                                .params("id", orderid)
                                .execute(new JsonCallBackNull<BaseResponse<String>>() {
                                    @Override
                                    public void onSuccess(Response<BaseResponse<String>> response) {
                                        RxToast.success(response.body().data);
                                        // The removed order disappears from the screen only when
                                        // this reload brings back a list without it.
                                        reloadIfShown();
                                    }
                                });
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void showReceive(final String orderid) {
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setTitle("确认收货")
                .setMessage("是否确认收货？")
                .addAction("关闭", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Confirming receipt follows the same request and reload steps as cancel
                        // and delete.
                        OkGo.<BaseResponse<String>>get(UrlCenter.ReceiveIndent)
                                .params("id", orderid)
                                .execute(new JsonCallBackNull<BaseResponse<String>>() {
                                    @Override
                                    public void onSuccess(Response<BaseResponse<String>> response) {
                                        RxToast.success(response.body().data);
                                        reloadIfShown();
                                    }
                                });
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Return and refund both ask for a free-text remark and POST it as JSON together with the
     * order id. They differ only in the remark key and the endpoint.
     */
    private void showTuihuo(final String orderid) {
        final NoderDialogBuilder builder = new NoderDialogBuilder(getContext());
        builder
                .setTextString("如：商品不满意")
                .setHint("请输入退货说明")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The text is read at the moment the confirm button is pressed; an empty
                        // field still sends the request.
                        CharSequence text = builder.getEditText().getText();
                        JSONObject jsonObject = new JSONObject();
                        // The request is sent only if building the JSON succeeds. If put throws,
                        // the error is printed, nothing is sent, and the dialog still closes
                        // below.
                        try {
                            jsonObject.put("id", orderid);
                            // The returnRemark key holds the user's return reason; the refund
                            // dialog uses refundRemark instead.
                            jsonObject.put("returnRemark", text);
                            OkGo.<BaseResponse<String>>post(UrlCenter.ReturnGoods)
                                    .upJson(jsonObject)
                                    .execute(new JsonCallBackNull<BaseResponse<String>>() {
                                        @Override
                                        public void onSuccess(Response<BaseResponse<String>> response) {
                                            RxToast.success(response.body().data);
                                            reloadIfShown();
                                        }
                                    });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The dialog closes whether or not the request was sent.
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Same flow as the return dialog, but the remark goes under refundRemark to the ReturnMoney
     * endpoint.
     */
    private void showTuiKuan(final String orderid) {
        final NoderDialogBuilder builder = new NoderDialogBuilder(getContext());
        builder
                .setTextString("如：商品不满意")
                .setHint("请输入退款说明")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        CharSequence text = builder.getEditText().getText();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("id", orderid);
                            // The remark is stored as the Editable's CharSequence, as in the
                            // return dialog.
                            jsonObject.put("refundRemark", text);
                            OkGo.<BaseResponse<String>>post(UrlCenter.ReturnMoney)
                                    .upJson(jsonObject)
                                    .execute(new JsonCallBackNull<BaseResponse<String>>() {
                                        @Override
                                        public void onSuccess(Response<BaseResponse<String>> response) {
                                            RxToast.success(response.body().data);
                                            reloadIfShown();
                                        }
                                    });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // As with returns, the dialog closes right after the request is queued or
                        // skipped.
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from mIndentAdapter, the same adapter that raised the click, and only
        // the order id is passed to the details screen.
        IndentDetailsActivity.start(getContext(), mIndentAdapter.getData().get(position).getId());

    }
}

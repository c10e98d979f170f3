/*
 * Shows the user's orders in a pull-to-refresh list and turns taps on each row's buttons into
 * order actions. onCreate binds the views, wires the adapter and refresh layout back to this
 * activity, builds one shared list callback and then sends the first list request. Pull-down and
 * load-more both send the same GET through that callback, which was given the adapter and mDatas.
 * Row buttons open a confirm dialog, a remark dialog or a payment sheet. Each successful server
 * call shows a toast and calls autoRefresh on the layout, which leads back into onRefresh and
 * reloads the list.
 */
package com.zalnovex.xiamendada.view.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;
import zalnovex.com.baseui.http.okgo.request.GetRequest;
import zalnovex.com.baseui.http.okgo.request.PostRequest;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity itself is the listener for refresh, load-more, row clicks and row-button clicks, so
 * all list events end up in the methods below.
 */
public class IndentListActivity extends BaseActivity implements OnRefreshLoadmoreListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {



    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;
    /**
     * Handed to the list callback together with the adapter in initCallback; nothing in this class
     * writes to it directly.
     */
    ArrayList<IndentNetWorkListBean> mDatas = new ArrayList<>();
    /**
     * Created when the activity is constructed, so it already exists when onCreate attaches it to
     * the RecyclerView and to the callback.
     */
    IndentAdapter mIndentAdapter = new IndentAdapter();
    /**
     * Built once in initCallback and reused by every list request, so any state it keeps is shared
     * between refresh and load-more.
     */
    JsonListCallBackNull mListCallBackNull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any use of mRecycleview or mRefreshlyt, because those fields stay null
        // until binding.
        ButterKnife.bind(this);
        enableBack();
        setTitle("订单列表");
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mIndentAdapter);
        mRefreshlyt.setOnRefreshLoadmoreListener(this);
        mIndentAdapter.setOnItemChildClickListener(this);
        mIndentAdapter.setOnItemClickListener(this);
        // Has to come after binding, because the callback takes mRefreshlyt. It also has to come
        // before requestList, because that call executes mListCallBackNull.
        initCallback();
        requestList();
    }

    /**
     * Plain launcher with no extras; the list needs nothing from the caller.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, IndentListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container. It must contain the
        // recycleview and refreshlyt ids that the binder looks up.
        return inflater.inflate(R.layout.base_list, container, false);
    }

    private void initCallback() {
        // An anonymous subclass with no overrides; the chained calls attach the refresh layout and
        // the adapter/list pair that responses are delivered into.
        mListCallBackNull = new JsonListCallBackNull<BaseResponse<BaseListResponse<IndentNetWorkListBean>>>() {
        }.enableRefreshAndLoadMore(mRefreshlyt).setAdapterAndDatas(mIndentAdapter, mDatas);
    }

    public void requestList() {
        // Sends no page or offset parameter and uses the same URL every time; only the shared
        // callback differs between a first load, a refresh and a load-more.
        OkGo.<BaseResponse<BaseListResponse<IndentNetWorkListBean>>>get(UrlCenter.IndentList).execute(mListCallBackNull);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more sends exactly the same request as refresh, minus the refresh() call on the
        // callback.
        requestList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // refresh() runs on the shared callback before the request is sent, so whatever it resets
        // is already reset when this response arrives.
        mListCallBackNull.refresh();
        requestList();
    }

    /**
     * Asks the server for payment data for one order and hands it to the chosen payment SDK.
     * isWechat true selects WeChat Pay, false selects Alipay. Only the SDK's result decides the
     * toast, and only a success reloads the list.
     */
    private void pay(String orderID, boolean isWechat) {
        if (isWechat) {
            OkGo.<BaseResponse<WePayBean>>get(UrlCenter.WeixinPay).params("orderNo", orderID).execute(new JsonCallBackNull<BaseResponse<WePayBean>>() {
                @Override
                public void onSuccess(Response<BaseResponse<WePayBean>> response) {
                    WePayBean wePayBean = response.body().data;
                    // The WeChat SDK call gets the whole server bean serialized back to JSON, plus
                    // its appid taken separately.
                    String pay_param = new Gson().toJson(wePayBean);
                    WechatPayTools.doWXPay(IndentListActivity.this, wePayBean.getAppid(), pay_param, new OnRequestListener() {
                        @Override
                        public void onSuccess(String s) {
                            RxToast.success("支付成功");
                            // Reloads the list so that the order's changed status replaces the
                            // stale row.
                            mRefreshlyt.autoRefresh();
                        }

                        @Override
                        public void onError(String s) {
                            // On failure the list is left as it is; the order stays unpaid in the
                            // view.
                            RxToast.error("支付失败");
                        }
                    });
                }
            });
        } else {
            OkGo.<BaseResponse<String>>get(UrlCenter.Alipay).params("orderNo", orderID).execute(new JsonCallBackNull<BaseResponse<String>>() {
                @Override
                public void onSuccess(Response<BaseResponse<String>> response) {
                    // For Alipay, the server's data string is passed to the SDK unchanged as the
                    // order info.
                    AliPayTools.aliPay(IndentListActivity.this, response.body().data, new OnRequestListener() {
                        @Override
                        public void onSuccess(String s) {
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

    private void payShow(final String orderid) {

        // Two-item grid sheet. The third addItem argument (1 for WeChat, 2 for Alipay) comes back
        // as each item view's tag.
        QMUIBottomSheet.BottomGridSheetBuilder builder = new QMUIBottomSheet.BottomGridSheetBuilder(this);
        builder.addItem(R.mipmap.icon_weixin, "微信", 1, 0)
                .addItem(R.mipmap.icon_zhifub, "支付宝", 2, 0)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        dialog.dismiss();
                        // The tag is cast straight to int. Any tag other than 1 or 2 only closes
                        // the sheet, because the switch has no default.
                        int tag = (int) itemView.getTag();
                        switch (tag) {
                            case 1:
                                pay(orderid, true);
                                break;
                            case 2:
                                pay(orderid, false);
                                break;
                        }
                    }
                })
                .build()
                .show();
    }

    /**
     * A confirm dialog. Pressing 关闭 only dismisses it, while 确定 sends a GET with the order id to
     * the cancel endpoint.
     */
    private void showCancel(final String orderid) {
        new QMUIDialog.MessageDialogBuilder(this).setTitle("取消订单").setMessage("确定要取消订单吗？")
                .addAction("关闭", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The request is sent and the dialog dismissed right away, without waiting
                        // for the reply. The success toast shows the server's data string as its
                        // message.
                        OkGo.<BaseResponse<String>>get(UrlCenter.CancelIndent).params("id", orderid).execute(new JsonCallBackNull<BaseResponse<String>>() {
                            @Override
                            public void onSuccess(Response<BaseResponse<String>> response) {
                                RxToast.success(response.body().data);
                                mRefreshlyt.autoRefresh();
                            }
                        });
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Same flow as showCancel, but the confirm button is labelled 删除 and the request goes to the
     * delete endpoint.
     */
    private void showDelete(final String orderid) {
        new QMUIDialog.MessageDialogBuilder(this).setTitle("删除订单").setMessage("确定要删除订单吗？")
                .addAction("关闭", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // On success the server's message is shown and autoRefresh reloads the
                        // list, so the deleted row disappears.
                        OkGo.<BaseResponse<String>>get(UrlCenter.DeleteIndent).params("id", orderid).execute(new JsonCallBackNull<BaseResponse<String>>() {
                            @Override
                            public void onSuccess(Response<BaseResponse<String>> response) {
                                RxToast.success(response.body().data);
                                mRefreshlyt.autoRefresh();
                            }
                        });
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Same confirm flow again, aimed at the receive endpoint, to mark the order as received.
     */
    private void showReceive(final String orderid) {
        new QMUIDialog.MessageDialogBuilder(this).setTitle("确认收货").setMessage("是否确认收货？")
                .addAction("关闭", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Only onSuccess is overridden here, so a failed request leaves the list
                        // untouched.
                        OkGo.<BaseResponse<String>>get(UrlCenter.ReceiveIndent).params("id", orderid).execute(new JsonCallBackNull<BaseResponse<String>>() {
                            @Override
                            public void onSuccess(Response<BaseResponse<String>> response) {
                                RxToast.success(response.body().data);
                                mRefreshlyt.autoRefresh();
                            }
                        });
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * A dialog with a text field for the return reason. Confirming POSTs a JSON body containing
     * the order id and returnRemark, instead of sending GET parameters.
     */
    private void showTuihuo(final String orderid) {
        final NoderDialogBuilder builder = new NoderDialogBuilder(this);
        builder.setTextString("如：商品不满意")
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
                        // The text is read at the moment 确定 is pressed. An empty field is still
                        // sent; nothing checks it.
                        CharSequence text = builder.getEditText().getText();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("id", orderid);
                            jsonObject.put("returnRemark", text);
                            OkGo.<BaseResponse<String>>post(UrlCenter.ReturnGoods).upJson(jsonObject).execute(new JsonCallBackNull<BaseResponse<String>>() {
                                @Override
                                public void onSuccess(Response<BaseResponse<String>> response) {
                                    RxToast.success(response.body().data);
                                    mRefreshlyt.autoRefresh();
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Mirrors showTuihuo, but the remark goes under refundRemark and the body is POSTed to the
     * refund endpoint.
     */
    private void showTuiKuan(final String orderid) {
        final NoderDialogBuilder builder = new NoderDialogBuilder(this);
        builder.setTextString("如：商品不满意")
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
                            jsonObject.put("refundRemark", text);
                            // On success the toast shows the server's message, and the list
                            // reloads to show the new order state.
                            OkGo.<BaseResponse<String>>post(UrlCenter.ReturnMoney).upJson(jsonObject).execute(new JsonCallBackNull<BaseResponse<String>>() {
                                @Override
                                public void onSuccess(Response<BaseResponse<String>> response) {
                                    RxToast.success(response.body().data);
                                    mRefreshlyt.autoRefresh();
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up through the adapter passed to the callback, which is cast to
        // IndentAdapter.
        IndentNetWorkListBean bean = ((IndentAdapter) adapter).getData().get(position);
        // the clicked button's label decides the action
        String text = ((QMUIRoundButton) view).getText() + "";
        // Each label is matched against an IntentConstant value in turn, and the first match wins.
        // A label that matches none does nothing. Appending "" above turns the label into a
        // String, so a null text becomes "null" and matches nothing.
        if (TextUtils.equals(text, IntentConstant.Cancel)) {
            showCancel(bean.getId());
        } else if (TextUtils.equals(text, IntentConstant.Delete)) {
            showDelete(bean.getId());
        } else if (TextUtils.equals(text, IntentConstant.Queren)) {
            showReceive(bean.getId());
        } else if (TextUtils.equals(text, IntentConstant.Tuihuo)) {
            showTuihuo(bean.getId());
        } else if (TextUtils.equals(text, IntentConstant.Pay)) {
            payShow(bean.getId());
        } else if (TextUtils.equals(text, IntentConstant.Pinjia)) {
            // This is the only action that leaves the list: the review screen gets the whole bean,
            // while every other branch passes just the order id.
            CommentListActivity.start(this, bean);
        } else if (TextUtils.equals(text, IntentConstant.Tuikuan)) {
            showTuiKuan(bean.getId());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen for the tapped row, looking it up through the mIndentAdapter
        // field rather than the adapter argument.
        IndentDetailsActivity.start(this, mIndentAdapter.getData().get(position).getId());
    }
}

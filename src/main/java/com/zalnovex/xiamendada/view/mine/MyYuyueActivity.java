/*
 * Lists the user's orders grouped under date headers, with pull-to-refresh and load-more. One
 * JsonListCallBackNull, built in initJsonCallback, handles every list response. It flattens each
 * page into mDatas as one header OrderSection per date, followed by one OrderSection per order,
 * then notifies an adapter that was built over that same list. onRefresh cancels pending requests
 * and calls refresh() on the callback before asking again, while onLoadmore just asks again. Row
 * buttons open CommentActivity or delete an order after confirmation, and a successful delete
 * triggers autoRefresh.
 */
package com.zalnovex.xiamendada.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.BaseListResponse;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.JsonListCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.mine.adapter.OrderSectionAdapter;
import com.zalnovex.xiamendada.view.mine.bean.OrderEntity;
import com.zalnovex.xiamendada.view.mine.bean.OrderSection;
import com.zalnovex.xiamendada.view.shop.CommentActivity;
import com.pachong.android.frameworkbase.utils.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.vondear.rxtools.view.RxToast;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MyYuyueActivity extends BaseActivity implements OnRefreshLoadmoreListener, BaseQuickAdapter.OnItemChildClickListener {
    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;

    /**
     * The adapter is built over this list and the callback is handed the same list. Rows appear
     * only after they are added here and the adapter is notified.
     */
    ArrayList<OrderSection> mDatas = new ArrayList<>();
    OrderSectionAdapter mOrderSectionAdapter = new OrderSectionAdapter(mDatas);
    /**
     * One instance is reused for every list request, so any state it keeps between responses lasts
     * until refresh() is called on it.
     */
    JsonListCallBackNull mJsonListCallBackNull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        enableBack();
        setTitle("我的预约");
        mRecycleview.setAdapter(mOrderSectionAdapter);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRefreshlyt.setOnRefreshLoadmoreListener(this);
        mOrderSectionAdapter.setOnItemChildClickListener(this);
        // Must come before requestOrderList, which passes mJsonListCallBackNull to execute and
        // would otherwise pass null.
        initJsonCallback();
        requestOrderList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the list requests tagged in requestOrderList. deleteOrder's request has no tag
        // and keeps running.
        OkGo.getInstance().cancelTag(hashCode());
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MyYuyueActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume fires onRefresh, so the list is rebuilt after returning from CommentActivity
        // or after a delete.
        mRefreshlyt.autoRefresh();
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_list, container, false);
    }

    private void initJsonCallback() {
        // The chained enableRefreshAndLoadMore and setAdapterAndDatas calls give the callback the
        // refresh layout, the adapter and mDatas.
        mJsonListCallBackNull = new JsonListCallBackNull<BaseResponse<BaseListResponse<OrderEntity>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<BaseListResponse<OrderEntity>>> response) {
                listResponse = response.body().data;
                // Page check: if the response's totalPage is below mPageNo, nothing is appended;
                // otherwise mPageNo becomes pageNo + 1. Example with totalPage 3: a response with
                // pageNo 3 sets mPageNo to 4, so the next response shows the 已无更多 toast and adds
                // no rows.
                if (listResponse.getTotalPage()<mPageNo){
                    ToastUtils.showShort("已无更多");
                }else {
                    mPageNo = listResponse.getPageNo() + 1;
                    // Wraps this page's list in an Observable so that the map step below can
                    // flatten it.
                    ObservableOnSubscribe<ArrayList<OrderEntity>> onSubscribe = new ObservableOnSubscribe<ArrayList<OrderEntity>>() {
                        @Override
                        public void subscribe(ObservableEmitter<ArrayList<OrderEntity>> e) throws Exception {
                            e.onNext(listResponse.getListData());
                        }
                    };

                    // The flattening appends to mDatas at once, on the main thread that the adapter
                    // reads it from; notifyDataSetChanged follows from the main looper.
                    Observable.create(onSubscribe)
                            .map(new Function<ArrayList<OrderEntity>, ArrayList<OrderSection>>() {
                                @Override
                                public ArrayList<OrderSection> apply(ArrayList<OrderEntity> o) throws Exception {
                                    // Each date group becomes one header row built from its date,
                                    // followed by one row per order. Two dates with 2 and 1 orders
                                    // add 5 rows. Rows build up across pages, so a date that spans
                                    // two pages gets a second header.
                                    for (OrderEntity header : o) {
                                        MyYuyueActivity.this.mDatas.add(new OrderSection(true, header.getDate()));
                                        for (OrderEntity.ListBean data : header.getList()) {
                                            MyYuyueActivity.this.mDatas.add(new OrderSection(data));
                                        }
                                    }
                                    return MyYuyueActivity.this.mDatas;
                                }
                            })
                            .subscribeOn(Schedulers.trampoline())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<ArrayList<OrderSection>>() {
                                @Override
                                public void accept(ArrayList<OrderSection> o) throws Exception {
                                    // The whole list is redrawn, because rows were appended in
                                    // place and no changed range is tracked.
                                    mOrderSectionAdapter.notifyDataSetChanged();
                                }
                            });
                }
                // Both indicators are stopped whichever branch ran, including the no-more-pages
                // case. This happens before notifyDataSetChanged shows the new rows.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }
            }
        }.enableRefreshAndLoadMore(mRefreshlyt).setAdapterAndDatas(mOrderSectionAdapter, mDatas);
    }

    /**
     * A plain GET tagged with the activity's hash code. Refresh and load-more responses both go to
     * the shared callback.
     */
    public void requestOrderList() {
        OkGo.<BaseResponse<BaseListResponse<OrderEntity>>>get(UrlCenter.MyOrder).tag(hashCode())
                .execute(mJsonListCallBackNull);

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more reuses the callback without resetting it, so the new page is appended after
        // the rows already in mDatas.
        requestOrderList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // refresh() is called on the callback before the request goes out, so it takes effect
        // before the response arrives. A request still running (the first one of onCreate, or a
        // load-more) is dropped first, so its page is not appended to the new list.
        OkGo.getInstance().cancelTag(hashCode());
        mJsonListCallBackNull.refresh();
        requestOrderList();
    }

    /**
     * Sends the order id as a query parameter. On success it toasts the server's data string, and
     * autoRefresh rebuilds the list through onRefresh.
     */
    public void deleteOrder(String orderID) {
        OkGo.<BaseResponse<String>>get(UrlCenter.OrderDelete).params("id", orderID).execute(new JsonCallBackNull<BaseResponse<String>>() {
            @Override
            public void onSuccess(Response<BaseResponse<String>> response) {
                RxToast.success(response.body().data);
                mRefreshlyt.autoRefresh();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btnCommen:
                // The shop id, order id and shop logo all come from the clicked row's t, read from
                // the adapter at tap time.
                CommentActivity.start(this,2,
                        mOrderSectionAdapter.getData().get(position).t.getShopId(),
                        mOrderSectionAdapter.getData().get(position).t.getId(),
                        mOrderSectionAdapter.getData().get(position).t.getShopLogo());
                break;
            case R.id.tvDelect:
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle("提示")
                        .setMessage("确定要删除吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // position is looked up only when 删除 is pressed, not when the
                                // dialog opened.
                                deleteOrder(mOrderSectionAdapter.getData().get(position).t.getId());
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            default:
                break;
        }
    }
}

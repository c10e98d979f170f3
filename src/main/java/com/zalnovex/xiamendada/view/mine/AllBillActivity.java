/*
 * Lists every bill in a refreshable RecyclerView. onCreate binds the views, attaches the adapter
 * and listener, builds one list callback that owns the refresh layout, adapter and backing list,
 * and then issues the first GET. Pull-to-refresh and load-more both repeat that GET through the
 * same callback, so all list updates flow through it.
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
import com.zalnovex.xiamendada.http.JsonListCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.mine.adapter.AllBillAdapter;
import com.zalnovex.xiamendada.view.mine.bean.AllBillBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;

import java.util.ArrayList;

public class AllBillActivity extends BaseActivity implements OnRefreshLoadmoreListener {
    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_list, container, false);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, AllBillActivity.class);
        context.startActivity(starter);
    }

    /**
     * Built once in initCallback and reused by every request, so it must exist before request() is
     * first called.
     */
    JsonListCallBackNull mJsonListCallBackNull;
    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;
    AllBillAdapter mAllBillAdapter = new AllBillAdapter();
    ArrayList<AllBillBean> mAllBillBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come first because the lines below use mRecycleview and mRefreshlyt.
        ButterKnife.bind(this);
        enableBack();
        setTitle("全部账单");
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mAllBillAdapter);
        mRefreshlyt.setOnRefreshLoadmoreListener(this);
        // initCallback must run before request(), which passes this callback to execute.
        initCallback();
        request();
    }

    private void initCallback() {
        mJsonListCallBackNull = new JsonListCallBackNull<BaseResponse<BaseListResponse<AllBillBean>>>() {
        }.enableRefreshAndLoadMore(mRefreshlyt).setAdapterAndDatas(mAllBillAdapter, mAllBillBeans);
    }

    //获取账单
    public void request() {
        // The GET carries no parameters, so refresh and load-more send identical requests.
        OkGo.get(UrlCenter.BillList).execute(mJsonListCallBackNull);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        request();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The callback's refresh() is called before the request is sent.
        mJsonListCallBackNull.refresh();
        request();
    }
}

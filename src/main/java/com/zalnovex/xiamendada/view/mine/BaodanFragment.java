/*
 * Shows the policy list for one status as a plain list with no pull-to-refresh or load-more.
 * newInstance puts the status into the fragment arguments, and initView injects it into mStatus
 * before it sends a single GET filtered by that status. The response replaces the adapter's data.
 * ButterKnife binds the views to the root view in onCreateView and unbinds them in onDestroyView.
 * Tapping a row opens the detail screen for that item.
 */
package com.zalnovex.xiamendada.view.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.MyBaodanDetails1Activity;
import com.zalnovex.xiamendada.view.mine.adapter.MyBaodanAdapter;
import com.zalnovex.xiamendada.view.mine.bean.MyBaodanListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.fragment.BaseFragment;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import java.util.ArrayList;

public class BaodanFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * The "status" argument is required, because injection throws when it is missing.
     */
    public static BaodanFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        BaodanFragment fragment = new BaodanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_list, container, false);
    }

    /**
     * Filled from the arguments by Dart.inject in initView and used as the request's "status"
     * parameter.
     */
    @InjectExtra("status")
    String mStatus;

    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;
    MyBaodanAdapter mMyBaodanAdapter=new MyBaodanAdapter();
    @Override
    protected void initView() {
        // Injection must come before requestList, or mStatus would still be null when the request
        // parameter is built.
        Dart.inject(this, getArguments());
        //禁用上下拉刷新
        mRefreshlyt.setEnableRefresh(false);
        mRefreshlyt.setEnableLoadmore(false);
        mRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleview.setAdapter(mMyBaodanAdapter);
        mMyBaodanAdapter.setOnItemClickListener(this);
        requestList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the root view, and the views are bound against it before it is
        // returned.
        View rootView=super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, so they must not be used after the view is destroyed.
        ButterKnife.unbind(this);
    }

    public void requestList() {
        OkGo.<BaseResponse<ArrayList<MyBaodanListBean>>>get(UrlCenter.BaodanList)
                .params("status",mStatus)
                .execute(new JsonCallBackNull<BaseResponse<ArrayList<MyBaodanListBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArrayList<MyBaodanListBean>>> response) {
                        // setNewData replaces the whole list with this response's data instead of
                        // appending to it.
                        mMyBaodanAdapter.setNewData(response.body().data);
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the row's info4 value and 0 to the detail activity; position indexes the
        // adapter's current data.
        MyBaodanDetails1Activity.start(getContext(), mMyBaodanAdapter.getData().get(position).getInfo4(),0);
    }
}

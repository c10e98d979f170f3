/*
 * Shows the list of WeiZhangBean records returned for the WeiZhangEditBean that start() passes in.
 * onCreate injects that extra and the views, titles the screen with the bean's license number,
 * switches off both refresh gestures and attaches the adapter before calling requestData.
 * requestData posts the whole bean as JSON to UrlCenter.WeiZhangInfoList. A success replaces the
 * adapter's rows, and an error shows the empty state. Tapping a row opens WeiZhangDetailsActivity
 * with the license number and that row's bean.
 */
package com.zalnovex.xiamendada.view.carinfo.weizhang;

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

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.carinfo.weizhang.adapter.WeiZhangAdapter;
import com.zalnovex.xiamendada.view.carinfo.weizhang.bean.WeiZhangBean;
import com.zalnovex.xiamendada.view.carinfo.weizhang.bean.WeiZhangEditBean;
import com.pachong.android.frameworkbase.utils.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import java.util.ArrayList;

public class WeizhangListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Created with the activity so onCreate can attach it before any data exists; requestData's
     * callback later fills it.
     */
    WeiZhangAdapter mWeiZhangAdapter = new WeiZhangAdapter();

    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;
    /**
     * Shared by start() and the injected field; the generated injector looks up this same literal.
     */
    private static final String KEY_Weizhang = "Weizhang";

    /**
     * Required extra: the injector throws when it is missing, and onCreate and requestData both
     * dereference it.
     */
    @InjectExtra(KEY_Weizhang)
    WeiZhangEditBean mWeiZhangEditBean;

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_list, container, false);
    }

    /**
     * The bean goes into the intent as an extra, so putExtra only compiles if its type is
     * Parcelable or Serializable.
     */
    public static void start(Context context, WeiZhangEditBean weiZhangEditBean) {
        Intent starter = new Intent(context, WeizhangListActivity.class);
        starter.putExtra(KEY_Weizhang, weiZhangEditBean);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setTitle reads mWeiZhangEditBean, and binding must come
        // before the view fields are configured.
        Dart.inject(this);
        ButterKnife.bind(this);
        enableBack();
        setTitle(mWeiZhangEditBean.getLicenseNo());
        // With both gestures off, the list is loaded once per creation, with no pull-to-refresh or
        // paging.
        mRefreshlyt.setEnableLoadmore(false);
        mRefreshlyt.setEnableRefresh(false);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mWeiZhangAdapter);
        mWeiZhangAdapter.setOnItemClickListener(this);
        requestData();
    }

    public void requestData() {
        // The entire edit bean is serialized to JSON and sent as the POST body, so every field it
        // holds reaches the server.
        String json=GsonUtils.object2String(mWeiZhangEditBean);
        OkGo.<BaseResponse<ArrayList<WeiZhangBean>>>post(UrlCenter.WeiZhangInfoList).upJson(json).execute(new JsonCallBackNull<BaseResponse<ArrayList<WeiZhangBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<ArrayList<WeiZhangBean>>> response) {
                // Replaces any previous rows with the response's data list.
                mWeiZhangAdapter.setNewData(response.body().data);
            }
            @Override
            public void onError(Response<BaseResponse<ArrayList<WeiZhangBean>>> response) {
                super.onError(response);
                // Runs after the base callback's own error handling and swaps the list for the
                // empty-state view.
                showEmpty();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, which is the list set in onSuccess.
        WeiZhangDetailsActivity.start(this,mWeiZhangEditBean.getLicenseNo(),mWeiZhangAdapter.getData().get(position));
    }
}

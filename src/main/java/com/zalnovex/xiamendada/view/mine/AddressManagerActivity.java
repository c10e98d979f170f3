/*
 * Shows the user's saved addresses in a pull-to-refresh list and lets the user add, edit, delete
 * or pick one. onCreate binds the views, reads the isSelect extra, attaches the shared adapter to
 * the list, and then builds one reusable list callback tied to the refresh layout, adapter and
 * backing list before it sends the first request. Every later load (refresh, load-more, or a
 * reload after a delete or a RESULT_OK return) repeats the same GET through that callback. In
 * select mode a tapped row is posted on the EventBus and the screen closes; otherwise a tapped row
 * opens the editor.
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.BaseListResponse;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.JsonListCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.mine.adapter.AddressAdapter;
import com.zalnovex.xiamendada.view.mine.bean.AddressNetWorkBean;
import com.zalnovex.xiamendada.view.shop.event.ShopEvent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AddressManagerActivity extends BaseActivity implements OnRefreshLoadmoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private static final String KEY_IsSelect = "IsSelect";

    public static void start(Context context, boolean isSelect) {
        Intent starter = new Intent(context, AddressManagerActivity.class);
        starter.putExtra(KEY_IsSelect, isSelect);
        context.startActivity(starter);
    }

    /**
     * Dart.inject in onCreate overwrites this value, so the default only holds until then. A
     * missing extra makes injection throw instead of falling back to false.
     */
    @InjectExtra(KEY_IsSelect)
    boolean isSelect=false;

    /**
     * Created once in initRequestCallback and reused for every address request, so it must exist
     * before requestAddress runs.
     */
    JsonListCallBackNull mAddressCallback;


    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before the code below touches mRecycleview and mRefreshlyt.
        ButterKnife.bind(this);
        Dart.inject(this);
        enableBack();
        setTitle("地址管理");

        // The add button starts the editor with a null id and a null bean, which marks a new
        // address.
        getCustomToolbar().addRightButton("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressCreateActivity.start(AddressManagerActivity.this,null,null);
            }
        }).setTextColor(getResources().getColor(R.color.appBaseGreen));

        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        // mAddressAdapter comes from a field initializer, so it already exists here even though it
        // is declared further down.
        mRecycleview.setAdapter(mAddressAdapter);
        mRefreshlyt.setOnRefreshLoadmoreListener(this);
        mAddressAdapter.setOnItemClickListener(this);

        mAddressAdapter.setOnItemChildClickListener(this);

        // The callback is built first because requestAddress passes mAddressCallback to execute,
        // and it would be null otherwise.
        initRequestCallback();
        requestAddress();
    }

    private void initRequestCallback() {
        // Binds the refresh layout, the adapter and mDatas to the callback, so responses reach the
        // list without any code in this activity.
        mAddressCallback = new JsonListCallBackNull<BaseResponse<BaseListResponse<AddressNetWorkBean>>>() {
        }.enableRefreshAndLoadMore(mRefreshlyt)
                .setAdapterAndDatas(mAddressAdapter, mDatas);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked, so any child screen that returns RESULT_OK triggers a reload
        // whatever its requestCode.
        switch (resultCode){
            case RESULT_OK:
                mRefreshlyt.autoRefresh();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_list, container, false);
    }

    /**
     * Passed to the callback by setAdapterAndDatas and shared with it for as long as the activity
     * lives.
     */
    ArrayList<AddressNetWorkBean> mDatas = new ArrayList<>();
    AddressAdapter mAddressAdapter = new AddressAdapter();

    public void requestAddress() {
        OkGo.get(UrlCenter.AddressList).execute(mAddressCallback);
    }


    //加载更多
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more sends the same request as refresh, with no extra parameters.
        requestAddress();
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        requestAddress();
        mAddressCallback.refresh();
    }


    //点击选择地址或编辑地址
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so it refers to the row as it was drawn.
        if(isSelect){
            // Select mode hands the chosen bean to any subscriber of ShopEvent.SelectAddress and
            // closes this screen instead of opening the editor.
            EventBus.getDefault().post(new ShopEvent.SelectAddress(mAddressAdapter.getData().get(position)));
            finish();
        }else{
            AddressNetWorkBean bean = mAddressAdapter.getData().get(position);
            AddressCreateActivity.start(this,bean.getId(),bean);
        }
    }

    //编辑，删除不同子控件的操作
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()){
            case R.id.btnChange:
                // Opens the same editor as a row click outside select mode and passes the id
                // together with the full bean.
                AddressNetWorkBean bean = mAddressAdapter.getData().get(position);
                AddressCreateActivity.start(this,bean.getId(),bean);
                break;
            case R.id.tvDelete:
                // An address is deleted only after the user confirms in this dialog; cancel just
                // dismisses it.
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
                                // position is final because this listener captures it, and the id
                                // is read at confirm time from whichever row then sits at that
                                // index.
                                deleteAddress(mAddressAdapter.getData().get(position).getId());
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Sends the id as the "id" query parameter. Only onSuccess is overridden here.
     */
    public void deleteAddress(String addressid) {
        OkGo.<BaseResponse<String>>get(UrlCenter.AddressDelete)
                .params("id",addressid)
                .execute(new JsonCallBackNull<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<String>> response) {
                        // autoRefresh runs the refresh listener, which reloads the list so the
                        // deleted row disappears. The toast shows the data string from the
                        // server's reply.
                        mRefreshlyt.autoRefresh();
                        Toast.makeText(AddressManagerActivity.this,response.body().data,Toast.LENGTH_SHORT).show();
                    }
                });
    }
}

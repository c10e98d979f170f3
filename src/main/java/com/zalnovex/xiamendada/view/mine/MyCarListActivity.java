/*
 * Shows the user's cars in a pull-to-refresh list and sends each row to CarEditActivity,
 * InsuranceStep1Activity, WeizhangActivity or deletion. requestMyCars fetches the whole list on
 * every onResume and on every pull-down, and hands the response's list to the adapter. Deletion
 * asks for confirmation and calls the delete endpoint. On success it calls autoRefresh, which
 * fires onRefresh and so reaches requestMyCars again. List requests are tagged with the activity's
 * hash code so that onDestroy can cancel them.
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
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.InsuranceStep1Activity;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.BaoxianUserInfo;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;
import com.zalnovex.xiamendada.view.carinfo.weizhang.WeizhangActivity;
import com.zalnovex.xiamendada.view.mine.adapter.CarListAdapter;
import com.zalnovex.xiamendada.view.mine.bean.CarInfoBean;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtools.view.RxToast;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import java.util.ArrayList;

public class MyCarListActivity extends BaseActivity implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;

    /**
     * Created with the activity and kept for its life. Each successful list response is passed to
     * it through setNewData.
     */
    CarListAdapter mCarListAdapter = new CarListAdapter();

    /**
     * Starts the screen with no extras; every car shown comes from the server.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyCarListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_list, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
        setTitle("我的车库");
        // The right toolbar button opens CarEditActivity with a null car. Row clicks open the same
        // editor with an existing car.
        getCustomToolbar().addRightButton("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarEditActivity.start(MyCarListActivity.this, null);
            }
        }).setTextColor(getResources().getColor(R.color.appBaseGreen));
        // Must run before the lines below, because mRefreshlyt and mRecycleview stay null until
        // they are bound.
        ButterKnife.bind(this);
        // Only pull-down refresh is offered, since the list arrives in a single response.
        mRefreshlyt.setEnableLoadmore(false);
        mRefreshlyt.setOnRefreshListener(this);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mCarListAdapter);
        mCarListAdapter.setOnItemClickListener(this);
        mCarListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here covers both the first display and the return from CarEditActivity, so
        // added or edited cars show without a manual pull.
        requestMyCars();
    }

    public void requestMyCars() {
        // The hashCode() tag lets onDestroy's cancelTag drop this request if it is still running
        // when the screen closes.
        OkGo.<BaseResponse<ArrayList<CarInfoBean>>>get(UrlCenter.CarList).tag(hashCode()).execute(new JsonCallBackNull<BaseResponse<ArrayList<CarInfoBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<ArrayList<CarInfoBean>>> response) {
                mCarListAdapter.setNewData(response.body().data);
                mRefreshlyt.finishRefresh();
            }

            @Override
            public void onError(Response<BaseResponse<ArrayList<CarInfoBean>>> response) {
                super.onError(response);
                // finishRefresh(false) ends the spinner as a failed refresh. Without this call the
                // pull-down indicator would keep spinning after an error.
                mRefreshlyt.finishRefresh(false);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        requestMyCars();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so the editor receives the tapped
        // CarInfoBean.
        CarEditActivity.start(this, mCarListAdapter.getData().get(position));
    }

    /**
     * Sends the car id as a query parameter. On success it toasts the server's data string and
     * calls autoRefresh to reload the list. This request has no tag, so onDestroy does not cancel
     * it.
     */
    public void requestDelCar(String carid) {
        OkGo.<BaseResponse<String>>get(UrlCenter.CarDel).params("id", carid).execute(new JsonCallBackNull<BaseResponse<String>>() {
            @Override
            public void onSuccess(Response<BaseResponse<String>> response) {
                RxToast.success(response.body().data);
                mRefreshlyt.autoRefresh();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(hashCode());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btnChexian:
                InsuranceBean insuranceBean = new InsuranceBean();
                CarInfoBean carInfoBean = mCarListAdapter.getData().get(position);
                // The first character of the licence number becomes the plate area and the rest
                // becomes the number: "X12345" gives area "X" and number "12345". A null or empty
                // licence number makes these calls throw.
                insuranceBean.setPlateNumberArea(carInfoBean.getLicenseNo().substring(0, 1));
                insuranceBean.setPlateNumber(carInfoBean.getLicenseNo().substring(1));
                // The VIN and engine number are copied into the insurance bean's user info before
                // InsuranceStep1Activity receives the bean.
                BaoxianUserInfo userInfo = insuranceBean.getCarInsranceInfoBean().getUserInfo();
                userInfo.setCarVin(carInfoBean.getCarVin());
                userInfo.setEngineNo(carInfoBean.getEngineNo());
                InsuranceStep1Activity.start(this, insuranceBean);
                break;
            case R.id.btnWeizhang:
                WeizhangActivity.start(this, mCarListAdapter.getData().get(position));
                break;
            case R.id.btnDel:
                // Only the 删除 action deletes; 取消 just closes the dialog.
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
                                // position is captured when the dialog opens and is looked up in
                                // the adapter's data only when 删除 is pressed.
                                requestDelCar(mCarListAdapter.getData().get(position).getId());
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

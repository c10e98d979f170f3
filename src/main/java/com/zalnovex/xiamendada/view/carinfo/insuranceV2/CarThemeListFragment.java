/*
 * Shows one list of car models fetched from the server for the vehicle held in the given
 * InsuranceBean, querying either by VIN plus engine number or by model name depending on isVin.
 * newInstance stores both values in the arguments. onCreateView binds the views, and initView then
 * injects the arguments, sets up the list and sends the request whose result fills the adapter. On
 * submit, the last checked model is posted on the EventBus and the hosting activity finishes.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.zalnovex.xiamendada.CustomEvent;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.BaseItemsResponse;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.adapter.CarThemeAdapter;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.CarThemeBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zalnovex.com.baseui.fragment.BaseFragment;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CarThemeListFragment extends BaseFragment {


    /*******************常量************/
    private final static String KEY_ISVIN = "ISVIN";
    private final static String KEY_INSURANCE = "INSURANCE";

    /*******************控件************/
    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;
    @Bind(R.id.btnSubmit)
    QMUIRoundButton mBtnSubmit;
    /**
     * The adapter is created with the fragment, so it exists before the response arrives.
     * onViewClicked reads its data to find the selection.
     */
    CarThemeAdapter mCarThemeAdapter = new CarThemeAdapter();


    /**
     * Injection overwrites the false initializer, and the injector throws if ISVIN is absent, so
     * this default never survives.
     */
    @InjectExtra(KEY_ISVIN)
    boolean isVin = false;
    @InjectExtra(KEY_INSURANCE)
    InsuranceBean mInsuranceBean;

    /**
     * Both values are stored under the keys the injector reads in initView. Arguments are restored
     * when the system re-creates the fragment, which constructor parameters would not be.
     */
    public static CarThemeListFragment newInstance(InsuranceBean insuranceBean, boolean isVin) {
        Bundle args = new Bundle();
        CarThemeListFragment fragment = new CarThemeListFragment();
        args.putSerializable(KEY_INSURANCE, insuranceBean);
        args.putBoolean(KEY_ISVIN, isVin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Injection must come first, because the request at the end of this method reads isVin and
        // mInsuranceBean.
        Dart.inject(this,getArguments());
        // Pull-to-refresh and load-more are both off, so only the request below fills the list.
        mRefreshlyt.setEnableRefresh(false);
        mRefreshlyt.setEnableLoadmore(false);
        mRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleview.setAdapter(mCarThemeAdapter);
        requestCarTypeList();
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_car_theme_list, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding the root view returned by the base class makes the @Bind fields usable in
        // initView. onDestroyView undoes the binding.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    /**
     * 车型查询
     */
    public void requestCarTypeList() {
        try {
            showProgressDialog();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cityCode", mInsuranceBean.getCityBean().getCityCode());
            jsonObject.put("licenseNo", mInsuranceBean.getCarInsranceInfoBean().getUserInfo().getLicenseNo());
            // The flag is sent as 1 or 0 and picks the lookup. For example, the first tab's
            // fragment (isVin true) sends 1 with carVin and engineNo, and the second sends 0 with
            // moldName.
            jsonObject.put("isNeedCarVin", isVin ? 1 : 0);


            if (isVin) {
                jsonObject.put("carVin", mInsuranceBean.getCarInsranceInfoBean().getUserInfo().getCarVin());
                jsonObject.put("engineNo", mInsuranceBean.getCarInsranceInfoBean().getUserInfo().getEngineNo());
            } else {
                jsonObject.put("moldName", mInsuranceBean.getCarInsranceInfoBean().getUserInfo().getModleName());
            }


            // The request is tagged with this fragment's hashCode so onDestroyView can cancel it
            // by the same tag.
            OkGo.<BaseResponse<BaseItemsResponse<CarThemeBean>>>post(UrlCenter.GetCheXing)
                    .tag(hashCode())
                    .upJson(jsonObject)
                    .execute(new JsonCallBackNull<BaseResponse<BaseItemsResponse<CarThemeBean>>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<BaseItemsResponse<CarThemeBean>>> response) {
                            dismissProgressDialog();
                            // Both callbacks close the progress dialog opened before the body was
                            // built. On success, the server's item list becomes the adapter's
                            // data.
                            mCarThemeAdapter.setNewData(response.body().data.getListData());
                        }

                        @Override
                        public void onError(Response<BaseResponse<BaseItemsResponse<CarThemeBean>>> response) {
                            // The base callback handles the error first, and then the dialog is
                            // closed.
                            super.onError(response);
                            dismissProgressDialog();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cancels any request still tagged with this fragment's hashCode, now that the views it
        // would update are unbound.
        OkGo.getInstance().cancelTag(hashCode());

    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        // Every item is scanned and the last checked one is kept. For example, if items 2 and 5
        // are checked, item 5 is sent, and an empty list leaves the value null.
        CarThemeBean checkCarTheme = null;
        for (CarThemeBean carThemeBean:mCarThemeAdapter.getData()) {
            if (carThemeBean.isCheck()){
                checkCarTheme = carThemeBean;
            }
        }
        // When nothing is checked, a toast prompts the user and the screen stays open.
        if (checkCarTheme==null){
            Toast.makeText(getContext(), "请选择车型", Toast.LENGTH_SHORT).show();
            return;
        }
        // The chosen model goes to any subscriber for CarThemeEvent. Finishing the activity then
        // closes both tab pages together.
        EventBus.getDefault().post(new CustomEvent.CarThemeEvent(checkCarTheme));
        getActivity().finish();
    }
}

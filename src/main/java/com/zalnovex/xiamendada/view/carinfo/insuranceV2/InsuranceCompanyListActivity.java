/*
 * Loads the insurers for the bean's city into the adapter on create and lets the user mark them.
 * On Next it posts the bean's checkJson, extended with quoteGroup and submitGroup, and on success
 * opens AccurateQuotationActivity with the insurers marked for a quote. The adapter owns the list
 * and the flags set on its items; postPrice() reads them back through getData(). Both requests are
 * tagged with the activity's hashCode, and onDestroy() cancels that tag so that no callback runs
 * on a destroyed screen.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.adapter.InsuranceCompanyAdapter;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceCompanyBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

/**
 * 选择保险公司: the insurers of the car's city; the user ticks those to ask for a quote (报价) and those to
 * underwrite it too (核保). "Next" sends the chosen cover (the bean's checkJson) with the ticked insurers'
 * groups (the sums of their codes) and opens their quotes.
 */
public class InsuranceCompanyListActivity extends BaseActivity {

    private static final String KEY_INSURANCE = "INSURANCE";

    InsuranceBean mInsuranceBean;
    /**
     * Holds the insurers from requestCompanies(); postPrice() reads their baojia and hebao flags
     * back from its data.
     */
    InsuranceCompanyAdapter mInsuranceCompanyAdapter = new InsuranceCompanyAdapter();

    public static void start(Context context, InsuranceBean insuranceBean) {
        Intent starter = new Intent(context, InsuranceCompanyListActivity.class);
        starter.putExtra(KEY_INSURANCE, insuranceBean);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_insurance_company_list, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
        setTitle("选择保险公司");
        mInsuranceBean = (InsuranceBean) getIntent().getSerializableExtra(KEY_INSURANCE);
        RecyclerView recyclerView = findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mInsuranceCompanyAdapter);
        findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postPrice();
            }
        });
        // Fetched once per creation. Until the reply arrives the adapter is empty, and Next only
        // shows the "choose an insurer" toast.
        requestCompanies();
    }

    private void requestCompanies() {
        showProgressDialog();
        OkGo.<BaseResponse<ArrayList<InsuranceCompanyBean>>>get(UrlCenter.CityCodeList)
                .params("cityCode", mInsuranceBean.getCityBean().getCityCode())
                .tag(hashCode())
                .execute(new JsonCallBackNull<BaseResponse<ArrayList<InsuranceCompanyBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArrayList<InsuranceCompanyBean>>> response) {
                        dismissProgressDialog();
                        // Replaces whatever the adapter held with the server's list.
                        mInsuranceCompanyAdapter.setNewData(response.body().data);
                    }

                    @Override
                    public void onError(Response<BaseResponse<ArrayList<InsuranceCompanyBean>>> response) {
                        super.onError(response);
                        // On failure only the dialog closes, and the list stays as it was.
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Sums the insurers' codes: every insurer marked for a quote adds its code to quoteGroup, and
     * those also marked for underwriting add it to submitGroup as well. For example, codes 1, 2
     * and 4, with quotes for 1 and 4 and underwriting for 4, give quoteGroup 5 and submitGroup 4.
     * A code that is not a decimal integer makes Integer.parseInt throw.
     */
    private void postPrice() {
        final ArrayList<InsuranceCompanyBean> companies = new ArrayList<>();
        int quoteGroup = 0;
        int submitGroup = 0;
        for (InsuranceCompanyBean company : mInsuranceCompanyAdapter.getData()) {
            if (company.isBaojia()) {
                companies.add(company);
                quoteGroup += Integer.parseInt(company.getCode());
                // Nested inside the quote check, so an insurer marked for underwriting but not for
                // a quote adds to neither group.
                if (company.isHebao()) {
                    submitGroup += Integer.parseInt(company.getCode());
                }
            }
        }
        // At least one insurer must be marked for a quote; otherwise nothing is sent.
        if (companies.isEmpty()) {
            Toast.makeText(this, "请选择报价的保险公司", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Parses a fresh object from the stored string and adds the two groups to it, so the
            // bean's checkJson itself is left unchanged. Keys with the same names in checkJson are
            // overwritten.
            JSONObject jsonObject = new JSONObject(mInsuranceBean.getCheckJson())
                    .put("quoteGroup", quoteGroup)
                    .put("submitGroup", submitGroup);
            showProgressDialog();
            OkGo.<BaseResponse<Object>>post(UrlCenter.PostPrice)
                    .tag(hashCode())
                    .upJson(jsonObject)
                    .execute(new JsonCallBackNull<BaseResponse<Object>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<Object>> response) {
                            dismissProgressDialog();
                            // Only the insurers marked for a quote are handed on, in the adapter's
                            // order.
                            AccurateQuotationActivity.start(InsuranceCompanyListActivity.this, mInsuranceBean, companies);
                        }

                        @Override
                        public void onError(Response<BaseResponse<Object>> response) {
                            super.onError(response);
                            dismissProgressDialog();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels both requests tagged by this screen, so neither callback touches the destroyed
        // activity.
        OkGo.getInstance().cancelTag(hashCode());
    }
}

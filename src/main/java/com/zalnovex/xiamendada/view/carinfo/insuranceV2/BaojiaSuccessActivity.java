/*
 * Shows the chosen insurer's quote for the InsuranceBean passed in the intent. onCreate rebuilds
 * the bean's children from that insurer's price list and shows the bean as the single expandable
 * row of BaojiaSuccessAdapter. It then adds a footer with the total quote and the submit result.
 * Both buttons pass the same updated bean on, either to CarUserInfoActivity or back to
 * InsuranceSelectInitActivity.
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
import android.widget.TextView;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.adapter.BaojiaSuccessAdapter;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.CompanyPriceBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsurancePriceBean;

import java.util.ArrayList;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.adapter.entity.MultiItemEntity;

/**
 * 报价详情 of a successful quote: the car, the insurer, the totals and the priced covers; "投保" goes on to
 * the owner's details, "重新报价" back to the choice of cover.
 */
public class BaojiaSuccessActivity extends BaseActivity {

    private static final String KEY_INSURANCE = "INSURANCE";

    InsuranceBean mInsuranceBean;

    public static void start(Context context, InsuranceBean insuranceBean) {
        Intent starter = new Intent(context, BaojiaSuccessActivity.class);
        starter.putExtra(KEY_INSURANCE, insuranceBean);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_baoxian_success, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
        setTitle("报价详情");
        // The bean must carry a chosen company with its price info, which the next line reads.
        mInsuranceBean = (InsuranceBean) getIntent().getSerializableExtra(KEY_INSURANCE);
        CompanyPriceBean item = mInsuranceBean.getInsuranceCompanyBean().getPriceInfoBean().getItem();
        // Clearing first removes children left from an earlier quote, so covers are not listed
        // twice when the same bean comes back to this screen.
        mInsuranceBean.getSubItems().clear();
        for (InsurancePriceBean insurancePriceBean : item.getPriceList()) {
            mInsuranceBean.addSubItem(insurancePriceBean);
        }
        ArrayList<MultiItemEntity> data = new ArrayList<>();
        // The bean is the only top-level entry; its children are the InsurancePriceBean rows added
        // above.
        data.add(mInsuranceBean);
        BaojiaSuccessAdapter adapter = new BaojiaSuccessAdapter(data);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The footer is inflated with no parent, because the adapter attaches it.
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_baoxian_success, null);
        ((TextView) footerView.findViewById(R.id.tvPrice)).setText(getString(R.string.money, item.getBaojia()));
        ((TextView) footerView.findViewById(R.id.tvHBZT)).setText(item.getSubmitResult());
        adapter.addFooterView(footerView);

        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean passed on now carries the priced covers as its sub-items.
                CarUserInfoActivity.start(BaojiaSuccessActivity.this, mInsuranceBean);
            }
        });
        findViewById(R.id.btnReturn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same bean is sent back, so the cover screen starts from this quote's data.
                InsuranceSelectInitActivity.start(BaojiaSuccessActivity.this, mInsuranceBean);
            }
        });
    }
}

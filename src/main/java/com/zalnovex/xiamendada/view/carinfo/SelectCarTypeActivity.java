/*
 * Lets the user pick one vehicle from the lookup result passed in the intent, then forwards
 * everything to BaoxianListActivity. The step-one, step-two and personal-info parcels pass through
 * untouched. Only the CarNetWorkBean changes, gaining the chosen index and brand code. Each
 * entry's check flag is the single record of the selection: item clicks rewrite it, the adapter
 * draws it and next reads it.
 */
package com.zalnovex.xiamendada.view.carinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxtools.view.RxToast;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep1Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.BaoxianStep2Bean;
import com.zalnovex.xiamendada.view.carinfo.bean.CarNetWorkBean;
import com.zalnovex.xiamendada.view.carinfo.insurance.BaoxianListActivity;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.ZitongPersonInfo;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

/**
 * v1 quote: the user picks one of the models the car lookup found (CarNetWorkBean.vehicleList); its index and
 * brand code go into the car bean, then the coverage list opens.
 */
public class SelectCarTypeActivity extends BaseActivity {
    private static final String KEY_Step1 = "Step1";
    private static final String KEY_Step2 = "Step2";
    private static final String KEY_CarInfo = "CarInfo";
    private static final String KEY_ZITONGUSER = "ZITONGUSER";

    private CarNetWorkBean mCarNetWorkBean;
    /**
     * Each row is a radio button whose checked state mirrors its entry's check flag. The label
     * joins brand, family, seat count and the purchase price formatted through the money string.
     */
    private final BaseQuickAdapter<CarNetWorkBean.VehicleListBean, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<CarNetWorkBean.VehicleListBean, BaseViewHolder>(R.layout.item_radiobtn1) {
                @Override
                protected void convert(BaseViewHolder helper, CarNetWorkBean.VehicleListBean item) {
                    RadioButton radio = helper.getView(R.id.radio);
                    radio.setText(String.format("%1$s %2$s %3$s座 %4$s", item.getBrandName(), item.getFamilyName(),
                            item.getSeat(), mContext.getString(R.string.money, item.getPurchasePrice())));
                    radio.setChecked(item.isCheck());
                }
            };

    public static void start(Context context, BaoxianStep1Bean step1, BaoxianStep2Bean step2, CarNetWorkBean carInfo, ZitongPersonInfo zitong) {
        Intent starter = new Intent(context, SelectCarTypeActivity.class);
        starter.putExtra(KEY_Step1, step1);
        starter.putExtra(KEY_Step2, step2);
        starter.putExtra(KEY_CarInfo, carInfo);
        starter.putExtra(KEY_ZITONGUSER, zitong);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_car_theme_list, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
        setTitle("选择车型");
        // The bean arrives as a Parcelable and must carry a vehicle list, because setNewData and
        // every click read that list.
        mCarNetWorkBean = getIntent().getParcelableExtra(KEY_CarInfo);
        SmartRefreshLayout refresh = findViewById(R.id.refreshlyt);
        // Refresh and load-more are turned off, because the whole list is already in hand.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadmore(false);
        RecyclerView list = findViewById(R.id.recycleview);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        mAdapter.setNewData(mCarNetWorkBean.getVehicleList());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag before setting one keeps exactly one entry checked, which
                // gives radio behaviour across separate rows.
                for (CarNetWorkBean.VehicleListBean vehicle : mCarNetWorkBean.getVehicleList()) {
                    vehicle.setCheck(false);
                }
                mCarNetWorkBean.getVehicleList().get(position).setCheck(true);
                // A full refresh is needed because the row that was checked before changes as
                // well.
                mAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    private void next() {
        // The first checked entry wins, and the click handler allows only one. Its index and brand
        // code are written into the bean before it is passed on.
        for (int i = 0; i < mCarNetWorkBean.getVehicleList().size(); i++) {
            CarNetWorkBean.VehicleListBean vehicle = mCarNetWorkBean.getVehicleList().get(i);
            if (vehicle.isCheck()) {
                mCarNetWorkBean.setPos(i);
                mCarNetWorkBean.setBrandCode(vehicle.getBrandCode());
                Intent intent = getIntent();
                // The other three extras are read back from this screen's own intent and passed on
                // unchanged.
                BaoxianListActivity.start(this, intent.getParcelableExtra(KEY_Step1),
                        intent.getParcelableExtra(KEY_Step2), mCarNetWorkBean,
                        intent.getParcelableExtra(KEY_ZITONGUSER));
                return;
            }
        }
        // Reached only when no entry is checked, which includes an empty list.
        RxToast.error("请选择车型");
    }
}

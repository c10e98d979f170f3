/*
 * Shows queried vehicle insurance details as a list of prior price entries under a header card,
 * then lets the user continue to quote selection. onCreate binds the views, injects the
 * InsuranceBean and builds the header. Only after that does it fill the header from the bean's
 * CarInsranceInfoBean, which it also keeps in a field for the next button. The list never
 * refreshes or loads more; all of its data comes from the injected bean.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v13.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.CommonTextView;
import com.f2prateek.dart.Dart;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.adapter.CarInsranceInfoAdapter;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.BaoxianUserInfo;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.CarInsranceInfoBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;
import com.zalnovex.xiamendada.weiget.ShadowDrawable;
import com.pachong.android.frameworkbase.utils.DateTimeUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.okgo.OkGo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CarInsranceInfoActivity extends BaseActivity {

    InsuranceBean mInsuranceBean;


    private static final String KEY_INSURANCE = "INSURANCE";
    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;
    /**
     * These header views are assigned by initHeaderView from a separately inflated layout, not by
     * ButterKnife, so they stay null until that method runs.
     */
    private CommonTextView tvOrgName;
    private CommonTextView tvBiNo;
    private CommonTextView tvCiNo;
    private CommonTextView tvLastYearCom;
    private CommonTextView tvBiPremium;
    private CommonTextView tvCiBeginDate;
    private TextView tvStatus;
    private CommonTextView tvTimeAndSalesman;
    private RelativeLayout rcRelativeLayout;
    private TextView tvUserName;
    private TextView tvTime;
    private TextView tvVin;
    private TextView tvEngNo;
    private TextView tvCardType;
    private TextView tvCardID;
    private View viewCard;

    /**
     * Created along with the activity so that initHeaderView can attach the header and onCreate
     * can set data on it.
     */
    CarInsranceInfoAdapter mCarInsranceInfoAdapter = new CarInsranceInfoAdapter();

    public static void start(Context context, InsuranceBean bean) {
        Intent starter = new Intent(context, CarInsranceInfoActivity.class);
        starter.putExtra(KEY_INSURANCE, bean);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_list_with_next, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Dart.inject(this);
        enableBack();
        setTitle("查询详情");

        // Both gestures are turned off because the list is filled once from the bean and nothing
        // reloads it.
        mRefreshlyt.setEnableLoadmore(false);
        mRefreshlyt.setEnableRefresh(false);

        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mCarInsranceInfoAdapter);

        // Must run before setHeaderViewData, which writes into the header views this call looks
        // up.
        initHeaderView();

        mCarInsranceInfoBean = mInsuranceBean.getCarInsranceInfoBean();

        // Price entries from the saved quote become the list rows; the header sits above them in
        // the adapter.
        mCarInsranceInfoAdapter.setNewData(mCarInsranceInfoBean.getSaveQuote().getPriceList());
        setHeaderViewData(mCarInsranceInfoBean);
    }

    private void initHeaderView() {
        // Inflated without a parent; the adapter takes it as its header view at the end of this
        // method.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_baoxian_new, null);
        tvOrgName = headerView.findViewById(R.id.tvOrgName);
        tvBiNo = headerView.findViewById(R.id.tvBiNo);
        tvCiNo = headerView.findViewById(R.id.tvCiNo);
        tvLastYearCom = headerView.findViewById(R.id.tvLastYearCom);
        tvBiPremium = headerView.findViewById(R.id.tvBiPremium);
        tvCiBeginDate = headerView.findViewById(R.id.tvCiBeginDate);
        tvStatus = headerView.findViewById(R.id.tvStatus);
        tvTimeAndSalesman = headerView.findViewById(R.id.tvTimeAndSalesman);

        rcRelativeLayout = headerView.findViewById(R.id.RCRelativeLayout);
        tvUserName = headerView.findViewById(R.id.tvUserName);
        tvTime = headerView.findViewById(R.id.tvTime);
        tvVin = headerView.findViewById(R.id.tvVin);
        tvEngNo = headerView.findViewById(R.id.tvEngNo);
        tvCardType = headerView.findViewById(R.id.tvCardType);
        tvCardID = headerView.findViewById(R.id.tvCardID);
        viewCard = headerView.findViewById(R.id.viewCard);
        ShadowDrawable drawable = new ShadowDrawable.Builder()
                .setShapeRadius(8)
                .setShadowRadius(10)
                .setOffsetY(7)
                .setBgColor(getResources().getColor(R.color.appBaseGreen))
                .builder();
        // The card draws its shadow background in software.
        viewCard.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(viewCard, drawable);
        mCarInsranceInfoAdapter.setHeaderView(headerView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any OkGo requests tagged with this activity's hash code so that none outlive the
        // screen.
        OkGo.getInstance().cancelTag(hashCode());
    }

    /**
     * Holds the bean shown in the header; onCreate sets it and onViewClicked checks it before
     * moving on.
     */
    CarInsranceInfoBean mCarInsranceInfoBean = null;

    public void setHeaderViewData(CarInsranceInfoBean headerViewData) {
        BaoxianUserInfo userInfo = headerViewData.getUserInfo();
        tvCardID.setText(userInfo.getLicenseNo());
        tvCardType.setText(userInfo.getModleName());
        tvTime.setText(userInfo.getRegisterDate());
        // Engine number and VIN get label prefixes followed by two spaces. Expiry dates, policy
        // numbers and the organization go on the right side of their rows.
        tvEngNo.setText("发动机  " + userInfo.getEngineNo());
        tvVin.setText("车架号  " + userInfo.getCarVin());
        tvCiBeginDate.setRightString(userInfo.getForceExpireDate());
        tvBiPremium.setRightString(userInfo.getBusinessExpireDate());
        tvUserName.setText(userInfo.getLicenseOwner());
        tvCiNo.setRightString(userInfo.getForceNo());
        tvBiNo.setRightString(userInfo.getBizNo());
        tvOrgName.setRightString(userInfo.getOrganization());


        // The status compares the current time with the commercial-insurance expiry, which must
        // match the pattern yyyy-MM-dd HH:mm:ss. If now is later than the expiry, the row shows
        // the expired label; if it is equal or earlier, it shows not expired.
        Date expireDate = DateTimeUtil.parseDateTimeStr(userInfo.getBusinessExpireDate(), "yyyy-MM-dd HH:mm:ss");
        Date nowDate = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");

        if (nowDate.after(expireDate)) {
            tvStatus.setText("已到期");
        } else {
            tvStatus.setText("未到期");
        }
        // The entry-time row shows the moment this method runs, formatted with year, month and day
        // markers, not a time taken from the bean; the last-year insurer row shows the saved
        // quote's source name.
        tvTimeAndSalesman.setLeftTopString("录入时间:" + simpleDateFormat.format(nowDate));
        tvLastYearCom.setRightString(headerViewData.getSaveQuote().getSourceName());
    }

    @OnClick(R.id.btnNext)
    public void onViewClicked() {
        // With no info bean, a short toast reports that the vehicle info could not be fetched.
        // Otherwise the bean is written back into mInsuranceBean before that bean is passed to
        // InsuranceSelectInitActivity.
        if (mCarInsranceInfoBean == null) {
            Toast.makeText(this, "获取车辆信息失败", Toast.LENGTH_SHORT).show();
        } else {
            mInsuranceBean.setCarInsranceInfoBean(mCarInsranceInfoBean);
            InsuranceSelectInitActivity.start(this, mInsuranceBean);
        }

    }


}

/*
 * Shows an agent's dashboard for the mobile number passed in the intent. onCreate binds views,
 * injects extras, builds the adapter over the shared mDatas list, attaches a header and then
 * requests the agent data. The response fills the header with totals and an optional QR code, and
 * it appends two titled sections to mDatas before refreshing the adapter. Requests are tagged with
 * the activity's hashCode and cancelled in onDestroy.
 */
package com.zalnovex.xiamendada.view.agent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Nullable;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.agent.adapter.AgentListAdapter;
import com.zalnovex.xiamendada.view.agent.bean.AgentBaseBean;
import com.zalnovex.xiamendada.view.agent.bean.AgentTitleBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxtools.view.RxQRCode;
import com.vondear.rxtools.view.dialog.RxDialogScaleView;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.adapter.entity.MultiItemEntity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import java.util.ArrayList;

public class AgentActivity extends BaseActivity {
    private static final String KEY_MOBILE = "MOBILE";
    private static final String KEY_SHARE_URL = "SHARE_URL";
    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;
    /**
     * Shared with the adapter; entries are appended in place rather than the list being replaced,
     * so the adapter sees them after notifyDataSetChanged.
     */
    ArrayList<MultiItemEntity> mDatas = new ArrayList<>();
    AgentListAdapter mAgentListAdapter;

    @InjectExtra(KEY_MOBILE)
    String mMobile;
    @Nullable
    @InjectExtra(KEY_SHARE_URL)
    String mShareUrl;
    private TextView tvQrCode;
    private RelativeLayout btnQrCode;
    private TextView tvMore;
    private TextView tvTotalNum;
    private TextView tvTotalPrice;
    /**
     * Kept in a field so the QR button's click listener can show the bitmap built in
     * setHeaderViewData.
     */
    Bitmap mQrCode;
    private TextView tvName;
    private TextView tvLevel;

    /**
     * The keys match the injector's strings; a null shareUrl leaves the extra null, so mShareUrl
     * stays null and the QR views are hidden.
     */
    public static void start(Context context, String mobile, String shareUrl) {
        Intent starter = new Intent(context, AgentActivity.class);
        starter.putExtra(KEY_MOBILE, mobile);
        starter.putExtra(KEY_SHARE_URL, shareUrl);
        context.startActivity(starter);
    }


    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_list, container, false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before mRefreshlyt and mRecycleview are used below, and extras must
        // be injected before requestAgentList reads mMobile.
        ButterKnife.bind(this);
        Dart.inject(this);
        enableBack();
        setTitle("代理中心");
        // Both pull gestures are off, so the list loads only once, from onCreate.
        mRefreshlyt.setEnableLoadmore(false);
        mRefreshlyt.setEnableRefresh(false);


        // The adapter has to exist before initHeaderView, which adds the header to it.
        mAgentListAdapter = new AgentListAdapter(mDatas);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mAgentListAdapter);

        initHeaderView();
        requestAgentList();
    }

    private void initHeaderView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_agent, null);
        tvQrCode = headerView.findViewById(R.id.tvQrCode);
        tvTotalPrice = headerView.findViewById(R.id.tvTotalPrice);
        tvTotalNum = headerView.findViewById(R.id.tvTotalNum);
        btnQrCode = headerView.findViewById(R.id.btnQrCode);
        tvMore = headerView.findViewById(R.id.tvMore);
        tvLevel = headerView.findViewById(R.id.tvLevel);
        tvName = headerView.findViewById(R.id.tvName);
        mAgentListAdapter.addHeaderView(headerView);

    }

    /**
     * A progress dialog is shown first and is dismissed on both success and error.
     */
    public void requestAgentList() {
        showProgressDialog();
        OkGo.<BaseResponse<AgentBaseBean>>get(UrlCenter.GetAgentList)
                .tag(hashCode())
                .params("mobile", mMobile)
                .execute(new JsonCallBackNull<BaseResponse<AgentBaseBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<AgentBaseBean>> response) {
                        dismissProgressDialog();
                        // Items are laid out as a title, the agents, a second title and then the
                        // users; for example two agents and three users give seven items below the
                        // header, added to whatever mDatas already holds.
                        AgentBaseBean agentBaseBean = response.body().data;
                        setHeaderViewData(agentBaseBean.getInfo());
                        mDatas.add(new AgentTitleBean("代理列表"));
                        mDatas.addAll(agentBaseBean.getAgents());
                        mDatas.add(new AgentTitleBean("直推用户"));
                        mDatas.addAll(agentBaseBean.getUsers());
                        mAgentListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<BaseResponse<AgentBaseBean>> response) {
                        super.onError(response);
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(hashCode());
    }

    /**
     * Example: a number of 12 produces "共销售12笔，合计" in the total-count view.
     */
    public void setHeaderViewData(AgentBaseBean.InfoBean headerViewData) {
        tvName.setText(headerViewData.getName());
        tvLevel.setText("(" + headerViewData.getLevelName() + ")");
        tvTotalNum.setText(String.format("共销售%1$s笔，合计", headerViewData.getNumber()));
        tvTotalPrice.setText(getString(R.string.money, headerViewData.getTotalMoney()));

        // With no share URL, both the more view and the QR view are hidden and the QR button gets
        // no click listener.
        if (TextUtils.isEmpty(mShareUrl)) {
            tvMore.setVisibility(View.GONE);
            tvQrCode.setVisibility(View.GONE);
        } else {
            // Builds a 600-pixel square code with a black pattern on a white background and keeps
            // the returned bitmap.
            mQrCode = RxQRCode.builder(mShareUrl)
                    .backColor(getResources().getColor(R.color.white))
                    .codeColor(getResources().getColor(R.color.black))
                    .codeSide(600)
                    .into(null);

            // Tapping opens a zoomable dialog with the bitmap built above.
            btnQrCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxDialogScaleView rxDialogScaleView = new RxDialogScaleView(getContext());
                    rxDialogScaleView.setImageBitmap(mQrCode);
                    rxDialogScaleView.show();
                }
            });
        }


    }
}

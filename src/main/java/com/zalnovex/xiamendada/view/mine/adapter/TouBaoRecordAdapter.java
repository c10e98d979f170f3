/*
 * Lists quote records in the item_baojia_record layout and opens a detail screen when a row is
 * tapped. The adapter registers itself as its own item-click listener in the constructor, so no
 * caller setup is needed. convert shows the license number, creation date and source name. It
 * reads the model name from the record's JSON postparam, and colours the quote status green for
 * quote status 1 and orange for anything else. onItemClick uses the same status test to choose
 * between the detail screen and the failure detail screen. Both get the record's id.
 */
package com.zalnovex.xiamendada.view.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.MyBaodanDetails1Activity;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.MyBaodanDetailsFaileActivity;
import com.zalnovex.xiamendada.view.mine.bean.TouBaoRecordBean;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class TouBaoRecordAdapter extends BaseQuickAdapter<TouBaoRecordBean, TouBaoRecordAdapter.TouBaoRecordVh> implements BaseQuickAdapter.OnItemClickListener {
    public TouBaoRecordAdapter() {
        super(R.layout.item_baojia_record);
        // Registering here means a later setOnItemClickListener call replaces this handler, and
        // row taps would then no longer open the detail screens.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(TouBaoRecordAdapter.TouBaoRecordVh helper, TouBaoRecordBean item) {
        helper.mTvCarID.setText(item.getLicenseNo());
        helper.mTvTime.setText(item.getCreateDate());
        try {
            // If postparam is not JSON, the model is left blank; one without "MoldName" shows
            // blank too. The texts below are the record's own either way.
            JSONObject jsonObject = new JSONObject(item.getPostparam());

            helper.mTvModleName.setText(jsonObject.optString("MoldName"));
        } catch (JSONException e) {
            helper.mTvModleName.setText("");
            e.printStackTrace();
        }
        helper.mTvName.setText(item.getSourceName());
        helper.mTvBaojiaStatue.setText(item.getBaojiaString());
        // The colour is set in both branches because reused holders would otherwise keep the
        // colour of an earlier record.
        if (item.getQuoteStatus() == 1) {
            helper.mTvBaojiaStatue.setTextColor(mContext.getResources().getColor(R.color.appBaseGreen));
        } else {
            helper.mTvBaojiaStatue.setTextColor(mContext.getResources().getColor(R.color.appBaseOrange));
        }
        helper.mTvHebaoaStatue.setText(item.getHebaoString());
    }


    public class TouBaoRecordVh extends BaseViewHolder {

        @Bind(R.id.tvCarID)
        TextView mTvCarID;
        @Bind(R.id.tvTime)
        TextView mTvTime;
        @Bind(R.id.tvModleName)
        TextView mTvModleName;
        @Bind(R.id.tvName)
        TextView mTvName;
        @Bind(R.id.tvBaojiaStatue)
        TextView mTvBaojiaStatue;
        @Bind(R.id.tvHebaoStatue)
        TextView mTvHebaoaStatue;

        public TouBaoRecordVh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The record is read from mData at the tapped position, so the position must match the
        // list the adapter is holding. Both screens are started with the same id and the constant
        // 2.
        if (mData.get(position).getQuoteStatus() == 1) {
            MyBaodanDetails1Activity.start(mContext, mData.get(position).getId(), 2);
        } else {
            MyBaodanDetailsFaileActivity.start(mContext, mData.get(position).getId(), 2);
        }

    }
}

/*
 * Shows one traffic violation record, read-only. A caller starts it through start with a license
 * number and a WeiZhangBean. onCreate then injects those extras, binds the views, and copies each
 * bean value into its row, mapping the handled flag to a status word and color. There is no
 * network call or user input here; everything displayed comes from the two extras.
 */
package com.zalnovex.xiamendada.view.carinfo.weizhang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.coorchice.library.CommonTextView;
import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.carinfo.weizhang.bean.WeiZhangBean;

import zalnovex.com.baseui.activity.BaseActivity;

public class WeiZhangDetailsActivity extends BaseActivity {
    /**
     * These keys must match the literal keys the extra injector reads, "Bean" and "IDCard".
     * Changing one side alone makes injection throw.
     */
    private static final String KEY_Bean="Bean";
    private static final String KEY_IDCard="IDCard";
    @Bind(R.id.textview)
    TextView mTextview;
    @Bind(R.id.tvCardID)
    TextView mTvCardID;
    @Bind(R.id.tvTime)
    CommonTextView mTvTime;
    @Bind(R.id.tvAddress)
    CommonTextView mTvAddress;
    @Bind(R.id.textview1)
    TextView mTextview1;
    @Bind(R.id.tvBehave)
    TextView mTvBehave;
    @Bind(R.id.tvStatue)
    CommonTextView mTvStatue;
    @Bind(R.id.tvWenshu)
    CommonTextView mTvWenshu;
    @Bind(R.id.tvWeiZhangNum)
    CommonTextView mTvWeiZhangNum;
    @Bind(R.id.tvFen)
    CommonTextView mTvFen;
    @Bind(R.id.tvPrice)
    CommonTextView mTvPrice;

    @InjectExtra(KEY_Bean)
    WeiZhangBean mWeiZhangBean;
    @InjectExtra(KEY_IDCard)
    String mLicenseNo;

    /**
     * The injector requires both extras and throws if either is null, so pass a non-null licenseNo
     * and weiZhangBean.
     */
    public static void start(Context context,String licenseNo, WeiZhangBean weiZhangBean) {
        Intent starter = new Intent(context, WeiZhangDetailsActivity.class);
        starter.putExtra(KEY_Bean,weiZhangBean);
        starter.putExtra(KEY_IDCard,licenseNo);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the inflated layout is returned unattached, and container only
        // supplies its layout parameters.
        return inflater.inflate(R.layout.act_weizhang_details, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before mWeiZhangBean and mLicenseNo are read below. It throws if either extra is
        // missing.
        Dart.inject(this);
        // Binding must happen before the setText calls below, because the view fields are null
        // until then.
        ButterKnife.bind(this);
        enableBack();
        setTitle("违规信息");
        mTvCardID.setText(mLicenseNo);
        mTvTime.setRightString(mWeiZhangBean.getDate());
        mTvAddress.setRightString(mWeiZhangBean.getArea());
        mTvBehave.setText(mWeiZhangBean.getAct());
        // TextUtils.equals handles null. "1" shows 已处理 in green, "0" shows 未处理 in orange, and any
        // other value, null included, shows 未知错误 in orange.
        if (TextUtils.equals(mWeiZhangBean.getHandled(),"1")){
            mTvStatue.setRightString("已处理").setRightTVColor(getResources().getColor(R.color.appBaseGreen));
        }else if (TextUtils.equals(mWeiZhangBean.getHandled(),"0")){
            mTvStatue.setRightString("未处理").setRightTVColor(getResources().getColor(R.color.appBaseOrange));
        }else {
            mTvStatue.setRightString("未知错误").setRightTVColor(getResources().getColor(R.color.appBaseOrange));
        }
        mTvWenshu.setRightString(mWeiZhangBean.getArchiveno());
        // The score and the amount are passed as format arguments to the fen and money string
        // resources, so their wording lives in those resources.
        mTvFen.setRightString(getString(R.string.fen,mWeiZhangBean.getFen()));
        mTvPrice.setRightString(getString(R.string.money,mWeiZhangBean.getMoney()));
        mTvWeiZhangNum.setRightString(mWeiZhangBean.getCode());
    }
}

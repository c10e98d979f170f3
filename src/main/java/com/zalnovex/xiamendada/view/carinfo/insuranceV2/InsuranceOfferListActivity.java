/*
 * Shows a list of insurance offers below a header of text views for vehicle details. onCreate
 * binds the views first, then gives the header card a shadow background, attaches a footer, sets
 * up a vertical list and fills the adapter with eight empty-string entries. start launches it
 * without extras, so nothing here receives vehicle or offer data.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.adapter.OfferListAdapter;
import com.zalnovex.xiamendada.weiget.ShadowDrawable;

import zalnovex.com.baseui.activity.BaseActivity;

public class InsuranceOfferListActivity extends BaseActivity {
    @Bind(R.id.tvCardID)
    TextView mTvCardID;
    @Bind(R.id.tvCardType)
    TextView mTvCardType;
    @Bind(R.id.tvEngNo)
    TextView mTvEngNo;
    @Bind(R.id.tvVin)
    TextView mTvVin;
    @Bind(R.id.tvTime)
    TextView mTvTime;
    @Bind(R.id.tvUserName)
    TextView mTvUserName;
    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Created along with the activity, so initFooterView can add the footer before the adapter is
     * attached.
     */
    OfferListAdapter mOfferListAdapter = new OfferListAdapter();
@Bind(R.id.RCRelativeLayout)
    RelativeLayout mRCRelativeLayout;


    ///////////////////////////////////////////////////////////////////////////
    // Constructor method
    ///////////////////////////////////////////////////////////////////////////
    public static void start(Context context) {
        Intent starter = new Intent(context, InsuranceOfferListActivity.class);
        context.startActivity(starter);
    }


    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_insure_offer_list, container, false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initShadow and the RecyclerView setup, because both read the
        // bound fields.
        ButterKnife.bind(this);
        enableBack();
        setTitle("精准报价");
        initShadow();
        initFooterView();
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mOfferListAdapter);
        // Each addData call appends one empty-string item, eight in all.
        mOfferListAdapter.addData("");
        mOfferListAdapter.addData("");
        mOfferListAdapter.addData("");
        mOfferListAdapter.addData("");
        mOfferListAdapter.addData("");
        mOfferListAdapter.addData("");
        mOfferListAdapter.addData("");
        mOfferListAdapter.addData("");
    }

    private void initFooterView() {
        // Inflated with a null parent, so the layout params on the footer's XML root are not
        // applied.
        View viewFooter = LayoutInflater.from(InsuranceOfferListActivity.this).inflate(R.layout.view_footer_right_text, null);
        mOfferListAdapter.addFooterView(viewFooter);

    }

    private void initShadow() {
        // Corner radius 8, shadow radius 10 and a downward offset of 7 over the app's base green
        // fill.
        ShadowDrawable shadowDrawable = new ShadowDrawable.Builder()
                .setShapeRadius(8)//圆角
                .setShadowRadius(10)//阴影

                .setOffsetY(7)
                .setBgColor(getResources().getColor(R.color.appBaseGreen))
                .builder();

        // Only this container switches to a software layer; the other views keep their default
        // layer type.
        mRCRelativeLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(mRCRelativeLayout, shadowDrawable);


    }


}

/*
 * Shows a paged list of records from GetBaoxianRecord, filtered by a licence number typed into
 * mEditCarID. onCreate binds the views, hides the toolbar and installs an editor-action handler
 * that normalises the plate and triggers a refresh. It then attaches the adapter, registers this
 * activity for refresh and load-more events, builds the shared list callback and sends the first
 * request. The callback holds the adapter, the backing list and the refresh layout, so every
 * response goes through it. Each request is tagged with hashCode(), and onDestroy cancels every
 * request still carrying that tag.
 */
package com.zalnovex.xiamendada.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.BaseListResponse;
import com.zalnovex.xiamendada.http.JsonListCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.mine.adapter.TouBaoRecordAdapter;
import com.zalnovex.xiamendada.view.mine.bean.TouBaoRecordBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;

import java.util.ArrayList;

public class TouBaoRecordActivity extends BaseActivity implements OnRefreshLoadmoreListener {
    @Bind(R.id.editCarID)
    EditText mEditCarID;
    @Bind(R.id.btnCancel)
    TextView mBtnCancel;
    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.refreshlyt)
    SmartRefreshLayout mRefreshlyt;
    /**
     * The single callback is reused by every request. It must exist before requestRecord runs,
     * which is why initCallback is called ahead of the first request.
     */
    JsonListCallBackNull mJsonListCallBackNull;
    ArrayList<TouBaoRecordBean> mTouBaoRecordBeans = new ArrayList<>();
    TouBaoRecordAdapter mTouBaoRecordAdapter = new TouBaoRecordAdapter();

    public static void start(Context context) {
        Intent starter = new Intent(context, TouBaoRecordActivity.class);
        context.startActivity(starter);
    }

    /**
     * The value starts empty, so the first request sends licenseNo="". It changes only when the
     * user confirms input in the editor.
     */
    String mLicenseNo = "";

    private void initCallback() {
        // The empty anonymous body creates a subclass whose generic superclass records the full
        // response type, so that type stays readable at runtime.
        mJsonListCallBackNull = new JsonListCallBackNull<BaseResponse<BaseListResponse<TouBaoRecordBean>>>() {
        }.setAdapterAndDatas(mTouBaoRecordAdapter, mTouBaoRecordBeans)
                .enableRefreshAndLoadMore(mRefreshlyt);
    }

    @Override
    public View createDataView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_baojia_record, container, false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getCustomToolbar().setVisibility(View.GONE);

        mEditCarID.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The handler fires on the IME send, done or search action, or on a hardware Enter
                // key-down. Because && binds tighter than ||, the null check guards only the
                // key-event branch.
                if ((actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEARCH)
                        || event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                    mLicenseNo = mEditCarID.getText().toString();
                    // The length check keeps substring from running on an empty field. For
                    // example, "xab1" becomes "xAB1" and is written back into the field.
                    if (mLicenseNo.length() > 0) {
                        // Keep the first character as typed, upper-case the rest of the plate number
                        mLicenseNo = mLicenseNo.substring(0, 1) + mLicenseNo.substring(1, mLicenseNo.length()).toUpperCase();
                        mEditCarID.setText(mLicenseNo);
                    }
                    // autoRefresh starts the layout's refresh, which reaches onRefresh and
                    // requests the list with the new mLicenseNo.
                    mRefreshlyt.autoRefresh();
                }
                // Returning false leaves the event unconsumed, so the editor's default handling of
                // the action still runs.
                return false;
            }
        });

        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mTouBaoRecordAdapter);
        mRefreshlyt.setOnRefreshLoadmoreListener(this);
        initCallback();
        requestRecord();
    }

    public void requestRecord() {
        // The tag value must match the one passed to cancelTag in onDestroy.
        OkGo.<BaseResponse<BaseListResponse<TouBaoRecordBean>>>get(UrlCenter.GetBaoxianRecord)
                .tag(hashCode())
                .params("licenseNo", mLicenseNo)
                .execute(mJsonListCallBackNull);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancelTag uses this instance's hashCode, the same value used to tag every request, so
        // responses for a destroyed screen are dropped.
        OkGo.getInstance().cancelTag(hashCode());
    }

    @OnClick(R.id.btnCancel)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more sends the request without calling refresh first, so the callback's existing
        // state carries over into this response.
        requestRecord();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // refresh must run before requestRecord, so the callback is reset before the response for
        // the new filter arrives.
        mJsonListCallBackNull.refresh();
        requestRecord();
    }
}

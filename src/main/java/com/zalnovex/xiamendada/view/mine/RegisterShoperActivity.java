/*
 * On open it fetches the user's earlier application and, if there is one, fills the five fields
 * and shows its review state. The submit button builds a fresh RegisterShopBean from the trimmed
 * fields and posts it as JSON. Both requests are tagged with the activity's hash code, so
 * onDestroy cancels whichever is still pending and neither callback reaches a destroyed screen. A
 * successful submit shows the server's data string as a toast and closes the screen.
 */
package com.zalnovex.xiamendada.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pachong.android.frameworkbase.utils.GsonUtils;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.mine.bean.RegisterShopBean;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

/**
 * Signs the user's shop up: the application made before, with its review state (/user/shop), is shown and
 * can be sent again; sending goes to /shop/toShop.
 */
public class RegisterShoperActivity extends BaseActivity implements View.OnClickListener {

    EditText mEditName;
    EditText mEditRealName;
    EditText mEditMobile;
    EditText mEditAddress;
    EditText mEditService;
    TextView mTvStatus;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterShoperActivity.class));
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_register_shop, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
        setTitle(getString(R.string.mine_register_shop));
        mEditName = findViewById(R.id.editName);
        mEditRealName = findViewById(R.id.editRealName);
        mEditMobile = findViewById(R.id.editMobile);
        mEditAddress = findViewById(R.id.editAddress);
        mEditService = findViewById(R.id.editService);
        mTvStatus = findViewById(R.id.tvStatus);
        findViewById(R.id.btnSubmit).setOnClickListener(this);
        // Runs after the views are found, since its callback writes into them.
        requestMyShop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(hashCode());
    }

    private void requestMyShop() {
        OkGo.<BaseResponse<RegisterShopBean>>get(UrlCenter.MyShop)
                .tag(hashCode())
                .execute(new JsonCallBackNull<BaseResponse<RegisterShopBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<RegisterShopBean>> response) {
                        RegisterShopBean shop = response.body().data;
                        // No earlier application: the fields stay empty and the status line keeps
                        // the visibility the layout gives it.
                        if (shop == null) {
                            return;
                        }
                        mEditName.setText(shop.getName());
                        mEditRealName.setText(shop.getRealName());
                        mEditMobile.setText(shop.getMobile());
                        mEditAddress.setText(shop.getAddress());
                        mEditService.setText(shop.getServiceProject());
                        // Status codes are compared as strings: "1" is passed, "-1" is refused,
                        // and anything else, null included, shows as under review; e.g. "0" gives
                        // mine_shop_checking.
                        mTvStatus.setText("1".equals(shop.getVerifyStatus()) ? R.string.mine_shop_passed
                                : "-1".equals(shop.getVerifyStatus()) ? R.string.mine_shop_refused : R.string.mine_shop_checking);
                        mTvStatus.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The bean is built anew on every click, so no id or review state from the fetched
        // application is sent back, only the five typed fields.
        RegisterShopBean shop = new RegisterShopBean();
        shop.setName(mEditName.getText().toString().trim());
        shop.setRealName(mEditRealName.getText().toString().trim());
        shop.setMobile(mEditMobile.getText().toString().trim());
        shop.setAddress(mEditAddress.getText().toString().trim());
        shop.setServiceProject(mEditService.getText().toString().trim());
        // A resubmission goes to the same ToShop URL as a first application.
        OkGo.<BaseResponse<String>>post(UrlCenter.ToShop)
                .tag(hashCode())
                .upJson(GsonUtils.object2String(shop))
                .execute(new JsonCallBackNull<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<String>> response) {
                        // Here data is a message string, not an object, hence
                        // BaseResponse<String>.
                        Toast.makeText(RegisterShoperActivity.this, response.body().data, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }
}

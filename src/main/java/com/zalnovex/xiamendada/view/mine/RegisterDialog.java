/*
 * A full-screen dialog that collects a name and a contact number, checks that neither is empty,
 * and posts both as JSON to UrlCenter.ToAgent. Views are bound in onCreateView and unbound in
 * onDestroyView. Submitting sends the request and closes the dialog at once, without waiting for
 * the reply. On success the server's msg is shown as a toast.
 */
package com.zalnovex.xiamendada.view.mine;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.pachong.android.frameworkbase.utils.util.ToastUtils;
import com.vondear.rxtools.view.RxToast;

import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterDialog extends DialogFragment {


    @Bind(R.id.editName)
    EditText mEditName;
    @Bind(R.id.editPhone)
    EditText mEditPhone;

    /**
     * The arguments are an empty Bundle; the dialog takes no input from its caller.
     */
    public static RegisterDialog newInstance() {

        Bundle args = new Bundle();

        RegisterDialog fragment = new RegisterDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to fill the screen in both directions.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        getDialog().getWindow();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_register_daili, container);
        // Removes the title bar and makes the window background transparent, so only the inflated
        // layout is drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView(view);
        return view;
    }

    private void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.negativeButton, R.id.positiveButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.negativeButton:
                dismiss();
                break;
            case R.id.positiveButton:
                // Concatenating with "" turns the Editable into a String. Only fully empty text is
                // rejected, so a field holding only spaces passes.
                String name = "" + mEditName.getText();
                String phone = "" + mEditPhone.getText();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入您的称呼", 0);
                    return;
                }

                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入您的联系方式", 0);
                    return;
                }
                // The dialog closes right after the request is queued, so the only sign of the
                // result is the success toast.
                register(name, phone);
                dismiss();
                break;
            default:
                break;
        }
    }

    public void register(String name, String phone) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", name);
            // The phone number is sent under the key info3, next to name.
            jsonObject.put("info3", phone);
            OkGo.<BaseResponse<Object>>post(UrlCenter.ToAgent).upJson(jsonObject.toString()).execute(new JsonCallBackNull<BaseResponse<Object>>() {
                @Override
                public void onSuccess(Response<BaseResponse<Object>> response) {
                    RxToast.success(response.body().msg);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}

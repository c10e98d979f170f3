/*
 * Shows a full-screen dialog that collects invoice choices and passes them to a callback supplied
 * by the caller. Two radio groups drive its state. group1 sets whether an invoice is needed and
 * shows or hides the invoice form. group2 switches between the personal and unit inputs through
 * setPersion. On submit, onViewClicked builds a FapiaoBean from the flags and text fields and
 * checks the required inputs, then invokes the callback and dismisses the dialog.
 * setFapiaoCallback must be called before submit, because the callback is invoked without a null
 * check.
 */
package com.zalnovex.xiamendada.view.shop.dialog;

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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.shop.bean.FapiaoBean;

public class FapiaoDialog extends DialogFragment {

    /**
     * Starts true and changes only through setPersion.
     */
    boolean isPersion = true;//是否是个人
    /**
     * Starts false and changes only when group1 checks radio1 or radio2.
     */
    boolean isNeed = false;//是否需要发票
    @Bind(R.id.radio1)
    RadioButton mRadio1;
    @Bind(R.id.radio2)
    RadioButton mRadio2;
    @Bind(R.id.group1)
    RadioGroup mGroup1;
    @Bind(R.id.radio3)
    RadioButton mRadio3;
    @Bind(R.id.radio4)
    RadioButton mRadio4;
    @Bind(R.id.group2)
    RadioGroup mGroup2;
    @Bind(R.id.editgeren1)
    EditText mEditgeren1;
    @Bind(R.id.editDanwei1)
    EditText mEditDanwei1;
    @Bind(R.id.editDanwei2)
    EditText mEditDanwei2;
    @Bind(R.id.linDanwei)
    LinearLayout mLinDanwei;
    @Bind(R.id.relativeFapiao)
    RelativeLayout mRelativeFapiao;

    /**
     * The arguments bundle is empty, so the fragment carries no parameters.
     */
    public static FapiaoDialog newInstance() {

        Bundle args = new Bundle();

        FapiaoDialog fragment = new FapiaoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, and MATCH_PARENT in both directions makes the
        // dialog fill the screen.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().getWindow();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fapiao, container);
        // requestWindowFeature must run before the window content is set, which is why it is
        // called here and not later.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//去除背景色
        // Binding must come before initView, because initView uses the bound groups right away.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {

        mGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than radio1 and radio2 leave the form and isNeed unchanged.
                switch (checkedId) {
                    case R.id.radio1:
                        mRelativeFapiao.setVisibility(View.GONE);
                        isNeed = false;
                        break;
                    case R.id.radio2:
                        mRelativeFapiao.setVisibility(View.VISIBLE);
                        isNeed = true;
                        break;
                }
            }
        });
        mGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio3:
                        setPersion(true);
                        break;
                    case R.id.radio4:
                        setPersion(false);
                        break;
                }
            }
        });
    }

    /**
     * 选择是否是个人
     */
    public void setPersion(boolean persion) {
        // Keeps isPersion in step with the visible input block, so onViewClicked checks the same
        // fields the user sees.
        isPersion = persion;
        if (persion) {
            mEditgeren1.setVisibility(View.VISIBLE);
            mLinDanwei.setVisibility(View.GONE);
        } else {
            mEditgeren1.setVisibility(View.GONE);
            mLinDanwei.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so setPersion must not be called after this point.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        FapiaoBean fapiaoBean = new FapiaoBean();
        fapiaoBean.setNeed(isNeed);
        fapiaoBean.setPerson(isPersion);
        // When no invoice is needed, the bean carries only the two flags and no title or content.
        if (isNeed) {
            if (isPersion) {
                // A personal invoice needs only a name, and its content is set to an empty string.
                if (!TextUtils.isEmpty(mEditgeren1.getText().toString())) {

                    fapiaoBean.setTitle(mEditgeren1.getText().toString());
                    fapiaoBean.setContent("");

                } else {
                    Toast.makeText(getContext(), "请输入纳税人姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                String title = mEditDanwei1.getText().toString();
                String content = mEditDanwei2.getText().toString();
                // Example: if the title is filled but the content is empty, the toast shows and
                // the method returns without calling the callback, leaving the dialog open.
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                    Toast.makeText(getContext(), "请输入完整的发票信息", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    fapiaoBean.setTitle(title);
                    fapiaoBean.setContent(content);
                }
            }
        }
        /**
         * 调用回调
         */
        mFapiaoCallback.callback(fapiaoBean);
        dismiss();
    }

    /**
     * Null until setFapiaoCallback is called.
     */
    FapiaoCallback mFapiaoCallback;//回调

    public interface FapiaoCallback {
        void callback(FapiaoBean fapiaoBean);
    }

    public void setFapiaoCallback(FapiaoCallback fapiaoCallback) {
        mFapiaoCallback = fapiaoCallback;
    }
}

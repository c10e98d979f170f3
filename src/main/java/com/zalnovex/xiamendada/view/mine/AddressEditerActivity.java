/*
 * Shows one text field and returns its non-empty content to the caller as the "value" extra with
 * RESULT_OK. The type extra picks the check on submit: a mobile number pattern for KEY_Phone,
 * either of the two ID card patterns for KEY_IDCard, and none for any other value such as
 * KEY_Other.
 */
package com.zalnovex.xiamendada.view.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.zalnovex.xiamendada.R;
import com.pachong.android.frameworkbase.utils.util.RegexUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import zalnovex.com.baseui.activity.BaseActivity;

public class AddressEditerActivity extends BaseActivity {

    public static final int KEY_Phone = 1;
    public static final int KEY_IDCard = 2;
    public static final int KEY_Other = 100;
    private static final String KEY_type = "type";
    @InjectExtra(KEY_type)
    int type;
    @Bind(R.id.btnSubmit)
    QMUIRoundButton mBtnSubmit;
    @Bind(R.id.editContent)
    EditText mEditContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // bind must precede the setText on mBtnSubmit below. type is read only on submit, so
        // injecting after binding is enough.
        Dart.inject(this);
        enableBack();
        setTitle("编辑");
        mBtnSubmit.setText("确认");
    }

    /**
     * @param type    type可以传入1,2别的作为字段输入
     */
    public static void start(Activity context, int requestCode, int type) {
        Intent starter = new Intent(context, AddressEditerActivity.class);
        starter.putExtra(KEY_type, type);
        context.startActivityForResult(starter, requestCode);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_userinfo_edit, container, false);
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        // getResult runs here and again for the extra; both calls read the same field. An empty
        // field shows a toast and stops here, before any pattern check.
        if (getResult() != null)
            if (isRex()) {
                Intent intent = new Intent();
                intent.putExtra("value", getResult());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

    }

    /**
     * 点击确认之后返回结果
     */
    public String getResult() {
        // Appending "" turns the field's text into a String, so an empty field gives "" and the
        // method returns null.
        String result = mEditContent.getText() + "";
        if (TextUtils.isEmpty(result)) {
            Toast.makeText(this, "输入不能为空", Toast.LENGTH_SHORT).show();
            return null;
        }
        return result;

    }

    /**
     * 根据类型做出正则判断
     */
    public boolean isRex() {
        // Starts true, so any type other than KEY_Phone and KEY_IDCard accepts any non-empty text.
        // On false, onViewClicked keeps the screen open without a message.
        boolean isRex = true;
        switch (type) {
            case KEY_Phone:
                isRex = RegexUtils.isMobileSimple(mEditContent.getText() + "");
                break;
            case KEY_IDCard:
                isRex = RegexUtils.isIDCard15(mEditContent.getText() + "") || RegexUtils.isIDCard18(mEditContent.getText() + "");
                break;
        }
        return isRex;
    }
}

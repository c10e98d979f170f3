/*
 * Shows the stored account and lets the user change the nickname (typed in AddressEditerActivity)
 * or the avatar (picked with ACTION_GET_CONTENT); both answers arrive in onActivityResult. A
 * picked photo is copied into the cache directory and uploaded with QiNiuUpload, and the returned
 * URL then goes through edit() just as a nickname does. edit() posts the single changed field,
 * merges the reply into the stored account, saves it and redraws from it. Requests carry the
 * activity's hash code as tag and are cancelled in onDestroy.
 */
package com.zalnovex.xiamendada.view.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.coorchice.library.CommonTextView;
import com.pachong.android.frameworkbase.utils.util.ObjectUtils;
import com.vondear.rxtools.view.RxToast;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.account.Account;
import com.zalnovex.xiamendada.account.InitWorkManager;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.weiget.QiNiuUpload;
import com.zalnovex.xiamendada.weiget.image.IML;
import com.zalnovex.xiamendada.weiget.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import de.hdodenhof.circleimageview.CircleImageView;
import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

/**
 * The user's profile: avatar, nickname and mobile. The avatar (a picked photo, uploaded) and the nickname
 * (typed in the one-field editor) are changed through /user/edit, whose answer is merged into the stored
 * account.
 */
public class MineInfoActivity extends BaseActivity implements View.OnClickListener {

    private static final int REQUEST_NAME = 100;
    private static final int REQUEST_PHOTO = 101;

    CircleImageView mCivUserHead;
    CommonTextView mTvNickName;
    CommonTextView mTvMobile;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MineInfoActivity.class));
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_mine_info, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
        setTitle(getString(R.string.mine_info_title));
        mCivUserHead = findViewById(R.id.civUserHead);
        mTvNickName = findViewById(R.id.tvNickName);
        mTvMobile = findViewById(R.id.tvMobile);
        findViewById(R.id.btnHead).setOnClickListener(this);
        mTvNickName.setOnClickListener(this);
        // Without a stored account there is nothing to show, and show() would dereference null, so
        // the screen closes before it runs.
        if (InitWorkManager.getAccount(this) == null) {
            finish();
            return;
        }
        show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(hashCode());
    }

    /**
     * Reads the account anew on every call, so calling it after the reply is saved puts the new
     * values on screen.
     */
    private void show() {
        Account account = InitWorkManager.getAccount(this);
        IML.load(this, mCivUserHead, account.getUserHead());
        mTvNickName.setRightString(account.getNickName());
        mTvMobile.setRightString(account.getMobile());
    }

    @Override
    public void onClick(View v) {
        // Only the nickname row and btnHead have this listener, so the else branch is the head
        // button and opens the image picker.
        if (v.getId() == R.id.tvNickName) {
            AddressEditerActivity.start(this, REQUEST_NAME, AddressEditerActivity.KEY_Other);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or an editor closed without saving, comes back without RESULT_OK or
        // without data and changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_NAME) {
            // The editor hands its text back under the extra named value; if that extra is
            // missing, put drops the key and edit() posts an empty object.
            edit("nickName", data.getStringExtra("value"));
        } else if (requestCode == REQUEST_PHOTO && data.getData() != null) {
            upload(data.getData());
        }
    }

    /** The picked photo goes up from a file of its own (the upload sends a File); its URL becomes the avatar. */
    private void upload(Uri uri) {
        // The timestamp gives each pick its own file name, so a second pick does not reuse the
        // first one's file.
        File file = new File(getCacheDir(), "head_" + System.currentTimeMillis() + ".jpg");
        try {
            CommonUtils.copy(this, uri, file);
        } catch (IOException e) {
            RxToast.error(getString(R.string.mine_photo_unreadable));
            return;
        }
        showProgressDialog();
        QiNiuUpload.upLoadImages(file, new QiNiuUpload.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                // The progress dialog shown before the upload stays up here; edit() shows it again
                // and its own callbacks dismiss it.
                edit("userHead", url);
            }

            @Override
            public void onError(String info) {
                dismissProgressDialog();
                RxToast.error(getString(R.string.mine_photo_upload_failed));
            }
        });
    }

    private void edit(String field, String value) {
        JSONObject body = new JSONObject();
        try {
            // The body holds this one field only, e.g. {"nickName":"new name"}; the other profile
            // fields are not sent.
            body.put(field, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        showProgressDialog();
        OkGo.<BaseResponse<Account>>post(UrlCenter.UserEdit)
                .tag(hashCode())
                .upJson(body.toString())
                .execute(new JsonCallBackNull<BaseResponse<Account>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<Account>> response) {
                        dismissProgressDialog();
                        // The reply's Account and the stored one go through
                        // ObjectUtils.combineSydwCore, and the result is saved before show() reads
                        // it back, so this order matters.
                        ObjectUtils.combineSydwCore(response.body().data, InitWorkManager.getAccount(MineInfoActivity.this)).save();
                        show();
                        Toast.makeText(MineInfoActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Response<BaseResponse<Account>> response) {
                        // The dialog is dismissed on both outcomes; the base callback's failure
                        // handling runs first.
                        super.onError(response);
                        dismissProgressDialog();
                    }
                });
    }
}

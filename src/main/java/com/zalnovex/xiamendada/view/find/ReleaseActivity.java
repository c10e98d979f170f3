/*
 * Collects a title, a body and picked images. Each picked image is copied into the cache
 * directory, kept in mFiles and shown through the adapter by its path. Submit checks the text and
 * the account, then either posts at once with an empty banner or first uploads every file and
 * posts with the returned URLs. One progress dialog spans both the upload and the post, and the
 * callback that ends the chain closes it. onDestroy() cancels the tagged post request.
 */
package com.zalnovex.xiamendada.view.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.vondear.rxtools.view.RxToast;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.account.InitWorkManager;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.find.adapter.ImageAdapter;
import com.zalnovex.xiamendada.weiget.QiNiuUpload;
import com.zalnovex.xiamendada.weiget.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

/**
 * 发帖: a forum post's title, text and photos, by the logged-in user (else the login screen opens).
 * The photos go up through QiNiuUpload, then the post is sent to /mobile/article/add with their URLs
 * as its banner, comma-separated.
 */
public class ReleaseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Matched in onActivityResult(); any other result is ignored.
     */
    private static final int REQUEST_PHOTO = 1;

    EditText mEtTitle;
    EditText mEtContent;
    RecyclerView mRvPhotos;
    ImageAdapter mImageAdapter = new ImageAdapter();
    /**
     * Kept in the same order as the adapter's paths, since onActivityResult() appends to both
     * together.
     */
    ArrayList<File> mFiles = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, ReleaseActivity.class));
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_release, container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.find_release_title));
        enableBack();
        mEtTitle = findViewById(R.id.etTitle);
        mEtContent = findViewById(R.id.etContent);
        mRvPhotos = findViewById(R.id.rvPhotos);
        // Three photos per row.
        mRvPhotos.setLayoutManager(new GridLayoutManager(this, 3));
        mRvPhotos.setAdapter(mImageAdapter);
        findViewById(R.id.btnAddPhoto).setOnClickListener(this);
        findViewById(R.id.btnSubmit).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(hashCode());
    }

    @Override
    public void onClick(View v) {
        // One handler serves both buttons; any view other than the add-photo button is treated as
        // submit.
        if (v.getId() == R.id.btnAddPhoto) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(pick, REQUEST_PHOTO);
            return;
        }
        // Trimmed, so a title or body made only of whitespace counts as empty.
        final String title = mEtTitle.getText().toString().trim();
        final String content = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            RxToast.error("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            RxToast.error("请输入内容");
            return;
        }
        // With no account the click ends here, before any dialog or request, so there is nothing
        // to close.
        if (InitWorkManager.getAccount(this) == null) {
            return;
        }
        // Shown before the branch so that it covers both the upload and the post. requestAdd()'s
        // callbacks or the upload error close it.
        showProgressDialog();
        if (mFiles.isEmpty()) {
            // With no photos the banner goes out as an empty string.
            requestAdd(title, content, "");
            return;
        }
        QiNiuUpload.upLoadImages(mFiles, new QiNiuUpload.UploadListCallback() {
            @Override
            public void onSuccess(ArrayList<String> imgUrl) {
                // The URLs are joined with commas in the order the upload returns them; two
                // uploads give "url1,url2".
                requestAdd(title, content, TextUtils.join(",", imgUrl));
            }

            @Override
            public void onError(String info) {
                // A failed upload ends the chain: the dialog closes and no post is sent.
                dismissProgressDialog();
                RxToast.error("图片上传失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Each pick gets a new name from the current millisecond, so earlier copies are not
        // overwritten.
        File file = new File(getCacheDir(), "release_" + System.currentTimeMillis() + ".jpg");
        try {
            // If the copy fails, the file is neither added to mFiles nor shown.
            CommonUtils.copy(this, data.getData(), file);
        } catch (IOException e) {
            RxToast.error("图片读取失败");
            return;
        }
        mFiles.add(file);
        mImageAdapter.addData(file.getAbsolutePath());
    }

    /**
     * Sends the post body with title, content and banner. On success it shows the server's msg and
     * closes the screen.
     */
    private void requestAdd(String title, String content, String banner) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", title);
            jsonObject.put("content", content);
            jsonObject.put("banner", banner);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Tagged with hashCode, so onDestroy() cancels this request.
        OkGo.<BaseResponse<String>>post(UrlCenter.ArtADD)
                .tag(hashCode())
                .upJson(jsonObject)
                .execute(new JsonCallBackNull<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<String>> response) {
                        dismissProgressDialog();
                        RxToast.success(response.body().msg);
                        finish();
                    }

                    @Override
                    public void onError(Response<BaseResponse<String>> response) {
                        super.onError(response);
                        // On error the screen stays open with its inputs. mFiles still holds the
                        // picks, so the next submit uploads them again.
                        dismissProgressDialog();
                    }
                });
    }
}

/*
 * Uploads local image files to Qiniu storage and returns their public URLs through callbacks. Each
 * public entry point first GETs an upload token from UrlCenter.QINIU. It then sends a multipart
 * POST with that token, the file and a generated key, and on success builds the image URL from the
 * key the server sends back. The single-file path reports one URL to UploadCallback. The list path
 * reuses one token for every file, wraps each upload in an UploadCallback that collects URLs, and
 * reports the whole list to UploadListCallback. Both token and upload failures reach the caller's
 * onError as a string.
 */
package com.zalnovex.xiamendada.weiget;

import android.util.Log;

import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;

import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.JsonCallback;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;
import zalnovex.com.baseui.http.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class QiNiuUpload {

    private static final String TAG = "QiNiuUpload";

    /**
     * The token request chains into the private upload, so the caller hears back either from the
     * token request's failure or from the upload's own result.
     */
    public static void upLoadImages(File file, UploadCallback callback) {
        getQiNiuToken(file, callback);
    }

    public static void getQiNiuToken(File file,UploadCallback callback) {
        OkGo.<BaseResponse<QiniuTokenBean>>get(UrlCenter.QINIU).execute(new JsonCallBackNull<BaseResponse<QiniuTokenBean>>() {

            @Override
            public void onSuccess(Response<BaseResponse<QiniuTokenBean>> response) {
                QiniuTokenBean qiniuTokenBean = response.body().data;
                Log.d(TAG, "123");
                upLoadImages(qiniuTokenBean,file,callback);
            }

            @Override
            public void onError(Response<BaseResponse<QiniuTokenBean>> response) {
                super.onError(response);
                callback.onError(response.message());
            }
        });
    }

    /**
     * The key is the current time in milliseconds, a dot, and the text after the file name's last
     * dot. With time 1000, "a.b.png" gives "1000.png"; a name with no dot makes lastIndexOf return
     * -1, so the whole name follows the dot.
     */
    private static void upLoadImages(QiniuTokenBean tokenBean, File file,UploadCallback callback) {
        // The upload host can be overridden with the qiniu.upload system property; otherwise the
        // default Qiniu endpoint is used.
        OkGo.<String>post(System.getProperty("qiniu.upload", "https://up-z2.qiniu.com")).params("token", tokenBean.getToken()).params("file", file).params("key", System.currentTimeMillis() + "." +
                file
                        .getName()
                        .substring(file.getName().lastIndexOf(".") + 1)).isMultipart(true).execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // The public URL is a fixed host followed by the key read from the response
                    // JSON; a missing key makes get throw JSONException, which is reported as the
                    // generic upload error.
                    String imgUrl = "http://image.photohost.example/" + jsonObject.get("key");
                    callback.onSuccess(imgUrl);
                    Log.d(TAG, imgUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onError("上传错误");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Upload failures pass the raw response body as the message, while token failures
                // pass response.message().
                callback.onError(response.body());
            }
        });
    }

    public interface UploadCallback {
        void onSuccess(String url);
        void  onError(String info);
    }
    public interface  UploadListCallback{
        void onSuccess(ArrayList<String> imgUrls);
        void  onError(String info);
    }

    /**
     * Payload of the token response; the uploads read only getToken, which is sent as the "token"
     * form field.
     */
    public class QiniuTokenBean {
        private String domain;
        private String token;

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

    public static void upLoadImages(ArrayList<File> files, UploadListCallback callback) {
        getQiNiuToken(files,callback);
    }

    public static void getQiNiuToken(ArrayList<File> files,UploadListCallback callback) {
        OkGo.<BaseResponse<QiniuTokenBean>>get(UrlCenter.QINIU).execute(new JsonCallBackNull<BaseResponse<QiniuTokenBean>>() {

            @Override
            public void onSuccess(Response<BaseResponse<QiniuTokenBean>> response) {
                QiniuTokenBean qiniuTokenBean = response.body().data;
                Log.d(TAG, "123");
                // URLs are appended in completion order, which need not match file order, and the
                // list is delivered when its count reaches size. With an empty list no upload
                // starts and neither callback method is called.
                ArrayList<String> images=new ArrayList<>();
                final int size = files.size();
                for (File file:files){
                    upLoadListImage(qiniuTokenBean,file,new UploadCallback() {
                        @Override
                        public void onSuccess(String url) {
                            images.add(url);
                            if (size == images.size()) {
                                callback.onSuccess(images);
                            }
                        }

                        @Override
                        public void onError(String info) {
                            // Each failing file forwards its own error, so onError can run several
                            // times; the collected count then stays below size and onSuccess is
                            // not called.
                            callback.onError(info);
                        }
                    });
                }
            }

            @Override
            public void onError(Response<BaseResponse<QiniuTokenBean>> response) {
                super.onError(response);
                callback.onError(response.message());
            }
        });
    }

    /**
     * Counter shared by all list uploads in the process. It is never reset and is incremented
     * before being returned, so the first value is 1.
     */
    static int dataid=0;
    public static  int getDataid(){
        dataid++;
        return dataid;
    }

    private static void upLoadListImage(QiniuTokenBean tokenBean, File file, UploadCallback callback) {
        // currentTimeMillis() is a long and getDataid() an int, so + adds them as numbers before
        // "." turns the result into text: time 1000, counter 3 and "x.jpg" give key "1003.jpg".
        OkGo.<String>post(System.getProperty("qiniu.upload", "https://up-z2.qiniu.com")).params("token", tokenBean.getToken()).params("file", file).params("key", System.currentTimeMillis() + getDataid()+ "." +
                file
                        .getName()
                        .substring(file.getName().lastIndexOf(".") + 1)).isMultipart(true).execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String imgUrl = "http://image.photohost.example/" + jsonObject.get("key");
                    callback.onSuccess(imgUrl);
                    Log.d(TAG, imgUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onError("上传错误");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callback.onError(response.body());
            }
        });
    }

}

/*
 * Shows one article fetched by its id: a header with title, author avatar, name and date, an
 * optional video player, and an HTML body. start() puts the id and a boolean flag into the intent.
 * onCreate binds the views, injects the extras and requests the article, tagging the request with
 * this activity's hashCode so onDestroy can cancel it. The success callback fills the header and
 * sets up the player when a video URL exists. It then turns the HTML into a Spannable on a worker
 * thread and sets it on mTvContent on the UI thread, with a progress dialog shown meanwhile.
 */
package com.zalnovex.xiamendada.view.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.htmlspanner.HtmlSpanner;
import com.zalnovex.xiamendada.htmlspanner.LinkMovementMethodExt;
import com.zalnovex.xiamendada.htmlspanner.MyImageSpan;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.find.bean.ArticleBean;
import com.zalnovex.xiamendada.weiget.image.IML;
import com.pachong.android.frameworkbase.utils.util.ConvertUtils;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

public class ArticleDetailsActivity extends BaseActivity {


    private static final String KEY_ARTID = "ARTID";
    private static final String KEY_TYPE = "TYPE";
    @Bind(R.id.player)
    NormalGSYVideoPlayer mPlayer;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.civUserHead)
    CircleImageView mCivUserHead;
    @Bind(R.id.tvUserName)
    TextView mTvUserName;
    @Bind(R.id.tvDate)
    TextView mTvDate;
    @Bind(R.id.tvContent)
    TextView mTvContent;

    @InjectExtra(KEY_ARTID)
    String mArticleID;
    /**
     * When true, the player is shown in onCreate before any response arrives; the response then
     * shows or hides it again depending on the video URL.
     */
    @InjectExtra(KEY_TYPE)
    boolean mType;
    HtmlSpanner htmlSpanner;

    /**
     * Passed to both HtmlSpanner and LinkMovementMethodExt. A message with what 1 carries a URL
     * string, which is logged, and what 2 carries a MyImageSpan.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String url = (String) msg.obj;
                    Log.e("jj", "url>>" + url);
                    break;
                case 2:
                    MyImageSpan myImageSpan = (MyImageSpan) msg.obj;
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both calls must finish before requestDetails and the mType check, since those use the
        // injected id and flag and the bound player.
        ButterKnife.bind(this);
        Dart.inject(this);
        setTitle("");
        enableBack();
        requestDetails();
        if (mType) {
            mPlayer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending detail request by the same hashCode tag that requestDetails sets.
        OkGo.getInstance().cancelTag(hashCode());
    }

    /**
     * articleId is stored under KEY_ARTID.
     */
    public static void start(Context context, String articleId, boolean type) {
        // The flag travels under KEY_TYPE and arrives in mType through the injector.
        Intent starter = new Intent(context, ArticleDetailsActivity.class);
        starter.putExtra(KEY_ARTID, articleId);
        starter.putExtra(KEY_TYPE, type);
        context.startActivity(starter);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_article_header, container, false);
    }


    public void requestDetails() {
        // The id goes as the query parameter "id"; the hashCode tag lets onDestroy cancel this
        // call.
        OkGo.<BaseResponse<ArticleBean>>get(UrlCenter.ArticleDetail).params("id", mArticleID).tag(hashCode()).execute(new JsonCallBackNull<BaseResponse<ArticleBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<ArticleBean>> response) {
                final ArticleBean articleBean = response.body().data;
                setTitle(articleBean.getTitle());
                IML.load(ArticleDetailsActivity.this, mCivUserHead, articleBean.getCreateHead());
                mTvTitle.setText(articleBean.getTitle());
                mTvUserName.setText(articleBean.getCreateName());
                mTvDate.setText(articleBean.getCreateDate());
                // A null or empty video URL hides the player, even if mType made it visible.
                if (TextUtils.isEmpty(articleBean.getVideo())) {
                    mPlayer.setVisibility(View.GONE);
                } else {
                    mPlayer.setVisibility(View.VISIBLE);
                    mPlayer.setUp(articleBean.getVideo(), true, "");
                }

                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                // The width argument is the screen width less 30dp; for example, a 1080-pixel
                // screen at density 3 gives 1080 - 90 = 990 pixels.
                htmlSpanner = new HtmlSpanner(ArticleDetailsActivity.this, dm.widthPixels - ConvertUtils.dp2px(30), handler);
                // The dialog stays up while parsing runs and is dismissed only after the text is
                // set on the UI thread.
                showProgressDialog();
                // Parse the HTML off the UI thread, then show it on the UI thread
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Spannable spannable = htmlSpanner.fromHtml(articleBean.getContent());
                        // Views may only be touched on the main thread, so the result is handed
                        // back through runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mTvContent.setText(spannable);
                                // A movement method lets clickable spans in a TextView react to
                                // touch. This one gets the same handler and the ImageSpan class,
                                // so it is set after the spanned text.
                                mTvContent.setMovementMethod(LinkMovementMethodExt.getInstance(handler, ImageSpan.class));
                                dismissProgressDialog();
                            }
                        });
                    }
                }).start();
            }
        });

    }

}

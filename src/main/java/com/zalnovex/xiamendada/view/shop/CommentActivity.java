/*
 * Lets the user rate and comment on either a product or a shop, then posts the result. The
 * activity is opened through start, which packs the extras that Dart.inject copies into mType,
 * mID, orderNo and img. The rating bar keeps star current through onRatingChange. The submit
 * button builds a JSON body, posts it, and on success broadcasts ShopEvent.CommentSuccess and
 * closes.
 */
package com.zalnovex.xiamendada.view.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.Nullable;
import com.hedgehog.ratingbar.RatingBar;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.shop.event.ShopEvent;
import com.zalnovex.xiamendada.weiget.image.IML;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.vondear.rxtools.view.RxToast;

import zalnovex.com.baseui.activity.BaseActivity;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentActivity extends BaseActivity implements RatingBar.OnRatingChangeListener {

  private static final String KEY_ID = "id";
  private static final String KEY_TYPE = "type";
  private static final String KEY_ORDER_NO = "orderNo";
  private static final String KEY_IMG = "img";
  @Bind(R.id.ivGoodImg)
  ImageView mIvGoodImg;
  @Bind(R.id.ratingbar)
  RatingBar mRatingbar;
  @Bind(R.id.editComment)
  EditText mEditComment;
  @Bind(R.id.btnSubmit)
  QMUIRoundButton mBtnSubmit;
  /**
   * Decides which server keys are used: 1 means a product comment, and any other value is sent as
   * a shop comment.
   */
  int mType;

  //商品ID或店铺ID
  String mID;
  @Nullable
  String orderNo;
  String img;


  /**
   * Starts at the full five stars, so a user who never touches the bar submits 5.
   */
  float star = 5;

  public static void start(Context context, int type, String id, String orderNo, String img) {
    Intent starter = new Intent(context, CommentActivity.class);
    starter.putExtra(KEY_TYPE, type);
    starter.putExtra(KEY_ID, id);
    // orderNo may be null. A null extra is still stored under its key and is read back as absent.
    starter.putExtra(KEY_ORDER_NO, orderNo);
    starter.putExtra(KEY_IMG, img);
    context.startActivity(starter);
  }

  @Override
  public View createDataView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.act_comment, container, false);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs first, so mType, mID and img are filled before anything in the base class or
    // below reads them.
    Dart.inject(this);
    super.onCreate(savedInstanceState);
    // Binding needs the layout from createDataView to be attached, so it follows super.onCreate.
    ButterKnife.bind(this);
    enableBack();
    setTitle("评价");
    IML.load(this, mIvGoodImg, img);
    mRatingbar.setStar(star);
    mRatingbar.setOnRatingChangeListener(this);
  }

  @OnClick(R.id.btnSubmit)
  public void onViewClicked() {
    // Concatenating with an empty string turns the editable text into a String. Text made of
    // spaces only is not empty and is sent as is.
    String content = "" + mEditComment.getText();
    if (TextUtils.isEmpty(content)) {
      Toast.makeText(this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
    } else {
      JSONObject jsonObject = new JSONObject();
      try {
        jsonObject.put("type", "" + mType);
        // The float is sent as text, for example 4.5 becomes "4.5" and the default becomes "5.0".
        jsonObject.put("star", "" + star);
        jsonObject.put("content", content);
        //type 为1 商品评论 为 2就是店铺评论
        jsonObject.put((mType == 1) ? "goodsId" : "shopId", mID);
        if (!TextUtils.isEmpty(orderNo)) {
          // The order key also depends on type. For example, mType 2, mID "s1" and orderNo "o9"
          // send shopId "s1" and id "o9". With mType 1, the same values go under goodsId and
          // orderNo.
          jsonObject.put((mType == 1) ? "orderNo" : "id", orderNo);
        }
        OkGo.<BaseResponse<String>>post(UrlCenter.CommentAdd)
            .upJson(jsonObject.toString())
            .execute(new JsonCallBackNull<BaseResponse<String>>() {
              @Override
              public void onSuccess(Response<BaseResponse<String>> response) {
                // The success toast shows the server's data string rather than a fixed message.
                RxToast.success(response.body().data);
                //CommentEvent
                EventBus.getDefault().post(new ShopEvent.CommentSuccess());
                // The event goes out before finish, so other screens listening for comment success
                // can reload while this one closes.
                finish();
              }
            });

      } catch (JSONException e) {
        // A JSON error only prints a trace. No request is sent and the user sees nothing.
        e.printStackTrace();
      }
    }


  }

  @Override
  public void onRatingChange(float ratingCount) {
    star = ratingCount;
  }
}

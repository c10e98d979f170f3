/*
 * Shows one row per insurance company with its logo, its name and the state of its quote, all on a
 * CommonTextView that has several text slots. convert picks one of three displays: no price info
 * yet, a successful quote, or a failed quote. For that case it sets the bottom-left texts, their
 * colours and the right-hand label. The holder's fields are filled by ButterKnife.bind when the
 * holder is built.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.coorchice.library.CommonTextView;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.CompanyPriceBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceCompanyBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.PriceInfoBean;
import com.zalnovex.xiamendada.weiget.image.IML;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

public class AccurateQuotationAdapter extends
    BaseQuickAdapter<InsuranceCompanyBean, AccurateQuotationAdapter.AccurateQuotationVh> {

  public AccurateQuotationAdapter() {
    super(R.layout.item_bill_offer_main);
  }

  @Override
  protected void convert(AccurateQuotationVh helper, InsuranceCompanyBean item) {
    IML.loadFitXy(mContext, helper.mTvIcon, item.getLogo());
    // The text view is made non-clickable so it does not consume taps on the row itself.
    helper.mTvName.setClickable(false);
    helper.mTvName.setLeftTopString(item.getName());
    // No price info means no quote has been fetched for this company yet. The row shows a
    // placeholder price, an orange prompt, and a second bottom line chosen by the company's hebao
    // flag.
    if (item.getPriceInfoBean() == null) {
      helper.mTvName.setRightString("点击显示报价");
      helper.mTvName
          .setLeftBottomString2(item.isHebao() ? "核保中" : "未勾选核保")
          .setLeftBottomTVColor2(mContext.getResources().getColor(R.color.appBaseOrange));
      helper.mTvName.setLeftBottomString("--")
          .setLeftBottomTVColor(mContext.getResources().getColor(R.color.appBaseOrange));

    } else {
      PriceInfoBean priceInfoBean = item.getPriceInfoBean();
      CompanyPriceBean companyPriceBean = priceInfoBean.getItem();
      // A submitResult longer than seven characters is replaced by a fixed failure text. A
      // ten-character message therefore shows that text, while a four-character one is shown as
      // is.
      helper.mTvName.setLeftBottomString2(companyPriceBean.getSubmitResult().length() > 7 ? "核保失败"
          : companyPriceBean.getSubmitResult());
      // quoteStatus must parse as an integer, because parseInt throws otherwise. Any value above
      // zero counts as success, so "1" shows the green price and the details label, while "0" or
      // "-1" shows the orange failure text and the reason label.
      if (Integer.parseInt(companyPriceBean.getQuoteStatus()) > 0) {
        //报价成功
        helper.mTvName.setLeftBottomString("￥" + companyPriceBean.getBaojia())
            .setLeftBottomTVColor(mContext.getResources().getColor(R.color.appBaseGreen));
        helper.mTvName.setRightString("报价详情");

      } else {
        //报价失败
        helper.mTvName.setLeftBottomString("获取报价失败")
            .setLeftBottomTVColor(mContext.getResources().getColor(R.color.appBaseOrange));
        helper.mTvName.setRightString("失败原因");
      }

    }

  }

  public class AccurateQuotationVh extends BaseViewHolder {

    @Bind(R.id.tvIcon)
    ImageView mTvIcon;
    @Bind(R.id.tvName)
    CommonTextView mTvName;
    @Bind(R.id.view4)
    View mView4;

    public AccurateQuotationVh(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}

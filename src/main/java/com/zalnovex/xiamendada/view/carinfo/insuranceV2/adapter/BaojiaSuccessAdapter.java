/*
 * Drives an expandable quote-success list with two kinds of row: a header row for a company's
 * quote and child rows for its insurance line items. The constructor maps each view type to its
 * layout. convert casts the item to InsuranceBean or InsurancePriceBean according to the holder's
 * view type, so the list must hold those classes under the matching types. The header fills the
 * owner, vehicle and date fields from the user info, and the company's logo, name and price totals
 * from its price info. Its button switches the header between expanded and collapsed through the
 * base adapter's expand and collapse.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2.adapter;

import android.support.v13.view.ViewCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.BaoxianUserInfo;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceBean;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsurancePriceBean;
import com.zalnovex.xiamendada.weiget.ShadowDrawable;
import com.zalnovex.xiamendada.weiget.image.IML;

import zalnovex.com.baseui.adapter.BaseMultiItemQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;
import zalnovex.com.baseui.adapter.entity.MultiItemEntity;

import java.util.List;

public class BaojiaSuccessAdapter extends
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

  public static final int TYPE_LEVEL_0 = 0;
  public static final int TYPE_LEVEL_1 = 1;
  public static final int TYPE_FOOTER = 2;


  public BaojiaSuccessAdapter(List<MultiItemEntity> data) {
    super(data);
    addItemType(TYPE_LEVEL_0, R.layout.header_baojia_success);
    addItemType(TYPE_LEVEL_1, R.layout.item_baojia_success);

  }

  @Override
  protected void convert(final BaseViewHolder helper, MultiItemEntity item) {

    switch (helper.getItemViewType()) {
      case TYPE_LEVEL_0:
        final TextView tvSYX = helper.getView(R.id.tvSYX);
        final TextView tvCQX = helper.getView(R.id.tvCQX);
        final TextView tvJQX = helper.getView(R.id.tvJQX);
        final TextView tvPrice = helper.getView(R.id.tvPrice);
        final TextView tvName = helper.getView(R.id.tvName);
        final ImageView ivLogo = helper.getView(R.id.ivLogo);
        final TextView tvUserName = helper.getView(R.id.tvUserName);
        final TextView tvTime = helper.getView(R.id.tvTime);
        final TextView tvVin = helper.getView(R.id.tvVin);
        final TextView tvEngNo = helper.getView(R.id.tvEngNo);
        final TextView tvCardType = helper.getView(R.id.tvCardType);
        final TextView tvCardID = helper.getView(R.id.tvCardID);
        final View viewCard = helper.getView(R.id.viewCard);
        final RelativeLayout btnShowSYX = helper.getView(R.id.btnShowSYX);
        ShadowDrawable drawable = new ShadowDrawable.Builder()
            .setShapeRadius(8)
            .setShadowRadius(10)
            .setOffsetY(7)
            .setBgColor(mContext.getResources().getColor(R.color.appBaseGreen))
            .builder();
        // A software layer lets drawing features that hardware acceleration skips, such as paint
        // shadow layers, appear on this card.
        viewCard.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(viewCard, drawable);
        final InsuranceBean insuranceBean = (InsuranceBean) item;
        // The bean must carry car insurance info with user info, and its company must carry price
        // info with an item, because each of these is dereferenced without a check.
        BaoxianUserInfo userInfo = insuranceBean.getCarInsranceInfoBean().getUserInfo();
        tvCardID.setText(userInfo.getLicenseNo());
        tvCardType.setText(userInfo.getModleName());
        tvTime.setText(userInfo.getRegisterDate());
        // jqxtype decides which start dates are shown. With 0 the force-insurance date shows the
        // placeholder, with 2 the business date does, and any other value, such as 1, shows both
        // dates. The force date goes into tvEngNo and the business date into tvVin.
        tvEngNo.setText("交强险起保时间  " + (insuranceBean.getJqxtype() == 0 ? "无"
            : userInfo.getNextForceDateString()));
        tvVin.setText("商业险起保时间  " + (insuranceBean.getJqxtype() == 2 ? "无"
            : userInfo.getNextBusinessDateString()));
        tvUserName.setText(userInfo.getLicenseOwner());
        IML.loadFitXy(mContext, ivLogo, insuranceBean.getInsuranceCompanyBean().getLogo());
        tvName.setText(insuranceBean.getInsuranceCompanyBean().getName());
        // All four prices come from the same item of the company's price info and get the currency
        // sign in front, so a baojia of 3200.5 shows as ￥3200.5.
        tvPrice.setText(
            "￥" + insuranceBean.getInsuranceCompanyBean().getPriceInfoBean().getItem()
                .getBaojia());
        tvJQX.setText(
            "￥" + insuranceBean.getInsuranceCompanyBean().getPriceInfoBean().getItem()
                .getForceTotal());
        tvCQX.setText(
            "￥" + insuranceBean.getInsuranceCompanyBean().getPriceInfoBean().getItem()
                .getTaxTotal());
        tvSYX.setText(
            "￥" + insuranceBean.getInsuranceCompanyBean().getPriceInfoBean().getItem()
                .getBizTotal());
        btnShowSYX.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // The position is read when the click happens rather than captured at bind time,
                // because expanding or collapsing earlier headers shifts the rows after them.
                int pos = helper.getAdapterPosition();
                // The header's own expanded flag sets the direction, so repeated taps alternate
                // between collapsing and expanding its child rows.
                if (insuranceBean.isExpanded()) {
                  collapse(pos);

                } else {
                  expand(pos);

                }

              }
            }
        );

        break;
      case TYPE_LEVEL_1:
        // Child rows show the line item's name and its premium, with the currency sign in front of
        // the premium.
        InsurancePriceBean insurancePriceBean = (InsurancePriceBean) item;
        helper.setText(R.id.tvName, insurancePriceBean.getName())
            .setText(R.id.tvPrice, "￥" + insurancePriceBean.getBaoFei());
        break;
    }

  }
}

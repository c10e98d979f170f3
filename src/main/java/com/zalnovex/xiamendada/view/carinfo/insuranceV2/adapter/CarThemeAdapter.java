/*
 * Shows vehicle models as a single-choice list of radio buttons. convert builds each label from
 * the model's fields plus its source name, and ticks the button from the bean's check flag. The
 * adapter listens to its own item clicks and moves that flag to the row that was clicked.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.CarThemeBean;
import com.pachong.android.frameworkbase.utils.util.SpanUtils;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

public class CarThemeAdapter extends BaseQuickAdapter<CarThemeBean, CarThemeAdapter.CarThemeVH>
    implements BaseQuickAdapter.OnItemClickListener {

  public CarThemeAdapter() {
    super(R.layout.item_radiobtn1);
    setOnItemClickListener(this);
  }

  @Override
  protected void convert(CarThemeVH helper, CarThemeBean item) {

    // Seven fields are joined by spaces and slashes, so the values A, B, C, 1.5, 5, P and Y give
    // "A B C 1.5/5 P/Y".
    String type = String
        .format("%1$s %2$s %3$s %4$s/%5$s %6$s/%7$s", item.getVehicleNo(), item.getVehicleName(),
            item.getVehicleAlias(),
            item.getVehicleExhaust(), item.getVehicleSeat(), item.getPurchasePrice(),
            item.getVehicleYear());
    // setForegroundColor colours the span appended just before it, so only the bracketed source
    // name turns orange.
    helper.mRadio.setText(new SpanUtils().append(type)
        .append(String.format("(%1$s)", item.getSourceName()))
        .setForegroundColor(mContext.getResources().getColor(R.color.appBaseOrange))
        .create());
    helper.mRadio.setChecked(item.isCheck());

  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Every flag is cleared before the clicked one is set, which keeps at most one model checked.
    // notifyDataSetChanged then redraws all rows, so the button that was checked before is
    // unticked as well.
    for (CarThemeBean bean : mData) {
      bean.setCheck(false);
    }
    mData.get(position).setCheck(true);
    notifyDataSetChanged();
  }

  public class CarThemeVH extends BaseViewHolder {

    @Bind(R.id.radio)
    RadioButton mRadio;

    public CarThemeVH(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}

/*
 * Lists a product's parameters as one row per name and value pair inside a vertical container.
 * setList clears the container and then builds a CommonTextView row for each parameter through
 * addNewParame. Rows are added in list order, so the screen follows the order of the list passed
 * in. Both methods use mLin, which onCreateView binds.
 */
package com.zalnovex.xiamendada.view.shop.goods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.coorchice.library.CommonTextView;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.shop.bean.GoodsDetailsEntity;
import com.pachong.android.frameworkbase.utils.DimensionUtil;

import zalnovex.com.baseui.fragment.BaseFragment;

import java.util.List;

public class GoodsParameFragment extends BaseFragment {
    @Bind(R.id.lin)
    LinearLayout mLin;

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_goods_parame, container, false);
    }

    @Override
    protected void initView() {

    }

    /**
     * Each row fills the width, shows the parameter name on the left and its value in the center,
     * and is added at the end of mLin.
     */
    private void addNewParame(String parameName, String parame) {
        CommonTextView textView = new CommonTextView(getContext());
        // Height is 45dp converted to pixels; for example, at density 2.0 that gives 90px.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtil.dip2px(getContext(), 45.0F));
        textView.setLayoutParams(layoutParams);
        textView.setLeftString(parameName);
        textView.setCenterString(parame);
        textView.setLineType(0);
        mLin.addView(textView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Must be called after onCreateView. A null list throws a NullPointerException in the loop,
     * while an empty list leaves the container empty.
     */
    public void setList(List<GoodsDetailsEntity.ParamListBean> paramListBeans) {
        // Clearing first makes repeated calls replace the rows instead of stacking duplicates
        // under the old ones.
        mLin.removeAllViews();
        for (GoodsDetailsEntity.ParamListBean param : paramListBeans) {
            addNewParame(param.getParamName(), param.getParamValue());
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding after super nulls mLin, so setList must not be called again until the view is
        // recreated.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}

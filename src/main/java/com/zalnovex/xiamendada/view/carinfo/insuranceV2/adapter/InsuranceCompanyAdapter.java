/*
 * Lists insurance companies, each with a logo, a name and two toggles bound to the bean's hebao
 * and baojia flags. convert draws each toggle from its flag and registers both toggles as
 * child-click views. The adapter handles those clicks itself: it flips the matching flag on the
 * bean in mData and asks for that row to be rebound, so each toggle's look follows the bean's
 * state.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.InsuranceCompanyBean;
import com.zalnovex.xiamendada.weiget.image.IML;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

public class InsuranceCompanyAdapter extends BaseQuickAdapter<InsuranceCompanyBean, InsuranceCompanyAdapter.InsuranceCompanyVh> implements BaseQuickAdapter.OnItemChildClickListener {

    public InsuranceCompanyAdapter() {
        super(R.layout.item_insurance_company);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(InsuranceCompanyVh helper, InsuranceCompanyBean item) {
        IML.loadFitXy(mContext, helper.mIvIcon, item.getLogo());
        helper.mTvName.setText(item.getName());
        // The _s drawable marks a flag that is set and the _n drawable one that is not. Both
        // toggles use the same pair of drawables.
        if (item.isBaojia()) {
            helper.mCheckBaoJia.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_change_s));
        } else {
            helper.mCheckBaoJia.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_change_n));

        }
        if (item.isHebao()) {
            helper.mCheckHeBao.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_change_s));
        } else {
            helper.mCheckHeBao.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_change_n));
        }
        // Registering the two child ids sends their taps to onItemChildClick along with the row's
        // position.
        helper.addOnClickListener(R.id.checkHeBao);
        helper.addOnClickListener(R.id.checkBaoJia);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The change is written to the bean, so it survives rebinding and view recycling. A tap on
        // a toggle that is on turns it off, and a tap on one that is off turns it on.
        // notifyItemChanged then reruns convert for this row only, which swaps the toggle's
        // drawable.
        InsuranceCompanyBean insuranceCompanyBean = mData.get(position);
        switch (view.getId()) {
            case R.id.checkHeBao:
                insuranceCompanyBean.setHebao(!insuranceCompanyBean.isHebao());
                break;
            case R.id.checkBaoJia:
                insuranceCompanyBean.setBaojia(!insuranceCompanyBean.isBaojia());
                break;

        }
        notifyItemChanged(position);

    }

    public class InsuranceCompanyVh extends BaseViewHolder {

        @Bind(R.id.ivIcon)
        ImageView mIvIcon;
        @Bind(R.id.tvName)
        TextView mTvName;
        @Bind(R.id.checkHeBao)
        TextView mCheckHeBao;
        @Bind(R.id.checkBaoJia)
        TextView mCheckBaoJia;

        public InsuranceCompanyVh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows one insurer per row of item_baoxian_price: an icon looked up from the insurer code, the
 * insurer name on the left of a CommonTextView and the price on its right. To build the mipmap
 * name, convert lowercases the code through convertString, which passes each character through
 * charToUpperCase or charToLowerCase.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.coorchice.library.CommonTextView;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.carinfo.insurance.bean.BaoxianAreaBean;

import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;

public class InsurePriceAdapter extends BaseQuickAdapter<BaoxianAreaBean, InsurePriceAdapter.InsureVH> {
    public InsurePriceAdapter() {
        super(R.layout.item_baoxian_price);
    }

    @Override
    protected void convert(InsureVH helper, BaoxianAreaBean item) {
        Resources res = mContext.getResources();
        // 保险公司图标按小写的公司代码在 mipmap 中查找
        int iconId = res.getIdentifier(convertString(item.getInsurerCode(), false), "mipmap", "com.zalnovex.xiamendada");
        // getIdentifier returns 0 when no mipmap has that name, and a background resource of 0
        // leaves the icon view with no background.
        helper.mTvIcon.setBackgroundResource(iconId);
        helper.mTvName.setLeftString(item.getInsurerName());
        // The price is shown only when present; a blank price clears what a reused row showed.
        if (!TextUtils.isEmpty(item.getPrice())) {
            helper.mTvName.setRightString(mContext.getString(R.string.money, item.getPrice()));
        } else {
            helper.mTvName.setRightString("");
        }
        helper.mTvName.setClickable(false);
    }

    /**
     * Only ASCII letters change, so "AbC1" with beginUp false becomes "abc1". Neither code nor
     * beginUp may be null, since beginUp is unboxed on every pass.
     */
    private String convertString(String code, Boolean beginUp) {
        char[] ch = code.toCharArray();
        StringBuffer sbf = new StringBuffer();
        for (int i = 0; i < ch.length; i++) {
            if (beginUp) {
                sbf.append(charToUpperCase(ch[i]));
            } else {
                sbf.append(charToLowerCase(ch[i]));
            }
        }
        return sbf.toString();
    }

    /**
     * Letters a to z sit 32 above their capitals, so 'b' (98) becomes 'B' (66), and every other
     * character passes through unchanged.
     */
    private char charToUpperCase(char ch) {
        if (ch <= 'z' && ch >= 'a') {
            ch -= 32;
        }
        return ch;
    }

    private char charToLowerCase(char ch) {
        if (ch <= 'Z' && ch >= 'A') {
            ch += 32;
        }
        return ch;
    }

    public class InsureVH extends BaseViewHolder {

        @Bind(R.id.tvIcon)
        TextView mTvIcon;
        @Bind(R.id.tvName)
        CommonTextView mTvName;


        public InsureVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}

/*
 * Shows a WuliuBean handed over by start. onCreate binds the views, injects the bean from the
 * intent extra, and writes "物流编号:" plus getNu into mTvWuliuNo. It then turns the entries of
 * getData into step texts for the vertical flow view. KEY_Wuliu connects start, the @InjectExtra
 * field and the generated injector, so all three must use the same key.
 */
package com.zalnovex.xiamendada.view.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.shop.bean.WuliuBean;
import com.xyz.step.FlowViewVertical;

import zalnovex.com.baseui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class WuliuActivity extends BaseActivity {

    @Bind(R.id.vflow)
    FlowViewVertical mVflow;
    @Bind(R.id.textView8)
    TextView mTvWuliuNo;
    @InjectExtra(KEY_Wuliu)
    WuliuBean mWuliuBean;
    private static final String KEY_Wuliu = "Wuliu";


    /**
     * The bean travels as an intent extra, so WuliuBean must be a type that putExtra accepts.
     */
    public static void start(Context context, WuliuBean wuliuBean) {
        Intent starter = new Intent(context, WuliuActivity.class);
        starter.putExtra(KEY_Wuliu, wuliuBean);
        context.startActivity(starter);
    }


    @Override
    public View createDataView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.act_wuliu, container, false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and injection must come before the views and mWuliuBean are used below; if the
        // extra is missing, Dart.inject throws.
        ButterKnife.bind(this);
        Dart.inject(this);
        enableBack();
        setTitle("物流详情");
        mTvWuliuNo.setText("物流编号:" + mWuliuBean.getNu());
        List<String> steps = new ArrayList<>();
        // Walks getData from the last entry to the first, so the last entry becomes the first
        // step. Each step is the time followed directly by the context, with no separator.
        for (int i = mWuliuBean.getData().size() - 1; i >= 0; i--) {
            WuliuBean.DataBean dataBean = mWuliuBean.getData().get(i);
            if (i == 0) {
                steps.add(dataBean.getTime() + dataBean.getContext());

            } else {
                steps.add(dataBean.getTime() + dataBean.getContext());
            }
        }
        // Passes the last step index and the step count: 4 entries give 3 and 4, and an empty list
        // gives -1 and 0.
        mVflow.setProgress(steps.size() - 1, steps.size(), steps.toArray(new String[]{}), null);

    }

}

/*
 * Shows a full-screen dialog with one round button per code in name and reports the tapped code to
 * a ProvinceSelect listener, while the cancel view dismisses it. onCreateView inflates the layout,
 * removes the title and the window background, and binds the fields. onStart sizes the window and
 * rebuilds the buttons, and onDestroyView unbinds. Each button's tag holds its index into name,
 * which the click handler uses to pick the code.
 */
package com.zalnovex.xiamendada.view.carinfo;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnovex.xiamendada.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ProvinceCodeDialog extends DialogFragment {

    @Bind(R.id.btnSubmit)
    QMUIRoundButton mBtnSubmit;
    @Bind(R.id.btnCancel)
    TextView mBtnCancel;
    @Bind(R.id.floatlyt)
    QMUIFloatLayout mFloatlyt;
    @Bind(R.id.relytContent)
    RelativeLayout mRelytContent;
    /**
     * Must be set with setListener before any button is tapped. Otherwise the click handler throws
     * NullPointerException.
     */
    ProvinceSelect listener;
    /**
     * Index of the button being built, copied into that button's tag.
     */
    int pos = 0;
    /**
     * Order matters: the button built at index i reports name[i], so reordering changes which code
     * each button sends.
     */
    String[] name = {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼"};

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_plate_area, container);
        // Runs before the fragment gives the dialog its content view, which requestWindowFeature
        // requires.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView(view);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set after super.onStart has shown the dialog, so the window fills the screen instead of
        // wrapping its content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Reset so that the i-th button's tag equals i and indexes name correctly. A start after a
        // stop keeps the view, so the buttons of the last start go first.
        pos = 0;
        mFloatlyt.removeAllViews();
        for (String code : name) {
            addItemToFloatLayout(mFloatlyt, code);
            pos++;
        }
    }

    public void setListener(ProvinceSelect listener) {
        this.listener = listener;
    }

    @SuppressLint("NewApi")
    private void addItemToFloatLayout(QMUIFloatLayout floatLayout, String code) {
        QMUIRoundButton btn = new QMUIRoundButton(getContext());
        // 4 dp converted to pixels for the current density, e.g. 8 px at density 2, and used as
        // padding on every side.
        int textViewPadding = QMUIDisplayHelper.dp2px(getContext(), 4);
        btn.setBackgroundColor(getContext().getColor(R.color.appBaseGreen));
        btn.setText(code);
        btn.setTag(pos);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is read at tap time, so the fifth button, built when pos was 4, sends
                // name[4].
                listener.getProvince(name[(int) v.getTag()]);
            }
        });
        btn.setPadding(textViewPadding, textViewPadding, textViewPadding, textViewPadding);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        btn.setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_white));
        floatLayout.addView(btn);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields through the generated binder; onStart reads mFloatlyt, so it
        // needs onCreateView to have bound the fields again.
        ButterKnife.unbind(this);
    }

    public static ProvinceCodeDialog newInstance() {
        Bundle args = new Bundle();
        ProvinceCodeDialog fragment = new ProvinceCodeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView(View view) {

    }

    @OnClick({R.id.btnSubmit, R.id.btnCancel})
    public void onViewClicked(View view) {
        // Only btnCancel has a case here, and it closes the dialog.
        switch (view.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
        }
    }

    public interface ProvinceSelect {
        /**
         * Receives the code of the tapped button from that button's click handler.
         */
        void getProvince(String code);
    }
}

/*
 * A dialog fragment with no title, two date rows and a confirm button, all of which call a
 * CiBiClickCallback. Texts given through setCiText and setBiText are kept in fields. That way they
 * appear even when set before the view exists, and they update the view at once when it does
 * exist.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zalnovex.xiamendada.R;

/**
 * Asks for the start dates of the compulsory (交强险) and the commercial (商业险) insurance: a tap on a row lets
 * the caller pick that date (it shows it back with setCiText / setBiText); 确定 goes on and closes the dialog.
 */
public class CiBiTimeDialog extends DialogFragment {

    public interface CiBiClickCallback {
        String onCiClick();

        String onBiClick();

        void onPosClick();
    }

    /**
     * Must be set through setCiBiClickCallback before the dialog is shown, because all three
     * buttons call it.
     */
    private CiBiClickCallback mCallback;
    private TextView mTvCi;
    private TextView mTvBi;
    private String mCiText;
    private String mBiText;

    public static CiBiTimeDialog newInstance() {
        return new CiBiTimeDialog();
    }

    public void setCiBiClickCallback(CiBiClickCallback callback) {
        mCallback = callback;
    }

    /**
     * Stores the text first, then updates the view if it exists. onCreateView replays the stored
     * value, so the call works before or after the dialog is shown.
     */
    public void setCiText(String text) {
        mCiText = text;
        if (mTvCi != null) {
            mTvCi.setText(text);
        }
    }

    public void setBiText(String text) {
        mBiText = text;
        if (mTvBi != null) {
            mTvBi.setText(text);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before content is attached, which is why this is the
        // first step.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_cibi_time, container, false);
        mTvCi = view.findViewById(R.id.tvCiTime);
        mTvBi = view.findViewById(R.id.tvBiTime);
        if (mCiText != null) {
            mTvCi.setText(mCiText);
        }
        if (mBiText != null) {
            mTvBi.setText(mBiText);
        }
        view.findViewById(R.id.btnCi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onCiClick();
            }
        });
        view.findViewById(R.id.btnBi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onBiClick();
            }
        });
        view.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onPosClick();
                dismiss();
            }
        });
        return view;
    }
}

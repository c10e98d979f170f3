/*
 * Ends the guide: the start button opens MainActivity through its start method, then finishes the
 * guide's host activity so that back does not return to the guide.
 */
package com.zalnovex.xiamendada.view.Guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnovex.xiamendada.MainActivity;
import com.zalnovex.xiamendada.R;

import zalnovex.com.baseui.fragment.BaseFragment;

/**
 * The last guide page: its button opens the main screen and closes the guide.
 */
public class LastGuideFragment1 extends BaseFragment {

    public static LastGuideFragment1 newInstance() {
        return new LastGuideFragment1();
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_guide_last, container, false);
    }

    @Override
    protected void initView() {
        getView().findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start runs before finish, while the host activity is still attached and usable
                // as the Context.
                MainActivity.start(getActivity());
                getActivity().finish();
            }
        });
    }
}

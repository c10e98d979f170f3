/*
 * Connects ChangePwdActivity's layout to its fields and its click handler. bind looks up each view
 * by id in source and casts it into the matching field of target. For the code, submit and next
 * buttons, bind also installs a listener that forwards the click to target.onClick. unbind later
 * clears the stored fields. bind must run after the layout exists, because every lookup is a
 * required one.
 */
package com.zalnovex.xiamendada.view.account;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;

public class ChangePwdActivity$$ViewBinder<T extends com.zalnovex.xiamendada.view.account.ChangePwdActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails with the quoted description when the id is absent, so a layout
        // that lacks any of these views breaks during bind instead of later on a null field.
        view = finder.findRequiredView(source, R.id.etInputPwd, "field 'etInputPwd'");
        target.etInputPwd = finder.castView(view, R.id.etInputPwd, "field 'etInputPwd'");
        view = finder.findRequiredView(source, R.id.etRePwd, "field 'etRePwd'");
        target.etRePwd = finder.castView(view, R.id.etRePwd, "field 'etRePwd'");
        view = finder.findRequiredView(source, R.id.etInputPhone, "field 'etInputPhone'");
        target.etInputPhone = finder.castView(view, R.id.etInputPhone, "field 'etInputPhone'");
        view = finder.findRequiredView(source, R.id.etReSmsCode, "field 'etReSmsCode'");
        target.etReSmsCode = finder.castView(view, R.id.etReSmsCode, "field 'etReSmsCode'");
        view = finder.findRequiredView(source, R.id.llPageOne, "field 'llPageOne'");
        target.llPageOne = finder.castView(view, R.id.llPageOne, "field 'llPageOne'");
        view = finder.findRequiredView(source, R.id.tvGetSmsCode, "field 'tvGetSmsCode' and method 'onClick'");
        target.tvGetSmsCode = finder.castView(view, R.id.tvGetSmsCode, "field 'tvGetSmsCode'");
        // The debouncing listener suppresses rapid repeat taps, so a quick double tap on the code
        // button reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // tvSubmit and tvNext get no field on the target; only their listeners are set, and these
        // share onClick, which tells the buttons apart by view id.
        view = finder.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvNext, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay on the views and still
        // refer to target.
        target.etInputPwd = null;
        target.etRePwd = null;
        target.etInputPhone = null;
        target.etReSmsCode = null;
        target.llPageOne = null;
        target.tvGetSmsCode = null;
    }
}

/*
 * Connects LoginActivity's layout to its fields and its click handler. bind finds the phone input,
 * the password input and the logo container by id and casts them into the target's fields. It then
 * gives the login, forgot-password and register buttons listeners that all forward to
 * target.onViewClicked. unbind clears the three fields.
 */
package com.zalnovex.xiamendada.view.account;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnovex.xiamendada.R;
import com.pachong.android.frameworkbase.customviews.IconTextArrowEditText;
import com.pachong.android.frameworkbase.customviews.edittext.PasswordEditText;

public class LoginActivity$$ViewBinder<T extends com.zalnovex.xiamendada.view.account.LoginActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // Each lookup is required, so a missing id fails during bind with the quoted field or
        // method description.
        view = finder.findRequiredView(source, R.id.etPhone, "field 'mEtPhone'");
        target.mEtPhone = finder.castView(view, R.id.etPhone, "field 'mEtPhone'");
        view = finder.findRequiredView(source, R.id.etPassword, "field 'mEtPassword'");
        target.mEtPassword = finder.castView(view, R.id.etPassword, "field 'mEtPassword'");
        view = finder.findRequiredView(source, R.id.ivLogo, "field 'mIvLogo'");
        target.mIvLogo = finder.castView(view, R.id.ivLogo, "field 'mIvLogo'");
        // The three buttons are not kept as fields; they only receive debouncing listeners, which
        // suppress rapid repeat taps, and onViewClicked tells them apart by view id.
        view = finder.findRequiredView(source, R.id.btnLogin, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btnGoForgotPwd, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btnGoRegister, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        // The listeners set in bind stay attached to the views and keep referring to target after
        // these fields are nulled.
        target.mEtPhone = null;
        target.mEtPassword = null;
        target.mIvLogo = null;
    }
}

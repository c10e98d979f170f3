/*
 * Stores the logged-in user as a single JSON string in preferences through SpDao. save serialises
 * the whole object with Gson, getLogined parses it back and lougout clears it. Gson fills the
 * fields from the login response; only the token has a setter.
 */
package com.zalnovex.xiamendada.account;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalnovex.xiamendada.MyApplication;
import com.zalnovex.xiamendada.view.Guide.SpDao;

/**
 * The logged-in user, as the server sends it on login; kept as JSON in the app's preferences.
 */
public class Account {

    private String token;
    private String mobile;
    private String nickName;
    private String userHead;
    private boolean isAgency;

    /** The stored account, or null when nobody is logged in. */
    public Account getLogined() {
        String json = SpDao.getCurrentAccount(MyApplication.mAppContext);
        // An empty or missing string counts as logged out; otherwise Gson builds a new Account
        // that is separate from this instance.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, Account.class);
    }

    public void save() {
        SpDao.setCurrentAccount(MyApplication.mAppContext, new Gson().toJson(this));
    }

    public void lougout() {
        SpDao.setCurrentAccount(MyApplication.mAppContext, null);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserHead() {
        return userHead;
    }

    public boolean getIsAgency() {
        return isAgency;
    }
}

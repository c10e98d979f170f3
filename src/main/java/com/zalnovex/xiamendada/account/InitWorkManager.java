/*
 * Keeps the logged-in Account and the last AMapLocation in static fields, loading the account from
 * its stored login on first access. getAccount opens the login screen when nothing is stored. The
 * http callbacks read getToken for their request headers. setAccount and loutOut replace or clear
 * the cached account.
 */
package com.zalnovex.xiamendada.account;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.zalnovex.xiamendada.view.account.LoginActivity;

/**
 * 初始化控件,第一次启动APP时使用,一些东西初始化使用
 */

public class InitWorkManager {

    /**
     * 第一次登陆赋值
     * 如果Sping记录的中没有Account,那么这个Account=null;
     * 否则更具Spring初始化Account
     */
    static Account mAccount = null;

    private static InitWorkManager INSTANCE = null;
    private static AMapLocation mCity;

    private InitWorkManager(){

    }

    public static InitWorkManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new InitWorkManager();
        }
        return INSTANCE;
    }

    /**
     * 得到account,未登录时打开登录页
     */
    public static Account getAccount(Context context){
        // The account is cached only when getLogined() returns non-null, so with no stored login
        // every call repeats the lookup, opens LoginActivity again and returns null.
        if (mAccount == null) {
            Account acc = new Account();
            if ((mAccount =acc.getLogined()) == null){
                LoginActivity.start(context);
            }
        }

        return mAccount;
    }

    public static String getToken() {
        // Nothing is cached here: without a cached account, each call reads the stored login, or
        // falls back to a fresh Account whose token was just set empty.
        if (mAccount == null) {
            Account acc = new Account();
            if (acc.getLogined() == null) {
                acc.setToken("");
            } else {
                acc = acc.getLogined();
            }
            return acc.getToken();
        } else {
            return mAccount.getToken();
        }
    }


    public static AMapLocation getmCity() {
        return mCity;
    }

    public static void setmCity(AMapLocation mCity) {
        InitWorkManager.mCity = mCity;
    }

    /**
     * account must be non-null because save() is called on it; the result is always true.
     */
    public static boolean setAccount(Account account){
        mAccount = account;
        mAccount.save();
        return true;
    }

    /**
     * This is an instance method, reached through getInstance(), and it needs a cached account
     * because lougout() is called on it.
     */
    public void loutOut(){
        mAccount.lougout();
        mAccount = null;
    }
}

/*
 * Reads and writes app-wide settings through SharePreferenceUtil, keeping every key in the one
 * preferences file named by SP_FILENAME_COMMON. Every public method is static and touches a single
 * key, so callers pass a Context and never hold an instance. The first-start flag drives
 * SplashActivity's choice between the guide and the main screen. Search history is kept as one
 * delimited string that appendKeyPromotionSearchHistoryStr grows by reading, extending and writing
 * it back.
 */
package com.zalnovex.xiamendada.view.Guide;

import android.content.Context;
import android.text.TextUtils;

import com.pachong.android.frameworkbase.utils.io.SharePreferenceUtil;

public class SpDao {

    /**
     * Every key below shares this one file, so two keys given the same string would overwrite each
     * other.
     */
    private final static String SP_FILENAME_COMMON = "sp_common";

    private final static String KEY_FIRST_TIME_START_APP = "key_first_start_app";
    private final static String KEY_PROMOTION_SEARCH_HISTORY = "key_promotion_search_history";
    private final static String KEY_ACCOUNT = "key_account";
    private final static String KEY_LAST_LOGIN_NAME = "key_last_login_name";
    private static final String KEY_MSG_SWITCH_VIBRATE = "key_msg_switch_vibrate";
    private static final String KEY_MSG_SWITCH_SOUND = "key_msg_switch_sound";
    private static final String KEY_MSG_SWITCH_NEW_MSG = "key_msg_switch_new_msg";
    private static final String KEY_MSG_SWITCH_NOTIFY_SHOW_MSG_DETAIL = "key_msg_switch_notify_show_msg_detail";
    private static final String KEY_MSG_SWITCH_SYS_MSG_DISTURB = "key_msg_switch_sys_msg_disturb";

    /**
     * Passes true as the default, so a fresh install with nothing saved reports a first start
     * until setKeyFirstTimeStartApp writes false.
     */
    public static boolean isFirstTimeStartApp(Context context) {
        return SharePreferenceUtil.getBoolean(context, SP_FILENAME_COMMON, KEY_FIRST_TIME_START_APP, true);
    }

    public static void setKeyFirstTimeStartApp(Context context, boolean isFirst) {
        SharePreferenceUtil.saveBoolean(context, SP_FILENAME_COMMON, KEY_FIRST_TIME_START_APP, isFirst);
    }

    public static void setKeyPromotionSearchHistoryStr(Context context, String historyStr) {
        SharePreferenceUtil.saveString(context, SP_FILENAME_COMMON, KEY_PROMOTION_SEARCH_HISTORY, historyStr);
    }

    /**
     * Joins words with "|". Starting with no history (null or empty, both caught by
     * TextUtils.isEmpty), appending "tyre" and then "oil" stores "tyre" and then "tyre|oil". Words
     * are not checked for repeats, so searching the same word twice stores it twice, and a "|"
     * inside a word is stored as it is.
     */
    public static void appendKeyPromotionSearchHistoryStr(Context context, String searchWord) {
        String historyStr = getKeyPromotionSearchHistoryStr(context);

        if (TextUtils.isEmpty(historyStr)) {
            historyStr = searchWord;
        } else {
            historyStr += "|" + searchWord;
        }
        setKeyPromotionSearchHistoryStr(context, historyStr);
    }

    public static String getKeyPromotionSearchHistoryStr(Context context) {
        return SharePreferenceUtil.getString(context, SP_FILENAME_COMMON, KEY_PROMOTION_SEARCH_HISTORY);
    }

    /**
     * Returns the account as the same JSON string setCurrentAccount saved; parsing it is left to
     * the caller.
     */
    public static String getCurrentAccount(Context context) {
        return SharePreferenceUtil.getString(context, SP_FILENAME_COMMON,
                KEY_ACCOUNT);
    }

    public static void setCurrentAccount(Context context, String acctJson) {
        SharePreferenceUtil.saveString(context, SP_FILENAME_COMMON, KEY_ACCOUNT,
                acctJson);
    }

    public static String getLastLoginName(Context context) {
        return SharePreferenceUtil.getString(context, SP_FILENAME_COMMON, KEY_LAST_LOGIN_NAME);
    }

    public static void setLastLoginName(Context context, String loginName) {
        SharePreferenceUtil.saveString(context, SP_FILENAME_COMMON, KEY_LAST_LOGIN_NAME, loginName);
    }

    /**
     * Unlike isFirstTimeStartApp, this and the other switch getters pass no default, so a switch
     * that was never saved reads as whatever SharePreferenceUtil's own getBoolean overload
     * returns.
     */
    public static boolean isVibrateSwitchEnable(Context context) {
        return SharePreferenceUtil.getBoolean(context, SP_FILENAME_COMMON, KEY_MSG_SWITCH_VIBRATE);
    }

    public static void setVibrateSwitch(Context context, boolean enable) {
        SharePreferenceUtil.saveBoolean(context, SP_FILENAME_COMMON, KEY_MSG_SWITCH_VIBRATE, enable);
    }

    public static boolean isSoundSwitchEnable(Context context) {
        return SharePreferenceUtil.getBoolean(context, SP_FILENAME_COMMON, KEY_MSG_SWITCH_SOUND);
    }

    public static void setSoundSwitch(Context context, boolean enable) {
        SharePreferenceUtil.saveBoolean(context, SP_FILENAME_COMMON, KEY_MSG_SWITCH_SOUND, enable);
    }

    public static boolean isNewMessageSwitchEnable(Context context) {
        return SharePreferenceUtil.getBoolean(context, SP_FILENAME_COMMON, KEY_MSG_SWITCH_NEW_MSG);
    }

    public static void setNewMessageSwitch(Context context, boolean enable) {
        SharePreferenceUtil.saveBoolean(context, SP_FILENAME_COMMON, KEY_MSG_SWITCH_NEW_MSG, enable);
    }

    public static boolean isShowMessageDetailNotifySwitchEnable(Context context) {
        return SharePreferenceUtil.getBoolean(context, SP_FILENAME_COMMON, KEY_MSG_SWITCH_NOTIFY_SHOW_MSG_DETAIL);
    }

    public static void setShowMessageDetailNotifySwitch(Context context, boolean enable) {
        SharePreferenceUtil.saveBoolean(context, SP_FILENAME_COMMON, KEY_MSG_SWITCH_NOTIFY_SHOW_MSG_DETAIL, enable);
    }

    public static boolean isSystemMessageDisturbSwitchEnable(Context context) {
        return SharePreferenceUtil.getBoolean(context, SP_FILENAME_COMMON, KEY_MSG_SWITCH_SYS_MSG_DISTURB);
    }

    public static void setSystemMessageDisturbSwitch(Context context, boolean enable) {
        SharePreferenceUtil.saveBoolean(context, SP_FILENAME_COMMON, KEY_MSG_SWITCH_SYS_MSG_DISTURB, enable);
    }
}

/*
 * Keeps the app's flags and user-entered amounts in one private SharedPreferences file through a
 * singleton created on first use. The key constants group values by screen: main-page warning,
 * balance, bank cards, Alipay-style fields and WeChat. Each put writes synchronously with commit.
 * getBoolean and getString return the caller's default when a key is missing.
 */
package com.sun.jyc.fakewallet.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtil {

    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static PrefUtil prefUtil;
    private Context context;

    public static final String APP_PREFER_NAME = "preferInfo";

    //是否显示主页提示
    public static final String KEY_SHOW_MAIN_WARING = "key_show_main_waring";

    //余额自定义
    public static final String KEY_BANK_AMOUNT = "key_bank_amount";
    //余额宝自定义
    public static final String KEY_BANK_FZ = "key_bank_fz";

    //银行卡相关
    public static final String KEY_BANK_CARD1_NO = "key_bank_card1_no";
    public static final String KEY_BANK_CARD1_AMOUNT = "key_bank_card1_amount";
    public static final String KEY_BANK_CARD2_NO = "key_bank_card2_no";
    public static final String KEY_BANK_CARD2_AMOUNT = "key_bank_card2_amount";
    public static final String KEY_BANK_CARD3_NO = "key_bank_card3_no";
    public static final String KEY_BANK_CARD3_AMOUNT = "key_bank_card3_amount";
    public static final String KEY_BANK_CARD3_FZ = "key_bank_card3_fz";

    //支付宝相关
    public static final String KEY_ZFB_AMOUNT = "key_zfb_amount";
    public static final String KEY_ZFB_YLQ = "key_zfb_ylq";
    public static final String KEY_ZFB_DLQ = "key_zfb_dlq";
    public static final String KEY_ZFB_DJD1 = "key_zfb_djd1";
    public static final String KEY_ZFB_DJD2 = "key_zfb_djd2";
    public static final String KEY_ZFB_DJD3 = "key_zfb_djd3";
    public static final String KEY_ZFB_DJD4 = "key_zfb_djd4";
    public static final String KEY_ZFB_DJD5 = "key_zfb_djd5";

    //微信
    public static final String KEY_WX_AMOUNT = "key_wx_amount";

    private PrefUtil(Context context) {
        this.context = context;
    }

    /**
     * Not synchronized, and the context of the first caller is the one kept; contexts passed in
     * later calls are ignored.
     */
    public static PrefUtil getInstance(Context context) {
        if (prefUtil == null) {
            prefUtil = new PrefUtil(context);
        }
        return prefUtil;
    }

    /**
     * Fetched on every call instead of being cached. MODE_PRIVATE keeps the file readable only by
     * this app.
     */
    public SharedPreferences getDefaultShare() {
        return context.getSharedPreferences(APP_PREFER_NAME, Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getDefaultShare().edit();
        editor.putBoolean(key, value);
        // commit writes to disk on the calling thread and returns whether it succeeded; that
        // result is discarded here.
        editor.commit();
    }

    public boolean getBoolean(String key, boolean def){
        SharedPreferences share = getDefaultShare();
        if (share != null) {
            return share.getBoolean(key, def);
        }
        return def;
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = getDefaultShare().edit();
        editor.putString(key, value);
        editor.commit();
    }

    public String getString(String key) {
        // A missing key gives "", which the screens read as "no value set".
        return getString(key, "");
    }

    /**
     * Returns def when the key is absent; a stored value of another type makes SharedPreferences
     * throw ClassCastException.
     */
    public String getString(String key, String def) {
        SharedPreferences share = getDefaultShare();
        if (share != null) {
            return share.getString(key, def);
        }
        return def;
    }

    /**
     * When the key is absent, share.getInt returns def.
     */
    public int getInt(String key, int def) {
        SharedPreferences share = this.getDefaultShare();
        if (share != null) {
            return share.getInt(key, def);
        } else {
            return 0;
        }
    }

    /**
     * Stores an int, so the key must be read back with getInt, not getString.
     */
    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = this.getDefaultShare().edit();
        editor.putInt(key, value);
        editor.commit();
    }
}

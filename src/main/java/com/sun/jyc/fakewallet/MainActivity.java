/*
 * Home screen with four buttons that open the WX, ZFB, BANK and About screens through each
 * screen's static start method. Everything runs from onCreate: BaseActivity's setContentView calls
 * initView, which registers this activity as the listener for all four buttons, then initData,
 * which reads the warning flag. No ads load here, because initAds is never called.
 */
package com.sun.jyc.fakewallet;

import android.os.Bundle;
import android.view.View;

import com.sun.jyc.fakewallet.bank.BankActivity;
import com.sun.jyc.fakewallet.settings.AboutActivity;
import com.sun.jyc.fakewallet.utils.PrefUtil;
import com.sun.jyc.fakewallet.wx.WxActivity;
import com.sun.jyc.fakewallet.zfb.ZfbActivity;

/**
 * Home screen: one entry to each wallet screen and to About. Shows the warning until the user
 * confirms it with "don't show again" ticked.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
        findViewById(R.id.btn_main_wx).setOnClickListener(this);
        findViewById(R.id.btn_main_zfb).setOnClickListener(this);
        findViewById(R.id.btn_main_bank).setOnClickListener(this);
        findViewById(R.id.btn_main_about).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The default is true, so the warning shows when nothing is stored, for example on a fresh
        // install or after ScreenTest clears the prefs. Once false is stored it stops showing.
        if (PrefUtil.getInstance(this).getBoolean(PrefUtil.KEY_SHOW_MAIN_WARING, true)) {
            MainWaringDialog.show(this);
        }
    }

    @Override
    public void onClick(View v) {
        // A view id other than these four is ignored.
        int id = v.getId();
        if (id == R.id.btn_main_wx) {
            WxActivity.start(this);
        } else if (id == R.id.btn_main_zfb) {
            ZfbActivity.start(this);
        } else if (id == R.id.btn_main_bank) {
            BankActivity.start(this);
        } else if (id == R.id.btn_main_about) {
            AboutActivity.start(this);
        }
    }
}

/*
 * Shows a screen whose balance, dlq/ylq values and five djd text lines come from PrefUtil, with
 * built-in fallback text wherever a stored value is null or empty. initView binds the views and
 * click targets, and initData fills them. Tapping a section opens ZfbAmountDialog, ZfbDLQDialog or
 * ZfbDJDDialog. Each dialog writes to the same PrefUtil keys and then calls back into updateAmount
 * or updateDjd here, so the screen refreshes without being recreated.
 */
package com.sun.jyc.fakewallet.zfb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.jyc.fakewallet.BaseActivity;
import com.sun.jyc.fakewallet.R;
import com.sun.jyc.fakewallet.utils.PrefUtil;

/**
 * 支付宝
 */
public class ZfbActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These views stay null until initView assigns them, so updateAmount and updateDjd must only
     * run after initView.
     */
    private TextView tv_amount, tv_dlq, tv_ylq;
    private TextView tv_djd1, tv_djd2, tv_djd3, tv_djd4, tv_djd5;
    private ImageView btn_close_ad;

    /**
     * Each update call reloads these from PrefUtil; they only serve as temporaries for the
     * null-or-empty checks.
     */
    private String amount, amount_dlq, amount_ylq,
            djd1, djd2, djd3, djd4, djd5;

    /**
     * Uses a plain Intent with no extras, because every displayed value is read from PrefUtil
     * rather than passed in.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ZfbActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zfb);
    }

    @Override
    public void initView() {
        tv_amount = getViewById(R.id.tv_zfb_amount);
        // The font is loaded from the app assets on each initView call and is applied only to the
        // balance text.
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/WeChatSansStd-Medium.ttf");
        tv_amount.setTypeface(typeface);
        findViewById(R.id.ll_zfb_amount).setOnClickListener(this);
        findViewById(R.id.btn_zfb_back).setOnClickListener(this);

        tv_dlq = getViewById(R.id.tv_zfb_dlq);
        tv_ylq = getViewById(R.id.tv_zfb_ylq);
        findViewById(R.id.ll_zfb_dlq).setOnClickListener(this);
        findViewById(R.id.cv_zfb_djd).setOnClickListener(this);

        tv_djd1 = getViewById(R.id.tv_zfb_djd1);
        tv_djd2 = getViewById(R.id.tv_zfb_djd2);
        tv_djd3 = getViewById(R.id.tv_zfb_djd3);
        tv_djd4 = getViewById(R.id.tv_zfb_djd4);
        tv_djd5 = getViewById(R.id.tv_zfb_djd5);
    }

    /**
     * Public so the amount and dlq dialogs can refresh the screen after saving. A null or empty
     * stored balance shows the placeholder prompt, and an empty dlq or ylq shows "0". Clearing a
     * field in a dialog therefore resets it here rather than leaving it blank.
     */
    public void updateAmount() {
        amount = PrefUtil.getInstance(this).getString(PrefUtil.KEY_ZFB_AMOUNT);
        amount_dlq = PrefUtil.getInstance(this).getString(PrefUtil.KEY_ZFB_DLQ);
        amount_ylq = PrefUtil.getInstance(this).getString(PrefUtil.KEY_ZFB_YLQ);
        if (amount != null && !amount.equals("")) {
            tv_amount.setText(amount);
        } else {
            tv_amount.setText("0.00(点击即可设置金额)");
        }
        if (amount_dlq != null && !amount_dlq.equals("")) {
            tv_dlq.setText(amount_dlq);
        } else {
            tv_dlq.setText("0");
        }
        if (amount_ylq != null && !amount_ylq.equals("")) {
            tv_ylq.setText(amount_ylq);
        } else {
            tv_ylq.setText("0");
        }
    }

    public void updateDjd() {
        djd1 = PrefUtil.getInstance(this).getString(PrefUtil.KEY_ZFB_DJD1);
        djd2 = PrefUtil.getInstance(this).getString(PrefUtil.KEY_ZFB_DJD2);
        djd3 = PrefUtil.getInstance(this).getString(PrefUtil.KEY_ZFB_DJD3);
        djd4 = PrefUtil.getInstance(this).getString(PrefUtil.KEY_ZFB_DJD4);
        djd5 = PrefUtil.getInstance(this).getString(PrefUtil.KEY_ZFB_DJD5);
        // The same null-or-empty fallback applies to each of the five lines. These defaults match
        // the ones ZfbDJDDialog pre-fills, so an untouched line reads the same in both places.
        if (djd1 != null && !djd1.equals("")) {
            tv_djd1.setText(djd1);
        } else {
            tv_djd1.setText("41,084,282人");
        }
        if (djd2 != null && !djd2.equals("")) {
            tv_djd2.setText(djd2);
        } else {
            tv_djd2.setText("漳州市王***妹");
        }
        if (djd3 != null && !djd3.equals("")) {
            tv_djd3.setText(djd3);
        } else {
            tv_djd3.setText("参与钓鱼夺宝中奖18.8元");
        }
        if (djd4 != null && !djd4.equals("")) {
            tv_djd4.setText(djd4);
        } else {
            tv_djd4.setText("上海市i***8");
        }
        if (djd5 != null && !djd5.equals("")) {
            tv_djd5.setText(djd5);
        } else {
            tv_djd5.setText("使用充享惠进行天猫购物金充值");
        }
    }

    @Override
    public void initData() {
        updateAmount();
        updateDjd();
        initAds(AdsType.ZFB);
    }

    @Override
    public void onClick(View v) {
        // Branches on the view id, and ids without a branch are ignored. Each dialog receives this
        // activity and casts it back to ZfbActivity when saving.
        int id = v.getId();
        if (id == R.id.ll_zfb_amount) {
            ZfbAmountDialog.show(this);
        } else if (id == R.id.btn_zfb_back) {
            finish();
        } else if (id == R.id.ll_zfb_dlq) {
            ZfbDLQDialog.show(this);
        } else if (id == R.id.cv_zfb_djd) {
            ZfbDJDDialog.show(this);
        }
    }
}

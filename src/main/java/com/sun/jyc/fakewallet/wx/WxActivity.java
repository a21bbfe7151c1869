/*
 * Shows a WeChat-style balance read from PrefUtil in a bundled WeChat font. Tapping the amount
 * opens WxAmountDialog, which saves the new text and calls updateAmount so the screen refreshes.
 * The back button closes the screen.
 */
package com.sun.jyc.fakewallet.wx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sun.jyc.fakewallet.BaseActivity;
import com.sun.jyc.fakewallet.R;
import com.sun.jyc.fakewallet.utils.PrefUtil;

public class WxActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_amount;
    private String amount;

    public static void start(Activity activity){
        Intent intent = new Intent(activity, WxActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx);
    }

    @Override
    public void initView() {
        tv_amount = getViewById(R.id.tv_wx_amount);

        // Builds the typeface from a font file in assets on each initView call. createFromAsset
        // throws if no file exists at that path.
        Typeface font= Typeface.createFromAsset(getAssets(),"fonts/WeChatSansStd-Medium.ttf");
        tv_amount.setTypeface(font);

        findViewById(R.id.ll_wx_amount).setOnClickListener(this);
        findViewById(R.id.btn_wx_back).setOnClickListener(this);
    }

    /**
     * Public so the amount dialog can refresh this screen after saving; it reads the stored value
     * fresh each time.
     */
    public void updateAmount(){
        amount = PrefUtil.getInstance(this).getString(PrefUtil.KEY_WX_AMOUNT);
        // A value that is missing or empty shows 0.00 followed by a hint to tap to set the amount;
        // any other text is shown exactly as stored.
        if (amount == null || amount.equals("")) {
            tv_amount.setText("0.00(点击即可设置金额)");
        } else {
            tv_amount.setText(amount);
        }
    }

    @Override
    public void initData() {
        updateAmount();
        initAds(AdsType.WX);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_wx_amount) {
            // The dialog finds this activity through getActivity and casts it back to WxActivity
            // to call updateAmount.
            WxAmountDialog.show(this);
        } else if (id == R.id.btn_wx_back) {
            finish();
        }
    }
}

/*
 * Shows a bank summary (a total amount, the value saved under KEY_BANK_FZ and three cards) whose
 * text comes from PrefUtil, with fixed placeholder strings when a key is null or empty. Tapping
 * the amount block opens BankAmountDialog, and tapping any card opens BankCardEditDialog. Those
 * dialogs write the preferences and then call update on this activity to redraw it. initView must
 * have run before update, because update writes into the TextViews that initView finds.
 */
package com.sun.jyc.fakewallet.bank;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sun.jyc.fakewallet.BaseActivity;
import com.sun.jyc.fakewallet.R;
import com.sun.jyc.fakewallet.utils.PrefUtil;

public class BankActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_amount,tv_liabilities,tv_card1_no,tv_card1_amount,tv_card2_no,tv_card2_amount,tv_card3_amount,tv_card3_no,tv_card3_fz;
    /**
     * Last values read from preferences by update; they are only used inside that method to choose
     * between stored text and placeholder.
     */
    private String amount,fz,card1_no,card1_amount,card2_no,card2_amount,card3_no,card3_amount,card3_fz;

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity,BankActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);
    }

    @Override
    public void initView() {
        tv_amount = getViewById(R.id.tv_bank_amount);
        tv_liabilities = getViewById(R.id.tv_bank_liabilities);

        // The asset font is loaded on each initView call and applied only to the two summary
        // figures, not to the card rows.
        Typeface mTypeface = Typeface.createFromAsset(getAssets(), "fonts/WeChatSansStd-Medium.ttf");
        tv_amount.setTypeface(mTypeface);
        tv_liabilities.setTypeface(mTypeface);

        findViewById(R.id.ll_bank_amount).setOnClickListener(this);
        // All three cards open the same dialog, which edits every card at once.
        findViewById(R.id.cd_bank_card1).setOnClickListener(this);
        findViewById(R.id.cd_bank_card2).setOnClickListener(this);
        findViewById(R.id.cd_bank_card3).setOnClickListener(this);
        
        tv_card1_no = getViewById(R.id.tv_bank_card1_no);
        tv_card1_amount = getViewById(R.id.tv_bank_card1_amount);
        
        tv_card2_no = getViewById(R.id.tv_bank_card2_no);
        tv_card2_amount = getViewById(R.id.tv_bank_card2_amount);

        tv_card3_no = getViewById(R.id.tv_bank_card3_no);
        tv_card3_amount = getViewById(R.id.tv_bank_card3_amount);
        tv_card3_fz = getViewById(R.id.tv_bank_card3_liabilitie);

        findViewById(R.id.btn_bank_back).setOnClickListener(this);
    }

    @Override
    public void initData() {
        update();
        initAds(AdsType.BANK);
    }

    /**
     * Public because the edit dialogs call it after saving. Each value is shown exactly as stored,
     * with no parsing or formatting. An empty string counts as unset, so a field cleared in a
     * dialog and confirmed shows its placeholder again here: KEY_BANK_AMOUNT saved as "" displays
     * ￥10,000.00.
     */
    public void update() {
        amount = PrefUtil.getInstance(this).getString(PrefUtil.KEY_BANK_AMOUNT);
        fz = PrefUtil.getInstance(this).getString(PrefUtil.KEY_BANK_FZ);

        // Null and empty are treated alike for every key read below.
        if(amount != null && !amount.equals("")){
            tv_amount.setText(amount);
        }else {
            tv_amount.setText("￥10,000.00");
        }

        if(fz != null && !fz.equals("")){
            tv_liabilities.setText(fz);
        }else {
            tv_liabilities.setText("￥0.00");
        }

        card1_no = PrefUtil.getInstance(this).getString(PrefUtil.KEY_BANK_CARD1_NO);
        card1_amount = PrefUtil.getInstance(this).getString(PrefUtil.KEY_BANK_CARD1_AMOUNT);

        if(card1_no != null && !card1_no.equals("")){
            tv_card1_no.setText(card1_no);
        }else {
            tv_card1_no.setText("8888 **** **** 8888");
        }

        if(card1_amount != null && !card1_amount.equals("")){
            tv_card1_amount.setText(card1_amount);
        }else {
            tv_card1_amount.setText("￥10,000.00");
        }

        card2_no = PrefUtil.getInstance(this).getString(PrefUtil.KEY_BANK_CARD2_NO);
        card2_amount = PrefUtil.getInstance(this).getString(PrefUtil.KEY_BANK_CARD2_AMOUNT);

        if(card2_no != null && !card2_no.equals("")){
            tv_card2_no.setText(card2_no);
        }else {
            tv_card2_no.setText("8888 **** **** 8888");
        }

        if(card2_amount != null && !card2_amount.equals("")){
            tv_card2_amount.setText(card2_amount);
        }else {
            // This placeholder uses a dollar sign, unlike the ￥ defaults of the other amounts;
            // BankCardEditDialog uses the same value.
            tv_card2_amount.setText("$10,000.00");
        }

        card3_no = PrefUtil.getInstance(this).getString(PrefUtil.KEY_BANK_CARD3_NO);
        card3_amount = PrefUtil.getInstance(this).getString(PrefUtil.KEY_BANK_CARD3_AMOUNT);
        card3_fz = PrefUtil.getInstance(this).getString(PrefUtil.KEY_BANK_CARD3_FZ);

        if(card3_no != null && !card3_no.equals("")){
            tv_card3_no.setText(card3_no);
        }else {
            tv_card3_no.setText("8888 **** **** 8888");
        }

        if(card3_amount != null && !card3_amount.equals("")){
            tv_card3_amount.setText(card3_amount);
        }else {
            tv_card3_amount.setText("￥100,000.00");
        }

        if(card3_fz != null && !card3_fz.equals("")){
            tv_card3_fz.setText(card3_fz);
        }else {
            // The card 3 default for this value is negative, matching the default in
            // BankCardEditDialog.
            tv_card3_fz.setText("-￥10,000.00");
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Each dialog is shown with this activity as host, which they rely on when casting
        // getActivity() back to BankActivity.
        if (i == R.id.ll_bank_amount) {
            BankAmountDialog.show(this);
        } else if (i == R.id.cd_bank_card1) {
            BankCardEditDialog.show(this);
        } else if (i == R.id.cd_bank_card2) {
            BankCardEditDialog.show(this);
        } else if (i == R.id.cd_bank_card3) {
            BankCardEditDialog.show(this);
        } else if (i == R.id.btn_bank_back) {
            finish();
        }
    }
}

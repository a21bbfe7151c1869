/*
 * Dialog that edits all three card rows of BankActivity at once, seven preference values in total:
 * a card number and amount for each card plus the extra card 3 value under KEY_BANK_CARD3_FZ.
 * update prefills each input from PrefUtil using the same placeholders as BankActivity. Confirm
 * writes every field back and then asks the host activity to redraw, while cancel discards all
 * edits. The host must be a BankActivity because saveAmount casts to it.
 */
package com.sun.jyc.fakewallet.bank;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.sun.jyc.fakewallet.BaseActivity;
import com.sun.jyc.fakewallet.BaseDialogFragment;
import com.sun.jyc.fakewallet.R;
import com.sun.jyc.fakewallet.utils.PrefUtil;

public class BankCardEditDialog extends BaseDialogFragment implements View.OnClickListener {
    private static final String TAG = "BankCardEditDialog";
    /**
     * One input per preference key, paired with the same-numbered String field below.
     */
    private EditText tv_card1_no,tv_card1_amount,tv_card2_no,tv_card2_amount,tv_card3_no,tv_card3_amount,tv_card3_fz;
    /**
     * Values read in update; they are only used there to choose between stored text and
     * placeholder.
     */
    private String card1_no,card1_amount,card2_no,card2_amount,card3_no,card3_amount,card3_fz;
    public static void show(BaseActivity baseActivity) {
        BankCardEditDialog dialog = new BankCardEditDialog();
        dialog.setArguments(new Bundle());
        dialog.show(baseActivity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void initView() {
        tv_card1_no = findViewById(R.id.et_dlg_bank_card1_no);
        tv_card1_amount = findViewById(R.id.et_dlg_bank_card1_amount);

        tv_card2_no = findViewById(R.id.et_dlg_bank_card2_no);
        tv_card2_amount = findViewById(R.id.et_dlg_bank_card2_amount);

        tv_card3_no = findViewById(R.id.et_dlg_bank_card3_no);
        tv_card3_amount = findViewById(R.id.et_dlg_bank_card3_amount);
        tv_card3_fz = findViewById(R.id.et_dlg_bank_card3_fz);

        findViewById(R.id.btn_dlg_bank_card_edit_cancel).setOnClickListener(this);
        findViewById(R.id.btn_dlg_bank_card_edit_confirm).setOnClickListener(this);
    }

    @Override
    public void initData() {
        update();
    }

    /**
     * The defaults mirror BankActivity.update, so an unset field shows the same text in both
     * places; the two lists must be changed together to stay in step.
     */
    private void update() {
        card1_no = PrefUtil.getInstance(getActivity()).getString(PrefUtil.KEY_BANK_CARD1_NO);
        card1_amount = PrefUtil.getInstance(getActivity()).getString(PrefUtil.KEY_BANK_CARD1_AMOUNT);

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

        card2_no = PrefUtil.getInstance(getActivity()).getString(PrefUtil.KEY_BANK_CARD2_NO);
        card2_amount = PrefUtil.getInstance(getActivity()).getString(PrefUtil.KEY_BANK_CARD2_AMOUNT);

        if(card2_no != null && !card2_no.equals("")){
            tv_card2_no.setText(card2_no);
        }else {
            tv_card2_no.setText("8888 **** **** 8888");
        }

        if(card2_amount != null && !card2_amount.equals("")){
            tv_card2_amount.setText(card2_amount);
        }else {
            // Dollar sign here, as in BankActivity's card 2 default.
            tv_card2_amount.setText("$10,000.00");
        }

        card3_no = PrefUtil.getInstance(getActivity()).getString(PrefUtil.KEY_BANK_CARD3_NO);
        card3_amount = PrefUtil.getInstance(getActivity()).getString(PrefUtil.KEY_BANK_CARD3_AMOUNT);
        card3_fz = PrefUtil.getInstance(getActivity()).getString(PrefUtil.KEY_BANK_CARD3_FZ);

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
            tv_card3_fz.setText("-￥10,000.00");
        }
    }

    /**
     * Writes every field, changed or not, so confirming turns placeholders into stored values. On
     * a fresh install, confirming without edits saves "8888 **** **** 8888" under
     * KEY_BANK_CARD1_NO, and later changes to the placeholder strings no longer affect that card.
     * A field that was emptied is saved as "" and shows the placeholder again.
     */
    private void saveAmount() {
        PrefUtil.getInstance(getActivity()).putString(PrefUtil.KEY_BANK_CARD1_NO,tv_card1_no.getText().toString());
        PrefUtil.getInstance(getActivity()).putString(PrefUtil.KEY_BANK_CARD1_AMOUNT,tv_card1_amount.getText().toString());

        PrefUtil.getInstance(getActivity()).putString(PrefUtil.KEY_BANK_CARD2_NO,tv_card2_no.getText().toString());
        PrefUtil.getInstance(getActivity()).putString(PrefUtil.KEY_BANK_CARD2_AMOUNT,tv_card2_amount.getText().toString());

        PrefUtil.getInstance(getActivity()).putString(PrefUtil.KEY_BANK_CARD3_NO,tv_card3_no.getText().toString());
        PrefUtil.getInstance(getActivity()).putString(PrefUtil.KEY_BANK_CARD3_AMOUNT,tv_card3_amount.getText().toString());
        PrefUtil.getInstance(getActivity()).putString(PrefUtil.KEY_BANK_CARD3_FZ,tv_card3_fz.getText().toString());


        // Refreshes BankActivity so all three card rows show the saved values; onClick dismisses
        // the dialog afterwards.
        if(getActivity() != null){
            ((BankActivity)getActivity()).update();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Both buttons close the dialog; only confirm writes preferences.
        if (i == R.id.btn_dlg_bank_card_edit_confirm) {
            saveAmount();
            dismiss();
        } else if (i == R.id.btn_dlg_bank_card_edit_cancel) {
            dismiss();
        }
    }

    @Override
    public int getRootView() {
        return R.layout.dlg_bank_card_edit;
    }
}

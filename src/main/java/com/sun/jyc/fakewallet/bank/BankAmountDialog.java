/*
 * Dialog that edits the two summary figures of BankActivity. initData prefills both fields from
 * PrefUtil, confirm writes both raw texts back and asks the host to redraw, and cancel discards
 * the edits. It must be shown from a BankActivity, because saveAmount casts its host to that
 * class.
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

public class BankAmountDialog extends BaseDialogFragment implements View.OnClickListener {
    private static final String TAG = "BankAmountDialog";

    private EditText et_amount,et_fz;
    private String amount,fz;

    public static void show(BaseActivity baseActivity) {
        BankAmountDialog dialog = new BankAmountDialog();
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
        et_amount = findViewById(R.id.et_dlg_bank_amount);
        et_fz = findViewById(R.id.et_dlg_bank_fz);

        findViewById(R.id.btn_dlg_bank_amount_cancel).setOnClickListener(this);
        findViewById(R.id.btn_dlg_bank_amount_confirm).setOnClickListener(this);
    }

    @Override
    public void initData() {
        updateAmount();
    }

    private void updateAmount() {
        amount = PrefUtil.getInstance(getActivity()).getString(PrefUtil.KEY_BANK_AMOUNT);
        fz = PrefUtil.getInstance(getActivity()).getString(PrefUtil.KEY_BANK_FZ);

        if(amount != null && !amount.equals("")){
            et_amount.setText(amount);
        }else {
            // An unset value prefills only the currency sign, not the activity's ￥10,000.00
            // placeholder.
            et_amount.setText("￥");
        }

        if(fz != null && !fz.equals("")){
            et_fz.setText(fz);
        }else {
            et_fz.setText("￥");
        }
    }

    /**
     * Text is stored exactly as typed, without validation. If the user confirms the prefilled "￥"
     * unchanged, that non-empty string is saved and BankActivity then shows "￥" rather than its
     * default. Clearing the field entirely saves "" and brings the default back.
     */
    private void saveAmount() {
        String amount = et_amount.getText().toString();
        String fz = et_fz.getText().toString();

        PrefUtil.getInstance(getActivity()).putString(PrefUtil.KEY_BANK_AMOUNT,amount);
        PrefUtil.getInstance(getActivity()).putString(PrefUtil.KEY_BANK_FZ,fz);

        // Redraws the host so the new figures appear as soon as confirm is pressed.
        if(getActivity() != null){
            ((BankActivity)getActivity()).update();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_dlg_bank_amount_confirm) {
            saveAmount();
            dismiss();
        } else if (i == R.id.btn_dlg_bank_amount_cancel) {
            dismiss();
        }
    }

    @Override
    public int getRootView() {
        return R.layout.dlg_bank_amount;
    }
}

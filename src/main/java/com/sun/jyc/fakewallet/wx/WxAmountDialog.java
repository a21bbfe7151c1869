/*
 * Edits the WeChat balance. The field is filled from the value stored under KEY_WX_AMOUNT. Confirm
 * writes the typed text back and asks the host WxActivity to redisplay it, then closes the dialog;
 * cancel closes it without writing.
 */
package com.sun.jyc.fakewallet.wx;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.sun.jyc.fakewallet.BaseActivity;
import com.sun.jyc.fakewallet.BaseDialogFragment;
import com.sun.jyc.fakewallet.R;
import com.sun.jyc.fakewallet.utils.PrefUtil;

/**
 * 设置微信余额
 */
public class WxAmountDialog extends BaseDialogFragment implements View.OnClickListener {
    private static final String TAG = "WxAmountDialog";

    private EditText et_amount;
    private String amount;

    /**
     * Passes an empty arguments bundle and shows under TAG through the host's support fragment
     * manager.
     */
    public static void show(BaseActivity activity){
        WxAmountDialog dialog = new WxAmountDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);

        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public int getRootView() {
        return R.layout.dlg_wx_amount;
    }

    @Override
    public void onStart() {
        super.onStart();

        //设置背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void initView() {
        et_amount = findViewById(R.id.et_dlg_wx_amount);

        findViewById(R.id.btn_dlg_wx_cancel).setOnClickListener(this);
        findViewById(R.id.btn_dlg_wx_confirm).setOnClickListener(this);

    }

    @Override
    public void initData() {
        updateAmount();

    }

    private void updateAmount() {
        amount = PrefUtil.getInstance(getActivity()).getString(PrefUtil.KEY_WX_AMOUNT);
        // A missing or empty value leaves the field blank, so the user does not edit the screen's
        // placeholder text.
        if (amount == null || amount.equals("")) {
            et_amount.setText("");
        } else {
            et_amount.setText(amount);
        }
    }

    private void saveAmount() {
        // Saved exactly as typed, with no number parsing. Saving an empty field stores "", which
        // WxActivity shows as its 0.00 hint.
        String str = et_amount.getText().toString();
        PrefUtil.getInstance(getActivity()).putString(PrefUtil.KEY_WX_AMOUNT, str);

        // The host must be WxActivity; any other activity would make the cast throw
        // ClassCastException.
        if (getActivity() != null) {
            ((WxActivity) getActivity()).updateAmount();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_dlg_wx_confirm) {
            // Saving before dismiss lets the refresh call reach the host activity before the
            // dialog is torn down.
            saveAmount();
            dismiss();
        } else if (id == R.id.btn_dlg_wx_cancel) {
            dismiss();
        }
    }
}

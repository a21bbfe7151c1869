/*
 * Dialog that edits the stored balance. It pre-fills an EditText from PrefUtil.KEY_ZFB_AMOUNT and,
 * on confirm, writes the text back and asks the hosting ZfbActivity to redraw. Cancel dismisses
 * without saving.
 */
package com.sun.jyc.fakewallet.zfb;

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
 * 支付宝设置金额对话框
 */
public class ZfbAmountDialog extends BaseDialogFragment implements View.OnClickListener {
    private static final String TAG = "ZfbAmountDialog";


    private EditText et_amount;
    private String amount;

    public static void show(BaseActivity activity) {
        ZfbAmountDialog dialog = new ZfbAmountDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing the window background in onStart, once the dialog exists, lets the layout's own
        // shape show instead of the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void initView() {
        // These ids come from dlg_wx_amount, the layout that getRootView returns.
        et_amount = findViewById(R.id.et_dlg_wx_amount);

        findViewById(R.id.btn_dlg_wx_cancel).setOnClickListener(this);
        findViewById(R.id.btn_dlg_wx_confirm).setOnClickListener(this);
    }

    @Override
    public void initData() {
        updateAmount();
    }

    private void updateAmount() {
        amount = PrefUtil.getInstance(getActivity()).getString(PrefUtil.KEY_ZFB_AMOUNT);
        if (amount != null && !amount.equals("")) {
            et_amount.setText(amount);
        } else {
            et_amount.setText("");
        }
    }

    /**
     * Saves the text exactly as typed, empty included, so an empty field makes ZfbActivity fall
     * back to its placeholder prompt.
     */
    private void saveAmount() {
        String amount = et_amount.getText().toString();
        PrefUtil.getInstance(getActivity()).putString(PrefUtil.KEY_ZFB_AMOUNT, amount);
        // The cast requires that this dialog was shown from a ZfbActivity. The null check skips
        // the refresh if the fragment has no activity.
        if (getActivity() != null) {
            ((ZfbActivity) getActivity()).updateAmount();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_dlg_wx_confirm) {
            // Saving happens before dismiss, while the fragment is still attached to its activity.
            saveAmount();
            dismiss();
        } else if (id == R.id.btn_dlg_wx_cancel) {
            dismiss();
        }
    }

    @Override
    public int getRootView() {
        return R.layout.dlg_wx_amount;
    }
}

/*
 * Dialog that edits the dlq and ylq values shown on ZfbActivity. It reads both from PrefUtil into
 * two EditTexts and writes both back on confirm. It then calls ZfbActivity.updateAmount, which
 * redraws the balance as well as these two values.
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
 * 支付宝设置 dlq / ylq 两项数值的对话框
 */
public class ZfbDLQDialog extends BaseDialogFragment implements View.OnClickListener {
    private static final String TAG = "ZfbAmountDialog";

    /**
     * These are filled in initData, after initView has found the EditTexts.
     */
    private EditText et_dlq, et_ylq;
    private String amount_dlq, amount_ylq;


    public static void show(BaseActivity activity) {
        ZfbDLQDialog dialog = new ZfbDLQDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void initView() {
        et_dlq = findViewById(R.id.et_dlg_zfb_dlq);
        et_ylq = findViewById(R.id.et_dlg_zfb_ylq);
        findViewById(R.id.btn_dlg_zfb_dlq_cancel).setOnClickListener(this);
        findViewById(R.id.btn_dlg_zfb_dlq_confirm).setOnClickListener(this);
    }

    @Override
    public void initData() {
        updateAmount();
    }

    /**
     * Missing or empty values leave the field blank instead of pre-filling "0", even though
     * ZfbActivity displays "0" for the same state.
     */
    private void updateAmount() {
        amount_dlq = PrefUtil.getInstance(getActivity()).getString(PrefUtil.KEY_ZFB_DLQ);
        amount_ylq = PrefUtil.getInstance(getActivity()).getString(PrefUtil.KEY_ZFB_YLQ);
        if (amount_dlq != null && !amount_dlq.equals("")) {
            et_dlq.setText(amount_dlq);
        } else {
            et_dlq.setText("");
        }
        if (amount_ylq != null && !amount_ylq.equals("")) {
            et_ylq.setText(amount_ylq);
        } else {
            et_ylq.setText("");
        }
    }

    /**
     * Both keys are overwritten on every confirm, and leaving a field empty stores "", which makes
     * ZfbActivity show "0" for it.
     */
    private void saveAmount() {
        String amount_dlq = et_dlq.getText().toString();
        String amount_ylq = et_ylq.getText().toString();
        PrefUtil.getInstance(getActivity()).putString(PrefUtil.KEY_ZFB_DLQ, amount_dlq);
        PrefUtil.getInstance(getActivity()).putString(PrefUtil.KEY_ZFB_YLQ, amount_ylq);

        // The cast requires the host to be a ZfbActivity, and the null check skips the refresh
        // when the fragment has no activity.
        if (getActivity() != null) {
            ((ZfbActivity) getActivity()).updateAmount();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel closes without touching the stored values.
        if (id == R.id.btn_dlg_zfb_dlq_confirm) {
            saveAmount();
            dismiss();
        } else if (id == R.id.btn_dlg_zfb_dlq_cancel) {
            dismiss();
        }
    }


    @Override
    public int getRootView() {
        return R.layout.dlg_zfb_dlq;
    }
}

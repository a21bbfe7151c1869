/*
 * Warning dialog opened through the static show helper. Confirming saves a preference and closes
 * the dialog, while cancelling closes it and also finishes the host activity, so the host cannot
 * stay open past the dialog without a confirm. The checkbox decides whether true or false is
 * stored under KEY_SHOW_MAIN_WARING.
 */
package com.sun.jyc.fakewallet;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.sun.jyc.fakewallet.utils.PrefUtil;

public class MainWaringDialog extends BaseDialogFragment implements View.OnClickListener {
    private static final String TAG = "MainWaringDialog";

    private CheckBox cb ;

    public static void show(BaseActivity baseActivity) {
        MainWaringDialog dialog = new MainWaringDialog();
        dialog.setArguments(new Bundle());
        dialog.show(baseActivity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent window background leaves only the layout's own shape visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void initView() {
        cb = findViewById(R.id.cb_dlg_main_waring);
        findViewById(R.id.btn_dlg_main_waring_cancel).setOnClickListener(this);
        findViewById(R.id.btn_dlg_main_waring_confirm).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_dlg_main_waring_confirm) {
            // Stores the inverse of the checkbox: ticked saves false, unticked saves true.
            PrefUtil.getInstance(getActivity()).putBoolean(PrefUtil.KEY_SHOW_MAIN_WARING,!cb.isChecked());
            dismiss();
        } else if (i == R.id.btn_dlg_main_waring_cancel) {
            dismiss();
            // Cancelling ends the host activity as well, not just the dialog.
            getActivity().finish();
        }
    }

    @Override
    public int getRootView() {
        return R.layout.dlg_main_waring;
    }
}

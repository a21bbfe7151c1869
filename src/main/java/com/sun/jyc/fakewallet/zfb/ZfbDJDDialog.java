/*
 * Dialog that edits the five djd lines shown on ZfbActivity. It loads each line from its PrefUtil
 * key into an EditText, substituting the same defaults the activity uses. On confirm it stores all
 * five and calls ZfbActivity.updateDjd, while cancel dismisses without writing anything.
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
 * 支付宝设置五行展示文字的对话框
 */
public class ZfbDJDDialog extends BaseDialogFragment implements View.OnClickListener {
    private static final String TAG = "ZfbDJDDialog";

    /**
     * There is one EditText and one cached string per line, numbered 1 to 5 to match KEY_ZFB_DJD1
     * to KEY_ZFB_DJD5.
     */
    private EditText et_djd1, et_djd2, et_djd3, et_djd4, et_djd5;
    private String djd1, djd2, djd3, djd4, djd5;

    public static void show(BaseActivity activity) {
        ZfbDJDDialog dialog = new ZfbDJDDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the default dialog background so the layout draws its own.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Override
    public void initView() {
        et_djd1 = findViewById(R.id.et_dlg_zfb_djd_1);
        et_djd2 = findViewById(R.id.et_dlg_zfb_djd_2);
        et_djd3 = findViewById(R.id.et_dlg_zfb_djd_3);
        et_djd4 = findViewById(R.id.et_dlg_zfb_djd_4);
        et_djd5 = findViewById(R.id.et_dlg_zfb_djd_5);

        findViewById(R.id.btn_dlg_zfb_djd_cancel).setOnClickListener(this);
        findViewById(R.id.btn_dlg_zfb_djd_confirm).setOnClickListener(this);
    }

    @Override
    public void initData() {
        updateDjd();
    }

    private void updateDjd() {
        djd1 = PrefUtil.getInstance(getActivity()).getString(PrefUtil.KEY_ZFB_DJD1);
        djd2 = PrefUtil.getInstance(getActivity()).getString(PrefUtil.KEY_ZFB_DJD2);
        djd3 = PrefUtil.getInstance(getActivity()).getString(PrefUtil.KEY_ZFB_DJD3);
        djd4 = PrefUtil.getInstance(getActivity()).getString(PrefUtil.KEY_ZFB_DJD4);
        djd5 = PrefUtil.getInstance(getActivity()).getString(PrefUtil.KEY_ZFB_DJD5);
        if (djd1 != null && !djd1.equals("")) {
            et_djd1.setText(djd1);
        } else {
            et_djd1.setText("41,084,282人");
        }
        if (djd2 != null && !djd2.equals("")) {
            et_djd2.setText(djd2);
        } else {
            et_djd2.setText("漳州市王***妹");
        }
        if (djd3 != null && !djd3.equals("")) {
            et_djd3.setText(djd3);
        } else {
            et_djd3.setText("参与钓鱼夺宝中奖18.8元");
        }
        if (djd4 != null && !djd4.equals("")) {
            et_djd4.setText(djd4);
        } else {
            et_djd4.setText("上海市i***8");
        }
        if (djd5 != null && !djd5.equals("")) {
            et_djd5.setText(djd5);
        } else {
            et_djd5.setText("使用充享惠进行天猫购物金充值");
        }
    }

    /**
     * All five fields are written on every confirm, including unchanged ones. A field the user
     * empties is stored as "", which ZfbActivity then shows as its default line.
     */
    private void saveDjd() {
        String d1 = et_djd1.getText().toString();
        String d2 = et_djd2.getText().toString();
        String d3 = et_djd3.getText().toString();
        String d4 = et_djd4.getText().toString();
        String d5 = et_djd5.getText().toString();
        PrefUtil.getInstance(getActivity()).putString(PrefUtil.KEY_ZFB_DJD1, d1);
        PrefUtil.getInstance(getActivity()).putString(PrefUtil.KEY_ZFB_DJD2, d2);
        PrefUtil.getInstance(getActivity()).putString(PrefUtil.KEY_ZFB_DJD3, d3);
        PrefUtil.getInstance(getActivity()).putString(PrefUtil.KEY_ZFB_DJD4, d4);
        PrefUtil.getInstance(getActivity()).putString(PrefUtil.KEY_ZFB_DJD5, d5);

        // The refresh is skipped if the fragment has lost its activity. Otherwise the cast needs
        // the host to be a ZfbActivity.
        if (getActivity() != null) {
            ((ZfbActivity) getActivity()).updateDjd();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirm saves and then closes, while cancel only closes and leaves the stored lines
        // unchanged.
        if (id == R.id.btn_dlg_zfb_djd_confirm) {
            saveDjd();
            dismiss();
        } else if (id == R.id.btn_dlg_zfb_djd_cancel) {
            dismiss();
        }
    }


    @Override
    public int getRootView() {
        return R.layout.dlg_zfb_djd;
    }
}

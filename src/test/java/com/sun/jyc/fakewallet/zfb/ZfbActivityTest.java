/*
 * Tests of the ZFB screen opened from the home button. They check its defaults, the amount dialog,
 * the dlq/ylq dialog and the five-line djd dialog. The amount and dlq dialogs share the tag
 * ZfbAmountDialog, and the amount dialog is read through the et_dlg_wx_amount and
 * btn_dlg_wx_confirm ids.
 */
package com.sun.jyc.fakewallet.zfb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sun.jyc.fakewallet.R;
import com.sun.jyc.fakewallet.ScreenTest;
import com.sun.jyc.fakewallet.utils.PrefUtil;

import org.junit.Test;

public class ZfbActivityTest extends ScreenTest {

    @Test
    public void showsEveryDefaultAndBackFinishes() throws Exception {
        ZfbActivity zfb = open(R.id.btn_main_zfb);

        assertEquals("0.00(点击即可设置金额)", text(zfb, R.id.tv_zfb_amount));
        assertEquals("0", text(zfb, R.id.tv_zfb_dlq));
        assertEquals("0", text(zfb, R.id.tv_zfb_ylq));
        // These five djd lines are the defaults shown when nothing is stored.
        assertEquals("41,084,282人", text(zfb, R.id.tv_zfb_djd1));
        assertEquals("漳州市王***妹", text(zfb, R.id.tv_zfb_djd2));
        assertEquals("参与钓鱼夺宝中奖18.8元", text(zfb, R.id.tv_zfb_djd3));
        assertEquals("上海市i***8", text(zfb, R.id.tv_zfb_djd4));
        assertEquals("使用充享惠进行天猫购物金充值", text(zfb, R.id.tv_zfb_djd5));

        tap(zfb.findViewById(R.id.btn_zfb_back));
        assertTrue(zfb.isFinishing());
    }

    @Test
    public void amountDialogStartsEmptyAndStoresTheAmount() throws Exception {
        ZfbActivity zfb = open(R.id.btn_main_zfb);

        tap(zfb.findViewById(R.id.ll_zfb_amount));
        View dialog = dialog(zfb, "ZfbAmountDialog");
        // The amount dialog starts empty when nothing is stored.
        assertEquals("", text(dialog, R.id.et_dlg_wx_amount));
        type(dialog, R.id.et_dlg_wx_amount, "520.00");
        tap(dialog.findViewById(R.id.btn_dlg_wx_confirm));

        assertNull(dialog(zfb, "ZfbAmountDialog"));
        assertEquals("520.00", PrefUtil.getInstance(zfb).getString(PrefUtil.KEY_ZFB_AMOUNT));
        assertEquals("520.00", text(zfb, R.id.tv_zfb_amount));
    }

    @Test
    public void dlqDialogStoresBothAndAnEmptyOneShowsItsDefault() throws Exception {
        ZfbActivity zfb = open(R.id.btn_main_zfb);

        tap(zfb.findViewById(R.id.ll_zfb_dlq));
        // The dlq row opens a dialog under the same tag as the amount row, but with the
        // et_dlg_zfb_dlq and et_dlg_zfb_ylq fields.
        View dialog = dialog(zfb, "ZfbAmountDialog");
        type(dialog, R.id.et_dlg_zfb_dlq, "3");
        type(dialog, R.id.et_dlg_zfb_ylq, "7");
        tap(dialog.findViewById(R.id.btn_dlg_zfb_dlq_confirm));
        assertEquals("3", text(zfb, R.id.tv_zfb_dlq));
        assertEquals("7", text(zfb, R.id.tv_zfb_ylq));

        tap(zfb.findViewById(R.id.ll_zfb_dlq));
        dialog = dialog(zfb, "ZfbAmountDialog");
        // Reopening the dialog prefills it with the stored "3".
        assertEquals("3", text(dialog, R.id.et_dlg_zfb_dlq));
        type(dialog, R.id.et_dlg_zfb_dlq, "");
        tap(dialog.findViewById(R.id.btn_dlg_zfb_dlq_confirm));
        // An emptied dlq shows its default "0", while ylq keeps the stored "7".
        assertEquals("0", text(zfb, R.id.tv_zfb_dlq));
        assertEquals("7", text(zfb, R.id.tv_zfb_ylq));
    }

    @Test
    public void djdDialogStartsWithTheShownLinesAndCancelWritesNothing() throws Exception {
        ZfbActivity zfb = open(R.id.btn_main_zfb);

        tap(zfb.findViewById(R.id.cv_zfb_djd));
        View dialog = dialog(zfb, "ZfbDJDDialog");
        // The djd dialog opens with the lines that are shown, defaults included.
        assertEquals("41,084,282人", text(dialog, R.id.et_dlg_zfb_djd_1));
        type(dialog, R.id.et_dlg_zfb_djd_1, "1人");
        type(dialog, R.id.et_dlg_zfb_djd_5, "五");
        tap(dialog.findViewById(R.id.btn_dlg_zfb_djd_confirm));
        assertEquals("1人", text(zfb, R.id.tv_zfb_djd1));
        // A line that was not edited keeps its default.
        assertEquals("漳州市王***妹", text(zfb, R.id.tv_zfb_djd2));
        assertEquals("五", text(zfb, R.id.tv_zfb_djd5));

        tap(zfb.findViewById(R.id.cv_zfb_djd));
        dialog = dialog(zfb, "ZfbDJDDialog");
        type(dialog, R.id.et_dlg_zfb_djd_1, "2人");
        tap(dialog.findViewById(R.id.btn_dlg_zfb_djd_cancel));
        assertNull(dialog(zfb, "ZfbDJDDialog"));
        // Cancel after typing "2人" leaves the stored "1人" unchanged.
        assertEquals("1人", PrefUtil.getInstance(zfb).getString(PrefUtil.KEY_ZFB_DJD1));
        assertEquals("1人", text(zfb, R.id.tv_zfb_djd1));
    }
}

/*
 * Tests of the WX screen opened from the home button. They check its default text and font, and
 * how its amount dialog (tag WxAmountDialog) stores, keeps on cancel, and clears the amount.
 */
package com.sun.jyc.fakewallet.wx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.sun.jyc.fakewallet.R;
import com.sun.jyc.fakewallet.ScreenTest;
import com.sun.jyc.fakewallet.utils.PrefUtil;

import org.junit.Test;

public class WxActivityTest extends ScreenTest {

    @Test
    public void showsTheDefaultInTheAssetFontAndBackFinishes() throws Exception {
        WxActivity wx = open(R.id.btn_main_wx);

        TextView amount = wx.findViewById(R.id.tv_wx_amount);
        assertEquals("0.00(点击即可设置金额)", amount.getText().toString());
        // The shadow records the asset path the typeface was created from.
        assertEquals("fonts/WeChatSansStd-Medium.ttf",
                shadowOf(amount.getTypeface()).getFontDescription().getFamilyName());

        tap(wx.findViewById(R.id.btn_wx_back));
        assertTrue(wx.isFinishing());
    }

    @Test
    public void amountDialogStoresTheTextAsTypedCancelWritesNothingEmptyBringsTheDefault() throws Exception {
        WxActivity wx = open(R.id.btn_main_wx);

        tap(wx.findViewById(R.id.ll_wx_amount));
        View dialog = dialog(wx, "WxAmountDialog");
        // With nothing stored the field starts empty, not with the default text shown on screen.
        assertEquals("", text(dialog, R.id.et_dlg_wx_amount));
        type(dialog, R.id.et_dlg_wx_amount, "12,345.67");
        tap(dialog.findViewById(R.id.btn_dlg_wx_confirm));
        assertNull(dialog(wx, "WxAmountDialog"));
        assertEquals("12,345.67", text(wx, R.id.tv_wx_amount));

        tap(wx.findViewById(R.id.ll_wx_amount));
        dialog = dialog(wx, "WxAmountDialog");
        // Reopening the dialog prefills it with the stored text.
        assertEquals("12,345.67", text(dialog, R.id.et_dlg_wx_amount));
        type(dialog, R.id.et_dlg_wx_amount, "1");
        tap(dialog.findViewById(R.id.btn_dlg_wx_cancel));
        assertNull(dialog(wx, "WxAmountDialog"));
        // Cancel after typing "1" writes nothing, so the store still holds "12,345.67".
        assertEquals("12,345.67", PrefUtil.getInstance(wx).getString(PrefUtil.KEY_WX_AMOUNT));
        assertEquals("12,345.67", text(wx, R.id.tv_wx_amount));

        tap(wx.findViewById(R.id.ll_wx_amount));
        dialog = dialog(wx, "WxAmountDialog");
        type(dialog, R.id.et_dlg_wx_amount, "");
        tap(dialog.findViewById(R.id.btn_dlg_wx_confirm));
        // Confirming an empty field brings back the default text.
        assertEquals("0.00(点击即可设置金额)", text(wx, R.id.tv_wx_amount));
    }
}

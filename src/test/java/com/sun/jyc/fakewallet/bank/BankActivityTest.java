/*
 * Tests of the bank screen opened from the home button. They cover its defaults with empty prefs,
 * the amount dialog (tag BankAmountDialog) and the card dialog (tag BankCardEditDialog). Each
 * saved value is checked on screen and, where it matters, in PrefUtil.
 */
package com.sun.jyc.fakewallet.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sun.jyc.fakewallet.R;
import com.sun.jyc.fakewallet.ScreenTest;
import com.sun.jyc.fakewallet.utils.PrefUtil;

import org.junit.Test;

public class BankActivityTest extends ScreenTest {

    @Test
    public void showsEveryDefaultAndBackFinishes() throws Exception {
        BankActivity bank = open(R.id.btn_main_bank);

        // These are the defaults shown when nothing is stored, since ScreenTest clears the prefs
        // first.
        assertEquals("￥10,000.00", text(bank, R.id.tv_bank_amount));
        assertEquals("￥0.00", text(bank, R.id.tv_bank_liabilities));
        assertEquals("8888 **** **** 8888", text(bank, R.id.tv_bank_card1_no));
        assertEquals("￥10,000.00", text(bank, R.id.tv_bank_card1_amount));
        assertEquals("8888 **** **** 8888", text(bank, R.id.tv_bank_card2_no));
        // Card 2 alone shows a dollar sign.
        assertEquals("$10,000.00", text(bank, R.id.tv_bank_card2_amount));
        assertEquals("8888 **** **** 8888", text(bank, R.id.tv_bank_card3_no));
        assertEquals("￥100,000.00", text(bank, R.id.tv_bank_card3_amount));
        assertEquals("-￥10,000.00", text(bank, R.id.tv_bank_card3_liabilitie));

        tap(bank.findViewById(R.id.btn_bank_back));
        assertTrue(bank.isFinishing());
    }

    @Test
    public void amountDialogStoresTotalAndLiabilitiesAndCancelWritesNothing() throws Exception {
        BankActivity bank = open(R.id.btn_main_bank);

        tap(bank.findViewById(R.id.ll_bank_amount));
        View dialog = dialog(bank, "BankAmountDialog");
        // With nothing stored, the field starts with just the currency sign, not the "￥10,000.00"
        // shown on screen.
        assertEquals("￥", text(dialog, R.id.et_dlg_bank_amount));
        type(dialog, R.id.et_dlg_bank_amount, "￥99.00");
        // et_dlg_bank_fz is the field that fills tv_bank_liabilities.
        type(dialog, R.id.et_dlg_bank_fz, "￥1.00");
        tap(dialog.findViewById(R.id.btn_dlg_bank_amount_confirm));
        assertEquals("￥99.00", text(bank, R.id.tv_bank_amount));
        assertEquals("￥1.00", text(bank, R.id.tv_bank_liabilities));

        tap(bank.findViewById(R.id.ll_bank_amount));
        dialog = dialog(bank, "BankAmountDialog");
        // "￥0" is typed and then cancelled, so the stored and shown total must both stay "￥99.00".
        type(dialog, R.id.et_dlg_bank_amount, "￥0");
        tap(dialog.findViewById(R.id.btn_dlg_bank_amount_cancel));
        assertNull(dialog(bank, "BankAmountDialog"));
        assertEquals("￥99.00", PrefUtil.getInstance(bank).getString(PrefUtil.KEY_BANK_AMOUNT));
        assertEquals("￥99.00", text(bank, R.id.tv_bank_amount));
    }

    @Test
    public void everyCardOpensTheCardDialogWhichStoresAllSevenFields() throws Exception {
        BankActivity bank = open(R.id.btn_main_bank);
        // Cards 1 and 2 each open the same dialog. Cancel closes it so that the next tap opens a
        // fresh one.
        for (int card : new int[] {R.id.cd_bank_card1, R.id.cd_bank_card2}) {
            tap(bank.findViewById(card));
            tap(dialog(bank, "BankCardEditDialog").findViewById(R.id.btn_dlg_bank_card_edit_cancel));
        }

        tap(bank.findViewById(R.id.cd_bank_card3));
        View dialog = dialog(bank, "BankCardEditDialog");
        // The dialog opened from card 3 also holds card 2's amount, because it edits all seven
        // card fields at once.
        assertEquals("$10,000.00", text(dialog, R.id.et_dlg_bank_card2_amount));
        type(dialog, R.id.et_dlg_bank_card1_no, "6222 **** **** 0001");
        // A field emptied before confirm leaves its default, "-￥10,000.00", on screen.
        type(dialog, R.id.et_dlg_bank_card3_fz, "");
        tap(dialog.findViewById(R.id.btn_dlg_bank_card_edit_confirm));

        assertNull(dialog(bank, "BankCardEditDialog"));
        assertEquals("6222 **** **** 0001", text(bank, R.id.tv_bank_card1_no));
        // Confirm also stores fields that were not touched, here card 2's default amount.
        assertEquals("$10,000.00", PrefUtil.getInstance(bank).getString(PrefUtil.KEY_BANK_CARD2_AMOUNT));
        assertEquals("-￥10,000.00", text(bank, R.id.tv_bank_card3_liabilitie));
    }
}

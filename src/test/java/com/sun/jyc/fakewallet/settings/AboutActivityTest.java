/*
 * Test of the About screen opened from the home button. It checks the action bar title, the
 * version line (a string resource followed by " 1.7") and the tips text, which is underlined and
 * opens the warning dialog when tapped.
 */
package com.sun.jyc.fakewallet.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.widget.TextView;

import com.sun.jyc.fakewallet.R;
import com.sun.jyc.fakewallet.ScreenTest;

import org.junit.Test;

public class AboutActivityTest extends ScreenTest {

    @Test
    public void showsTitleAndVersionAndItsUnderlinedTipsOpenTheWarning() throws Exception {
        AboutActivity about = open(R.id.btn_main_about);

        assertEquals(about.getString(R.string.title_activity_about), about.getActionBar().getTitle());
        assertEquals(about.getString(R.string.about_version_name) + " 1.7", text(about, R.id.tv_about_version));

        TextView tips = about.findViewById(R.id.tv_about_tips);
        // Checks the paint flag, so the underline must come from the view's flags and not from
        // styled text.
        assertTrue((tips.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        tap(tips);
        assertNotNull(dialog(about, "MainWaringDialog"));
    }
}

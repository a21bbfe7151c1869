/*
 * Tests of the warning flow on the home screen, run through ScreenTest, which clears the stored
 * prefs before each test. Each test finds the warning by its fragment tag "MainWaringDialog" and
 * presses its buttons with tap, so posted fragment work has run before the asserts.
 */
package com.sun.jyc.fakewallet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.sun.jyc.fakewallet.utils.PrefUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The home screen and its warning dialog. The first test starts the app as the launcher does.
 */
public class MainActivityTest extends ScreenTest {

    @Test
    public void startFromTheLauncherShowsTheWarning() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the start screen from the manifest's launch intent instead of naming
        // MainActivity. The test therefore fails if that entry stops leading to a screen that
        // shows the warning.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        // The cast is needed because dialog() reads the support fragment manager.
        FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();

        assertNotNull(dialog(home, "MainWaringDialog"));
    }

    @Test
    public void confirmWithTheBoxTickedStopsTheWarningAndUntickedKeepsIt() {
        View warning = dialog(home(), "MainWaringDialog");
        tap(warning.findViewById(R.id.btn_dlg_main_waring_confirm));
        // A freshly built home screen still shows the warning, so confirming with the box unticked
        // stores nothing that hides it.
        assertNotNull(dialog(home(), "MainWaringDialog"));

        MainActivity home = home();
        warning = dialog(home, "MainWaringDialog");
        ((CheckBox) warning.findViewById(R.id.cb_dlg_main_waring)).setChecked(true);
        tap(warning.findViewById(R.id.btn_dlg_main_waring_confirm));
        assertNull(dialog(home, "MainWaringDialog"));
        assertFalse(home.isFinishing());
        // Uses the literal key, so a change to the stored key's value makes this fail.
        assertFalse(PrefUtil.getInstance(home).getBoolean("key_show_main_waring", true));
        // A new home screen reads the stored false and shows no warning.
        assertNull(dialog(home(), "MainWaringDialog"));
    }

    @Test
    public void cancelClosesTheWarningAndTheHomeScreen() {
        MainActivity home = home();
        // Cancel must both dismiss the dialog and finish the home screen.
        tap(dialog(home, "MainWaringDialog").findViewById(R.id.btn_dlg_main_waring_cancel));

        assertNull(dialog(home, "MainWaringDialog"));
        assertTrue(home.isFinishing());
    }
}

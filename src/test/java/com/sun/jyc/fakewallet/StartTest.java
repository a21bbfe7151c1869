package com.sun.jyc.fakewallet;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does: the manifest's launcher activity, with the warning on top.
 */
@RunWith(SandboxRunner.class)
public class StartTest {

    @Test
    public void launcherActivityShowsTheWarning() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();

        DialogFragment warning = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("MainWaringDialog");
        assertTrue(warning.getDialog().isShowing());
    }
}

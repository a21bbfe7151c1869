/*
 * Abstract base for the screen tests, run under SandboxRunner. home builds a MainActivity through
 * Robolectric's controller, and open taps one of its buttons and builds the screen from the
 * recorded intent. dialog finds a shown dialog by fragment tag, and text and type read or fill its
 * fields. Every tap idles the main looper, so dialog shows and dismissals and posted ad loads have
 * finished before a test asserts.
 */
package com.sun.jyc.fakewallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.sun.jyc.fakewallet.utils.PrefUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the app as a person would: opens screens from the home screen, taps, types.
 */
@RunWith(SandboxRunner.class)
public abstract class ScreenTest {

    /**
     * PrefUtil keeps the first test's context for the whole run, so each test starts by clearing
     * what that instance holds.
     */
    @Before
    public void clearPrefs() {
        // commit writes synchronously, so the clear is done before the test's first screen reads
        // the prefs.
        PrefUtil.getInstance(RuntimeEnvironment.getApplication()).getDefaultShare().edit().clear().commit();
    }

    protected static MainActivity home() {
        // setup runs create through resume, so initData has already run, and with it the warning
        // check.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Taps the home screen's button and returns the screen that it starts.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(int homeButtonId) throws ClassNotFoundException {
        MainActivity home = home();
        tap(home.findViewById(homeButtonId));
        // This is null when the tap started nothing, and then the next line throws
        // NullPointerException.
        Intent next = shadowOf(home).getNextStartedActivity();
        // The cast is unchecked: if the started class is not the caller's T, the
        // ClassCastException surfaces at the caller's assignment.
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        // Building from the started intent passes any extras on to the new screen.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Taps the view and runs what the tap posted to the main looper.
     */
    protected static void tap(View view) {
        view.performClick();
        // Runs the work the click posted, such as fragment transactions that show or dismiss a
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The content of the dialog shown under the tag, or null when none shows.
     */
    protected static View dialog(FragmentActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Also returns null when the fragment is still attached but its dialog has been dismissed.
        // The result is the fragment's content view, so ids from the dialog's layout can be looked
        // up in it.
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing() ? dialog.getView() : null;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        // Searches from the decor view so that any view in the activity's window is found.
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Only sets the text. The dialogs read their fields when confirm is tapped.
     */
    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }
}

/*
 * Tests of AdHelper with the ad SDK classes this build uses. With these classes a load reports
 * success on the main looper, and a played interstitial logs once under the tag "AdInternal".
 * Opening screens from the home button makes each one run initAds as the app does.
 */
package com.sun.jyc.fakewallet.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.sun.jyc.fakewallet.R;
import com.sun.jyc.fakewallet.ScreenTest;
import com.sun.jyc.fakewallet.wx.WxActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Ads as the wallet screens load them through BaseActivity.initAds.
 */
public class AdHelperTest extends ScreenTest {

    @Test
    public void screensShowTheirBannerSizeAndPlayTheInterstitial() throws Exception {
        // The expected heights are the banner sizes in dp: 250 for the big ZFB banner and 50 for
        // the other screens.
        assertEquals(250, bannerHeightDp(open(R.id.btn_main_zfb)));
        assertEquals(50, bannerHeightDp(open(R.id.btn_main_wx)));
        assertEquals(50, bannerHeightDp(open(R.id.btn_main_bank)));

        // Three screens were opened, each playing its interstitial once, which gives three play
        // logs.
        assertEquals(3, ShadowLog.getLogsForTag("AdInternal").size());
    }

    @Test
    public void aLoadThatEndsAfterTheScreenIsDestroyedAddsNothing() {
        // Pausing holds the posted load result, so the screen is destroyed before the load is
        // reported.
        shadowOf(Looper.getMainLooper()).pause();
        ActivityController<WxActivity> wx = Robolectric.buildActivity(WxActivity.class).create();
        wx.destroy();
        // Delivers the load only now. The container must stay empty and GONE, which shows that
        // AdHelper drops a result that arrives after destroy.
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout container = wx.get().findViewById(R.id.fl_ad_container);
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void aCallbackSetBeforeInitBannerWithNoneIsStillTold() {
        WxActivity wx = Robolectric.buildActivity(WxActivity.class).setup().get();
        FrameLayout container = new FrameLayout(wx);
        boolean[] told = {false};
        AdHelper adHelper = new AdHelper(wx);
        // The callback is set separately and initBanner gets null; the earlier callback must still
        // be called.
        adHelper.setBannerAdCallback(() -> told[0] = true);
        adHelper.initBanner(container, false, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(told[0]);
        assertEquals(1, container.getChildCount());
    }

    private static int bannerHeightDp(Activity screen) {
        FrameLayout container = screen.findViewById(R.id.fl_ad_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        View banner = container.getChildAt(0);
        // UNSPECIFIED lets the banner report its own size. Dividing by density converts pixels to
        // dp, so at density 2 a height of 500px gives 250.
        banner.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return Math.round(banner.getMeasuredHeight() / screen.getResources().getDisplayMetrics().density);
    }
}

/*
 * Gives every screen a fixed setup order and owns at most one AdHelper per screen. A subclass
 * calls setContentView from onCreate, which runs initView and then initData. A wallet screen then
 * calls initAds, which stores its helper in adHelper. onDestroy reads that same field to release
 * the helper.
 */
package com.sun.jyc.fakewallet;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.sun.jyc.fakewallet.utils.AdHelper;

/**
 * Base for activities: setContentView looks up the views in initView and fills them in initData,
 * and initAds loads the screen's banner and interstitial through AdHelper.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * Only ZFB changes the result of initAds. AdHelperTest measures the ZFB banner at 250dp, while
     * the WX and BANK banners both measure 50dp.
     */
    public enum AdsType { WX, ZFB, BANK }

    private AdHelper adHelper;

    public abstract void initView();

    public abstract void initData();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // initView runs before initData so that data code can use the views looked up here.
        initView();
        initData();
    }

    protected <T extends View> T getViewById(int id) {
        return findViewById(id);
    }

    /**
     * The ad container stays hidden until a banner has loaded into it. ZFB shows the big banner.
     */
    public void initAds(AdsType type) {
        // The layout of any screen that calls this must contain fl_ad_container. Otherwise this
        // returns null and the load callback fails on setVisibility.
        final FrameLayout container = getViewById(R.id.fl_ad_container);
        // Call this once per screen. A second call replaces adHelper, and onDestroy then destroys
        // only the newer helper.
        adHelper = new AdHelper(this);
        adHelper.initBanner(container, type == AdsType.ZFB, new AdHelper.BannerAdCallback() {
            @Override
            public void onBannerLoad() {
                // Runs when the load is reported, which can be after setContentView has returned.
                // AdHelperTest shows that the container stays GONE when the screen is destroyed
                // before that happens.
                container.setVisibility(View.VISIBLE);
            }
        });
        adHelper.loadVideoAd();
    }

    @Override
    protected void onDestroy() {
        // adHelper stays null on screens that never call initAds, such as MainActivity.
        if (adHelper != null) {
            adHelper.destroy();
        }
        super.onDestroy();
    }
}

/*
 * Wraps Vungle ads for one activity: a banner that loads into a FrameLayout the caller supplies,
 * and an interstitial that plays as soon as it has loaded. Both listeners retry a failed load
 * after three seconds through a main-looper handler. destroy() sets a flag that stops pending
 * retries and stops a late banner from being attached. initBanner must run before any banner
 * callback arrives, because the listener uses the container and callback it stores.
 */
package com.sun.jyc.fakewallet.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vungle.ads.AdConfig;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAdListener;
import com.vungle.ads.BannerAdSize;
import com.vungle.ads.BannerView;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.InterstitialAdListener;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.presenter.AdPlayCallback;

public class AdHelper {

    public static final String TAG = "LogHelper";

    //插屏
    private static final String VIDEO_ADS_ID = "YOUR_VIDEO_PLACEMENT_ID";

    /**
     * Holds the banner view; its contents are replaced on each successful load.
     */
    FrameLayout container;
    BannerAd bannerAd;
    /**
     * When true the MREC size is requested, otherwise the standard banner size.
     */
    boolean isBigBanner;
    BannerAdCallback bannerAdCallback;
    /**
     * Checked by the retry runnables and by the banner load callback. Nothing clears it, so after
     * destroy() no retry or late banner gets through.
     */
    boolean isDestroyed = false;
    int bannerFailCount = 0;

    Activity activity;

    public AdHelper(Activity activity) {
        this.activity = activity;
    }

    public void setBannerAdCallback(BannerAdCallback bannerAdCallback) {
        this.bannerAdCallback = bannerAdCallback;
    }

    /**
     * A null container returns without loading. A null callback keeps any callback set earlier
     * through setBannerAdCallback. Each call starts one more load with the new settings.
     */
    public void initBanner(FrameLayout container, boolean isBigBanner, BannerAdCallback callback) {
        if (container == null) return;
        if (callback != null) this.bannerAdCallback = callback;
        this.container = container;
        this.isBigBanner = isBigBanner;

        loadBannerAds();
    }

    private BannerAdListener bannerAdListener = new BannerAdListener() {

        @Override
        public void onAdStart(BaseAd baseAd) {
            // on ad start active
        }

        @Override
        public void onAdImpression(BaseAd baseAd) {
            // on ad impression
        }

        @Override
        public void onAdEnd(BaseAd baseAd) {
            // on ad finish
        }

        @Override
        public void onAdLoaded(BaseAd baseAd) {
            Log.e("VungleAds", "Vungle onAdLoaded");
            // A result that arrives after destroy() is dropped, so no banner is attached
            // afterwards.
            if (isDestroyed) return;
            //通知广告加载成功
            bannerAdCallback.onBannerLoad();
            BannerAd ad = (BannerAd) baseAd;
            BannerView bannerView = ad.getBannerView();
            // WRAP_CONTENT with CENTER_HORIZONTAL keeps the ad at its own size, centred across the
            // container.
            FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
            // Clearing first keeps a single banner in the container when a retry or a second
            // initBanner loads again.
            container.removeAllViews();
            container.addView(bannerView, layoutParams);
        }

        @Override
        public void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError) {
            Log.e("VungleAds", "Vungle onAdFailedToLoad:" + vungleError.getCode() + "-" + vungleError.getErrorMessage());
            // The flag is read when the runnable runs, not when it is posted. A destroy() call
            // inside the 3000 ms window therefore cancels the retry. Every failure schedules one
            // more attempt.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDestroyed) return;
                    loadBannerAds();
                }
            }, 3000);

        }

        @Override
        public void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError) {
            // ad failed to play
        }

        @Override
        public void onAdClicked(BaseAd baseAd) {
            // on ad click active
        }

        @Override
        public void onAdLeftApplication(BaseAd baseAd) {
            // ad left application causing by click
        }
    };

    private void loadBannerAds() {
        // Each call builds a new BannerAd and overwrites the field, so the field always points to
        // the latest request.
        if (isBigBanner) {
            bannerAd = new BannerAd(activity, "YOUR_BIGBANNER_PLACEMENT_ID", BannerAdSize.VUNGLE_MREC);
        } else {
            bannerAd = new BannerAd(activity, "YOUR_BANNER_PLACEMENT_ID", BannerAdSize.BANNER);
        }
        // Loading is asynchronous, and its result comes back through bannerAdListener.
        bannerAd.setAdListener(bannerAdListener);
        bannerAd.load(null);
    }

    /**
     * Set to true each time loadVideoAd starts.
     */
    public boolean isVideoLoading = false;

    public void loadVideoAd() {
        isVideoLoading = true;

        AdConfig adConfig = new AdConfig();
        adConfig.setAdOrientation(2);
        // A new interstitial is built on each call and is not kept in a field; afterwards it is
        // reached only as the baseAd passed to the listener.
        InterstitialAd ad = new InterstitialAd(activity, VIDEO_ADS_ID, adConfig);
        ad.setAdListener(interstitialAdListener);
        ad.load(null);
    }

    /**
     * Bound to the main looper, so retries run on the UI thread whatever thread posted them.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    private InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

        @Override
        public void onAdStart(BaseAd baseAd) {
            // on ad start active
        }

        @Override
        public void onAdImpression(BaseAd baseAd) {
            // on ad impression
        }

        @Override
        public void onAdEnd(BaseAd baseAd) {
            // on ad finish
        }

        @Override
        public void onAdLoaded(BaseAd baseAd) {
            Log.e(TAG, "插屏加载成功");
            InterstitialAd ad = (InterstitialAd) baseAd;
            // Playback starts as soon as loading finishes, through the ad's internal object, with
            // playAdCallback receiving the playback events. So loadVideoAd both loads and shows.
            ad.getAdInternal().play(playAdCallback);
        }

        @Override
        public void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError) {
            Log.e(TAG, "插屏加载出错：" + vungleError.getCode() + " " + vungleError.getMessage());
            // Same retry as the banner: after 3 * 1000 = 3000 ms it loads again unless destroy()
            // was called in the meantime.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDestroyed) return;
                    loadVideoAd();
                }
            }, 3 * 1000);
        }

        @Override
        public void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError) {
            // ad failed to play
        }

        @Override
        public void onAdClicked(BaseAd baseAd) {
            // on ad click active
        }

        @Override
        public void onAdLeftApplication(BaseAd baseAd) {
            // ad left application causing by click
        }
    };

    /**
     * Only sets the flag. Views stay in place and posted runnables still run, but each one sees
     * the flag and returns.
     */
    public void destroy() {
        isDestroyed = true;
    }

    /**
     * Receives the interstitial's playback events and ignores all of them.
     */
    private AdPlayCallback playAdCallback = new AdPlayCallback() {
        @Override
        public void onAdEnd(String s) {
        }

        @Override
        public void onAdStart(String s) {
        }

        @Override
        public void onAdImpression(String id) {
        }

        @Override
        public void onAdRewarded(String s) {
        }

        @Override
        public void onAdClick(String s) {
        }

        @Override
        public void onAdLeftApplication(String s) {
        }

        @Override
        public void onFailure(VungleError vungleError) {
        }
    };

    /**
     * Notified on each successful banner load, just before the banner view is added to the
     * container.
     */
    public interface BannerAdCallback {
        void onBannerLoad();
    }
}

// Stand-in for the ad SDK: an interstitial that plays at once when asked.
package com.vungle.ads;

import android.content.Context;

import com.vungle.ads.internal.AdInternal;

public class InterstitialAd extends BaseAd {

    /**
     * Ignores adConfig, which the SDK applies to the ad.
     */
    public InterstitialAd(Context context, String placementId, AdConfig adConfig) {
        super(context, placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        adListener = listener;
    }

    public AdInternal getAdInternal() {
        return new AdInternal(placementId);
    }
}

// Stand-in for the ad SDK: plays an interstitial, which here starts and ends at once.
package com.vungle.ads.internal;

import android.util.Log;

import com.vungle.ads.internal.presenter.AdPlayCallback;

public class AdInternal {
    private final String placementId;

    public AdInternal(String placementId) {
        this.placementId = placementId;
    }

    public void play(AdPlayCallback callback) {
        Log.i("AdInternal", "play " + placementId);
        callback.onAdStart(placementId);
        callback.onAdEnd(placementId);
    }
}

// Stand-in for the ad SDK (no registry here serves it, and no ad service is reached): only what
// AdHelper uses. A load always succeeds and is reported on the main looper.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class BaseAd {
    final Context context;
    final String placementId;
    BaseAdListener adListener;

    BaseAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void load(String adMarkup) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded(BaseAd.this);
                }
            }
        });
    }
}

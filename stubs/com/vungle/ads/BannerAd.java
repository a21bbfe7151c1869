// Stand-in for the ad SDK: a banner whose view is a plain placeholder of its size.
package com.vungle.ads;

import android.content.Context;

public class BannerAd extends BaseAd {
    private final BannerAdSize size;

    public BannerAd(Context context, String placementId, BannerAdSize size) {
        super(context, placementId);
        this.size = size;
    }

    public void setAdListener(BannerAdListener listener) {
        adListener = listener;
    }

    public BannerView getBannerView() {
        return new BannerView(context, size);
    }
}

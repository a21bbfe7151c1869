// Stand-in for the ad SDK: what a playing ad reports.
package com.vungle.ads.internal.presenter;

import com.vungle.ads.VungleError;

public interface AdPlayCallback {
    void onAdStart(String placementId);

    void onAdImpression(String placementId);

    void onAdEnd(String placementId);

    void onAdRewarded(String placementId);

    void onAdClick(String placementId);

    void onAdLeftApplication(String placementId);

    void onFailure(VungleError error);
}

// Stand-in for the ad SDK: an interstitial's listener.
package com.vungle.ads;

public interface InterstitialAdListener extends BaseAdListener {
}

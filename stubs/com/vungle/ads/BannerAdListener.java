// Stand-in for the ad SDK: a banner's listener.
package com.vungle.ads;

public interface BannerAdListener extends BaseAdListener {
}

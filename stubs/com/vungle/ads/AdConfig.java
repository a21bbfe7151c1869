// Stand-in for the ad SDK: the settings of an ad.
package com.vungle.ads;

public class AdConfig {
    private int adOrientation;

    public void setAdOrientation(int adOrientation) {
        this.adOrientation = adOrientation;
    }
}

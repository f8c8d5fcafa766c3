// Stand-in for the StartApp ad SDK, which no registry here serves: it keeps the interval it is given.
package com.startapp.android.publish.adsCommon;

public class AutoInterstitialPreferences {

    int secondsBetweenAds;

    public AutoInterstitialPreferences setSecondsBetweenAds(int secondsBetweenAds) {
        this.secondsBetweenAds = secondsBetweenAds;
        return this;
    }
}

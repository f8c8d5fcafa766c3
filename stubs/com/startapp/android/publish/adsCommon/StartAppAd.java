// Stand-in for the StartApp ad SDK, which no registry here serves: it logs each call and shows no ad.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    /**
     * The empty body ignores the context, whereas the StartApp SDK's constructor keeps it for
     * loading ads.
     */
    public StartAppAd(Context context) {
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
        Log.i("StartAppAd", "auto interstitial every " + preferences.secondsBetweenAds + " s");
    }

    public static void showAd(Context context) {
        Log.i("StartAppAd", "showAd " + context);
    }

    public static void onBackPressed(Context context) {
        Log.i("StartAppAd", "onBackPressed " + context);
    }
}

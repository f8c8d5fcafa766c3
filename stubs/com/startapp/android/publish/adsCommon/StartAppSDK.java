// Stand-in for the StartApp ad SDK, which no registry here serves: it keeps what it is given and logs it.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    static String appId;
    static boolean returnAds;

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
        StartAppSDK.returnAds = returnAds;
        Log.i("StartAppSDK", "init " + appId + ", returnAds " + returnAds);
    }
}

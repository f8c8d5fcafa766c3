/*
 * Shows the splash layout and starts the ad SDK with at least 20 seconds between automatic
 * interstitials. Two handlers open MainActivity; go uses the application context and adds no ad,
 * while btnOpenActivity uses the activity itself and shows an ad after starting it.
 */
package com.gartevik.eng.circularcolumndesign;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.startapp.android.publish.adsCommon.AutoInterstitialPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class splashActivity extends AppCompatActivity {

    private StartAppAd startAppAd = new StartAppAd(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The SDK is initialised before its interstitial preferences are set.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.setAutoInterstitialPreferences(
                new AutoInterstitialPreferences().setSecondsBetweenAds(20));

    }

    public void go(View view) {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    public void btnOpenActivity(View view) {
        Intent nextIntent = new Intent(this, MainActivity.class);
        startActivity(nextIntent);
        // The ad is shown after MainActivity has been started.
        StartAppAd.showAd(this);
    }


}

/*
 * Designs a circular column from integers typed into a form and writes the results back into
 * fields of the same form. Each press of the design button first requires an active network, then
 * validates the inputs. It then computes a column diameter, a count of main bars and a stirrup
 * spacing in that order, because each later step uses the diameter. The activity also starts the
 * ad SDK, exits by moving its task to the back, and can open the splash screen with an ad.
 */
package com.gartevik.eng.circularcolumndesign;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.AutoInterstitialPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends AppCompatActivity {

    private StartAppAd startAppAd = new StartAppAd(this);

    EditText fcuV, fyV, puV, tV, faiV, faistiV, noMSteel, faiMSteel, spacing, bV;
    Button btn_Design, btn_Exit;



    /**
     * Lets the click handler check text before calling Integer.parseInt, so parsing can't throw;
     * empty text or a decimal such as "12.5" gives false.
     */
    boolean tryParseInt(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // With no active network it shows a toast and returns false, and the design click then
        // does nothing.
        if (cm.getActiveNetworkInfo() == null) {
            Toast.makeText(getApplicationContext(), "you do not have an Internet connection", Toast.LENGTH_LONG).show();
            return false;
        } else {
            return true;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The SDK is initialised before its auto-interstitial preferences are set, here with at
        // least 40 seconds between ads.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.setAutoInterstitialPreferences(
                new AutoInterstitialPreferences().setSecondsBetweenAds(40));

        // These are final locals so the anonymous click listener can read them.
        final EditText fcuV = findViewById (R.id.fcuV);
        final EditText fyV = findViewById (R.id.fyV);
        final EditText puV = findViewById (R.id.puV);
        final EditText tV = findViewById (R.id.tV);
        final EditText faiV = findViewById (R.id.faiV);
        final EditText faistiV = findViewById (R.id.faistiV);
        final EditText noMSteel = findViewById (R.id.noMSteel);
        final EditText faiMSteel = findViewById (R.id.faiMSteel);
        final EditText spacing = findViewById (R.id.spacing);

        Button btn_Design = findViewById (R.id.btn_Design);
        Button btn_Exit = findViewById (R.id.btn_Exit);

        btn_Design.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkConnected()) {
                    // The && chain stops at the first failure, so faiV is parsed only after it has
                    // been checked. The nonzero rule keeps ASS nonzero before the division below.
                    if (tryParseInt(fcuV.getText() .toString())
                            && tryParseInt(fyV .getText() .toString())
                            && tryParseInt(puV .getText() .toString())
                            && tryParseInt(faiV .getText() .toString())
                            && tryParseInt(faistiV .getText() .toString())
                            && Integer.parseInt(faiV.getText().toString()) != 0) {

                        int fcuI = Integer.parseInt(fcuV.getText().toString());
                        int fyI = Integer.parseInt(fyV.getText().toString());
                        int puI = Integer.parseInt(puV.getText().toString());
                        int faiI = Integer.parseInt(faiV.getText().toString());
                        int faistiI = Integer.parseInt(faistiV.getText().toString());

                        /// START CALCULATING DIAMETER OF colum ///
                        double A = (puI * 1000 / (0.35 * fcuI + 0.0067 * fyI));
                        // Example: fcu 25, fy 360, pu 1000 gives A ≈ 89590 and D ≈ 337.8, which
                        // rounds to 338.
                        double D = Math.sqrt((4 * Math.round(A))/3.14);
                        int Dint =(int)Math.round(D);
                        if (Dint < 30){
                            Dint = 30;
                        }
                        // A diameter below 30 is raised to 30, then rounded up to a multiple of 5,
                        // so 338 becomes 340.
                        int rm = Dint % 5;
                        if (rm != 0) {
                            Dint = (Dint + 5) - rm;
                        }
                        tV.setText(String.valueOf(Dint));
                        /// END CALCULATING DIAMETER OF colum ///

                        /// START CALCULATING No. OF MAIN STEEL ///

                        double As = 3.14 / 100 * Dint * Dint / 4;
                        double ASS = faiI * 3.14 * faiI / 400;
                        // The required area is divided by the area of one bar of diameter faiI.
                        double No = As / ASS;
                        int NoI =(int)Math.round(No);
                        if (NoI < 6){
                            NoI = 6;
                        }
                        // The count is at least 6 and an odd count is rounded up to even, so 7
                        // becomes 8.
                        int rm2 = NoI % 2;
                        if (rm2 != 0) {
                            NoI = (NoI + 2) - rm2;
                        }
                        noMSteel.setText(String.valueOf(NoI));
                        faiMSteel.setText(String.valueOf(faiI));

                        int LI;
                        // 1.5 times faiI, capped at 20, so a bar of 16 gives 24, which is capped
                        // to 20.
                        LI = (int)Math.round(1.5*faiI);
                        if (LI > 20){
                            LI = 20;
                        }
                        /// END CALCULATING No. OF MAIN STEEL ///
                        /// start calculating spacing of stirrups
                        double stirAr = 0.785 * Dint * Dint / 4;
                        // integer division
                        double NumOfSt = 100 / LI;
                        double stirLength = (3.14*Dint) -10;
                        double aMs = 3.14 * faistiI * faistiI / 400;
                        // If the LI spacing gives enough stirrup area, LI is shown. Otherwise a
                        // spacing is computed from the required area.
                        if (NumOfSt * stirLength * aMs >= stirAr) {
                            spacing.setText(String.valueOf(LI));
                        } else {
                            // Example: Dint 340 and faistiI 8 give stirAr ≈ 22686.5, stirLength
                            // 1057.6 and aMs ≈ 0.5024, so the spacing is 2.
                            int spacingI = (int)Math.round(100 / stirAr * stirLength * aMs);
                            spacing.setText(String.valueOf(spacingI));
                            if (spacingI < 10) {
                                // A spacing under 10 is replaced by a text prompt in the spacing
                                // field.
                                spacing.setText("Increse Ø");
                            }
                        }
                        /// end calculating spacing of stirrups

                    } else {
                        Toast.makeText(getApplicationContext(), "PLEASE ENTER A VALID VALUE", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }


    // Application Exit Button
    public void exit(View v) {
        // The task is sent to the back before the activity finishes.
        this.moveTaskToBack(true);
        finish();
    }
    public void btnOpenActivity(View view) {

        Intent nextIntent = new Intent(this, splashActivity.class);
        startActivity(nextIntent);
        // The ad is shown after the splash activity has been started.
        StartAppAd.showAd(this);
    }

    @Override
    public void onBackPressed() {
        // The ad SDK handles back first, then the default behaviour runs.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
}

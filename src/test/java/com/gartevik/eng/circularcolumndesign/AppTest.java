/*
 * Robolectric UI tests that drive the app from its launcher screen. start() resolves the
 * manifest's launch intent, click() captures the intent a button fires, and designScreen() feeds
 * the first splash button's intent into MainActivity, so every design test passes through the
 * splash screen as a user would. design() fills the five inputs, presses btn_Design and joins four
 * output fields with spaces. The tests check computed results, input validation toasts, the
 * no-network path and navigation.
 */
package com.gartevik.eng.circularcolumndesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Starts the activity that the manifest names as the launcher, as the app starts. */
    static Activity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity,
        // and the next line then throws a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() runs create, start and resume, so the layout's views exist before any lookup.
        return Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    }

    /** The buttons of a screen's layout, in their order. */
    static ViewGroup buttons(Activity activity) {
        // Assumes the content view's first child is the ViewGroup that holds the buttons; any
        // other root type fails this cast.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Clicks the button at index and returns the intent of the screen that it starts. */
    static Intent click(Activity activity, ViewGroup buttons, int index) {
        buttons.getChildAt(index).performClick();
        // Takes the intent off the shadow's queue, or null if the click started nothing, so
        // callers reading getComponent would then throw.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The design screen, opened from the splash screen's first button. */
    static MainActivity designScreen() throws Exception {
        Activity splash = start();
        // Passing the splash button's intent gives MainActivity whatever extras that screen put on
        // it.
        return Robolectric.buildActivity(MainActivity.class, click(splash, buttons(splash), 0)).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    /** Enters the inputs, presses btn_Design and returns diameter, bar count, bar size and spacing. */
    static String design(MainActivity main, String fcu, String fy, String pu, String fai, String faisti) {
        ((EditText) main.findViewById(R.id.fcuV)).setText(fcu);
        ((EditText) main.findViewById(R.id.fyV)).setText(fy);
        ((EditText) main.findViewById(R.id.puV)).setText(pu);
        ((EditText) main.findViewById(R.id.faiV)).setText(fai);
        ((EditText) main.findViewById(R.id.faistiV)).setText(faisti);
        main.findViewById(R.id.btn_Design).performClick();
        // When the outputs stay empty, the joined result is three spaces, which the failure tests
        // compare against.
        return text(main, R.id.tV) + " " + text(main, R.id.noMSteel) + " " + text(main, R.id.faiMSteel)
                + " " + text(main, R.id.spacing);
    }

    @Test
    public void startShowsSplashScreen() throws Exception {
        Activity splash = start();
        assertTrue(splash instanceof splashActivity);
        // Only the second button's label is checked, against the go_with_ad string resource.
        assertEquals(splash.getString(R.string.go_with_ad),
                ((Button) buttons(splash).getChildAt(1)).getText().toString());
    }

    @Test
    public void splashButtonsOpenDesignScreen() throws Exception {
        Activity splash = start();
        assertEquals(MainActivity.class.getName(), click(splash, buttons(splash), 0).getComponent().getClassName());
        // One splash activity serves both clicks because each captured intent is removed from the
        // queue.
        assertEquals(MainActivity.class.getName(), click(splash, buttons(splash), 1).getComponent().getClassName());
    }

    @Test
    public void designsColumn() throws Exception {
        // For these inputs the spacing field holds a text message rather than a number.
        assertEquals("340 452 16 Increse Ø", design(designScreen(), "25", "360", "1000", "16", "8"));
    }

    @Test
    public void designRules() throws Exception {
        // The three calls reuse one screen, so each design overwrites the previous outputs.
        MainActivity main = designScreen();
        // 30 minimum diameter, 6 minimum bars, spacing 1.5 x 16 capped at 20
        assertEquals("30 6 16 20", design(main, "25", "360", "0", "16", "8"));
        // 1.5 x 12 = 18 stays under the cap
        assertEquals("30 6 12 18", design(main, "25", "360", "0", "12", "8"));
        // 39 bars round up to 40; the spacing is derived from the area
        assertEquals("100 40 16 12", design(main, "25", "360", "88", "16", "10"));
    }

    @Test
    public void invalidInputShowsToast() throws Exception {
        MainActivity main = designScreen();
        // A tie size of 8.5 is rejected, and no output field is filled.
        assertEquals("   ", design(main, "25", "360", "1000", "16", "8.5"));
        assertEquals("PLEASE ENTER A VALID VALUE", ShadowToast.getTextOfLatestToast());
        // Reset so the next assertion cannot pass on the earlier toast.
        ShadowToast.reset();
        // a main bar size of 0 is not valid either
        assertEquals("   ", design(main, "25", "360", "1000", "0", "8"));
        assertEquals("PLEASE ENTER A VALID VALUE", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNetworkComputesNothing() throws Exception {
        MainActivity main = designScreen();
        // A null active network makes the activity see no connection.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("   ", design(main, "25", "360", "1000", "16", "8"));
        assertEquals("you do not have an Internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitFinishes() throws Exception {
        MainActivity main = designScreen();
        main.findViewById(R.id.btn_Exit).performClick();
        // isFinishing is true once finish() has been called, even though Robolectric has not
        // destroyed the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void backPressFinishes() throws Exception {
        MainActivity main = designScreen();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void lastButtonOpensSplashScreen() throws Exception {
        MainActivity main = designScreen();
        // The button row is found through btn_Exit's parent; the test then clicks that row's last
        // child.
        ViewGroup buttons = (ViewGroup) main.findViewById(R.id.btn_Exit).getParent();
        assertEquals(splashActivity.class.getName(),
                click(main, buttons, buttons.getChildCount() - 1).getComponent().getClassName());
    }
}

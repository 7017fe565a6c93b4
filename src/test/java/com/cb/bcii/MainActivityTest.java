/*
 * Robolectric tests that take MainActivity through its full start-up for every test, then check
 * its layout, its analytics session and its interstitial, all through the stubbed ad and analytics
 * classes. Private static helpers are reached by name through reflection. Session start and end
 * are checked by reading back the log lines that the stub agent writes.
 */
package com.cb.bcii;

import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.*;

import android.os.Process;
import android.view.*;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly created, started and
     * resumed activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    /**
     * The result type is inferred where the call is used, so a wrong expectation fails there as a
     * cast error.
     */
    private static <R> R call(String name, ClassParameter<?>... args) {
        return callStaticMethod(MainActivity.class, name, args);
    }

    @Test
    public void launchLaysTheBannerAtTheBottomAndLoadsTheInterstitial() {
        assertSame(activity, MainActivity.thiz);
        FrameLayout content = activity.findViewById(android.R.id.content);
        View banner = content.getChildAt(content.getChildCount() - 1);
        assertSame(activity.adview, banner);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(50, (int) call("getADHeight")); // 470 dp high at mdpi
        // The stub banner takes its height from the smart size: 470 dp is above 400 and within
        // 720, which gives 50 dp, and at density 1 that is 50 px.
        assertEquals(50, banner.getHeight());
        assertEquals(content.getWidth(), banner.getWidth());
        assertEquals(content.getHeight(), banner.getBottom());
        assertTrue(activity.interstitial.isReady());
        assertEquals("BCII", activity.getTitle().toString());
    }

    @Test
    public void sessionOpensOnStartAndEndsWithTheProcessOnClose() {
        assertEquals("session starts, key " + MainActivity.FLURRY_ID, ShadowLog.getLogsForTag("FlurryAgent").get(0).msg);
        controller.pause().stop().destroy();
        assertEquals("session ends", ShadowLog.getLogsForTag("FlurryAgent").get(1).msg);
        // The shadow records the pid passed to killProcess, so this shows that closing the
        // activity also ends the process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void interstitialShowsOnceUntilLoadedAgain() {
        assertTrue(call("isInterstitialADReady"));
        call("showInterstitialAD");
        // Runs whatever is queued on the main looper, so any work the call queued there is done
        // before readiness is read.
        ShadowLooper.idleMainLooper();
        assertFalse(call("isInterstitialADReady"));
        activity.loadInterstitialAD();
        assertTrue(call("isInterstitialADReady"));
        activity.interstitial.show();
        activity.loadAD();
        assertTrue(call("isInterstitialADReady"));
        // With no current activity, the static calls must not throw and must report not ready,
        // while the instance's own interstitial stays ready.
        MainActivity.thiz = null;
        call("showInterstitialAD");
        assertFalse(call("isInterstitialADReady"));
        assertTrue(activity.interstitial.isReady());
    }

    @Test
    public void helpersGiveTheScreenAndNormalizedStrings() {
        var dm = activity.getResources().getDisplayMetrics();
        assertEquals(dm.widthPixels, (int) callInstanceMethod(activity, "getScreenWidth"));
        assertEquals(dm.heightPixels, (int) callInstanceMethod(activity, "getScreenHeight"));
        assertEquals(dm.densityDpi, (int) callInstanceMethod(activity, "getDesnity"));
        // ClassParameter carries the String type, so reflection can still find the method when the
        // argument is null.
        assertEquals("unknown", call("normalizeString", ClassParameter.from(String.class, null)));
        assertEquals("x", call("normalizeString", ClassParameter.from(String.class, "x")));
    }
}

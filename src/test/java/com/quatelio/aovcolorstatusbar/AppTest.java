/*
 * Base for Robolectric tests that drive MainActivity through its own views. launch builds and sets
 * up the activity, and click idles the main looper for 100 ms so posted work finishes before any
 * check. overlay creates ColorService directly and returns the last view added to the shadow
 * window manager. tearDown destroys that service if a test has not already done so.
 */
package com.quatelio.aovcolorstatusbar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.quatelio.aovcolorstatusbar.common.PrefManager;
import com.quatelio.aovcolorstatusbar.controller.ColorService;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

/**
 * Shared steps: the app is started from MainActivity and driven through its own views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected MainActivity activity;
    /**
     * Set by overlay and cleared by destroyService; tearDown treats null as meaning there is no
     * service to destroy.
     */
    private ServiceController<ColorService> service;

    protected MainActivity launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        // Runs tasks posted to the main looper within the next 100 ms of virtual time; work
        // scheduled later stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static PrefManager pref() {
        // Returns a new PrefManager over the test application context on each call.
        return new PrefManager(app());
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }

    /** A tap on a home menu entry (R.id.single, R.id.multi, ...). */
    protected void open(int menuEntryId) {
        // Clicks the itemClick view inside the menu entry, not the entry view itself.
        click(activity.findViewById(menuEntryId).findViewById(R.id.itemClick));
    }

    protected Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Setup with "draw over other apps" granted; returns the service that it started. */
    protected Intent setupGranted() {
        ShadowSettings.setCanDrawOverlays(true);
        click(activity.findViewById(R.id.setup));
        // Returns null if the setup click started no service.
        return shadowOf((Application) app()).getNextStartedService();
    }

    /** Creates ColorService as the system would and returns the overlay it added. */
    protected View overlay() {
        // create() runs only the service's onCreate, without onStartCommand.
        service = Robolectric.buildService(ColorService.class).create();
        List<View> views = overlayViews();
        // The last registered view is returned, so views added earlier in the same test are passed
        // over.
        return views.get(views.size() - 1);
    }

    protected void destroyService() {
        service.destroy();
        service = null;
    }

    protected static List<View> overlayViews() {
        ShadowWindowManagerImpl wm = Shadow.extract(app().getSystemService(Context.WINDOW_SERVICE));
        return wm.getViews();
    }

    @After
    public void tearDown() {
        if (service != null) destroyService();
    }
}

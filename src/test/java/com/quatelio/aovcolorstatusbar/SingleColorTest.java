/*
 * Covers the single-colour screen and the overlay's life cycle: picking a colour and opacity, what
 * setup saves and draws, setup without overlay permission, stopping, and AlarmReceiver's restart
 * check. pickSingleColor() launches the app and sets both values, so each test that calls it
 * starts from a saved, non-black colour with opacity 5. The stop flag in preferences ties these
 * together: granted setup clears it, stop sets it, and the receiver starts ColorService in the
 * tested cases only when it is clear and the screen is interactive.
 */
package com.quatelio.aovcolorstatusbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.quatelio.aovcolorstatusbar.controller.ColorService;
import com.quatelio.aovcolorstatusbar.controller.broadcastReceiver.AlarmReceiver;
import com.quatelio.aovcolorstatusbar.view.colorpicker.ColorPickerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowSettings;

public class SingleColorTest extends AppTest {

    /**
     * Returns the colour the touch produced, because its exact value depends on the palette's
     * laid-out size.
     */
    private int pickSingleColor() {
        launch();
        open(R.id.single);
        ColorPickerView picker = activity.findViewById(R.id.color_picker_view);
        long now = SystemClock.uptimeMillis();
        // a touch in the lower half of the palette: a full, darkened colour
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                picker.getWidth() * 0.6f, picker.getHeight() * 0.7f, 0));
        ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(5);
        // Runs posted work so the saved values and the preview reflect the touch and the opacity.
        idle();
        // the touch, not the saved black, decided the colour
        assertNotEquals(0xff000000, picker.getColor());
        return picker.getColor();
    }

    /**
     * Keeps the RGB part and forces alpha 0x80, the alpha these tests expect for opacity 5; for
     * example, 0xff336699 becomes 0x80336699.
     */
    private static int withAlpha80(int color) {
        return 0x80000000 | (color & 0xFFFFFF);
    }

    @Test
    public void pickedColourAndOpacityAreSavedAndPreviewedAndSetupDrawsThem() {
        int color = pickSingleColor();
        assertEquals(color, pref().getColorDefault());
        assertEquals(5, pref().getOpacity());
        ViewGroup preview = activity.findViewById(R.id.preViewLayout);
        assertEquals(withAlpha80(color), ((ColorDrawable) preview.getChildAt(0).getBackground()).getColor());

        // setupGranted() returns the service intent it saw started, so its component identifies
        // ColorService.
        Intent started = setupGranted();
        assertEquals(ColorService.class.getName(), started.getComponent().getClassName());
        assertEquals(0, pref().indexTab());
        assertFalse(pref().isStop());
        assertEquals(withAlpha80(color), ((ColorDrawable) overlay().getBackground()).getColor());
    }

    @Test
    public void setupWithoutOverlayPermissionOpensItsSettingsAndStartsNothing() {
        pickSingleColor();
        // With the permission revoked after picking, setup must send the user to the overlay
        // permission screen instead of starting the service, and the stop flag stays set.
        ShadowSettings.setCanDrawOverlays(false);
        click(activity.findViewById(R.id.setup));
        Application app = (Application) app();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(pref().isStop());
    }

    @Test
    public void stopEndsTheOverlayAndTheAlarmRestartsNothing() {
        pickSingleColor();
        setupGranted();
        android.view.View bar = overlay();
        // Stop sets the flag and stops the service. Robolectric only records stopService, so
        // destroyService() runs the service teardown that removes the bar from the window.
        click(activity.findViewById(R.id.stop));
        Application app = (Application) app();
        assertTrue(pref().isStop());
        assertEquals(ColorService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        destroyService();
        assertFalse(overlayViews().contains(bar));

        // With the flag set the receiver starts nothing, so the alarm does not bring back a
        // stopped overlay.
        new AlarmReceiver().onReceive(app, new Intent());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void alarmRestartsTheOverlayWhileNotStoppedAndTheScreenIsOn() {
        Application app = (Application) app();
        pref().setStop(false);
        // The flag is clear but the screen is off, so nothing starts. Turning the screen on with
        // the same flag makes the next alarm start ColorService.
        shadowOf((PowerManager) app.getSystemService(PowerManager.class)).setIsInteractive(false);
        new AlarmReceiver().onReceive(app, new Intent());
        assertNull(shadowOf(app).getNextStartedService());

        shadowOf((PowerManager) app.getSystemService(PowerManager.class)).setIsInteractive(true);
        new AlarmReceiver().onReceive(app, new Intent());
        assertEquals(ColorService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}

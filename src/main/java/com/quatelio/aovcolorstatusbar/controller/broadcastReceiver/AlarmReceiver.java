/*
 * Receives the alarm set by Utils.setAlarm, and each delivery schedules the next one, so the
 * alarms repeat for as long as the stop flag stays clear. When the screen is interactive it starts
 * ColorService, or stops and restarts it if it is already running. Any exception is caught and
 * printed so the receiver does not crash.
 */
package com.quatelio.aovcolorstatusbar.controller.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import com.quatelio.aovcolorstatusbar.common.PrefManager;
import com.quatelio.aovcolorstatusbar.common.Utils;
import com.quatelio.aovcolorstatusbar.controller.ColorService;

public class AlarmReceiver extends BroadcastReceiver {
    private String TAG = "AlarmReceiver";

    /**
     * Re-arms the alarm and, while the screen is on, (re)starts the color service
     * unless it was stopped by the user.
     *
     * @param context The Context in which the receiver is running.
     * @param intent  The Intent being received.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "AlarmReceiver");

        try {
            // Returning here also skips Utils.setAlarm, so once the stop flag is set the alarm
            // chain ends until something else sets the alarm again.
            if (new PrefManager(context).isStop()) {
                return;
            }
            Utils.setAlarm(context);
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            boolean isScreenOn;
            // isInteractive is available from API 20 (KITKAT_WATCH); older devices fall back to
            // the deprecated isScreenOn.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                isScreenOn = powerManager.isInteractive();
            } else {
                isScreenOn = powerManager.isScreenOn();
            }

            Log.d(TAG, "isScreenOn:" + isScreenOn);
            if (isScreenOn) {
                PrefManager prefManager = new PrefManager(context);
                Log.d(TAG, "prefManager.isStop():" + prefManager.isStop());

                // The stop flag is read again from a fresh PrefManager, after the next alarm has
                // already been set.
                if (!prefManager.isStop()) {
                    if (!Utils.isMyServiceRunning(ColorService.class)) {
                        Utils.startSV(context);
                        Log.d(TAG, "start services");
                    } else {
                        Log.d(TAG, "stop & start services again");
                        // Stopping before starting makes a running service start over.
                        Utils.stopSV(context);
                        Utils.startSV(context);
                    }

                } else {
                    Log.d(TAG, "services already stop by buttom");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

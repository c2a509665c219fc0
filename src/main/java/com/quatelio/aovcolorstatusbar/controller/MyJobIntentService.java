/*
 * Wraps JobIntentService.enqueueWork with a fixed job ID of 1 and ColorService.class as the target
 * class. The work handler only logs, so a queued intent triggers nothing else here.
 */
package com.quatelio.aovcolorstatusbar.controller;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

public class MyJobIntentService extends JobIntentService {

    /**
     * Unique job ID for this service.
     */
    public static final int JOB_ID = 1;
    String TAG = "MyJobIntentService";


    /**
     * Enqueues work for ColorService.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, ColorService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Log.d(TAG, "onHandleWork");

    }
}

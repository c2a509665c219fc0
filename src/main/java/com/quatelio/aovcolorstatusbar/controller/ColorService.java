/*
 * Draws a coloured strip over the system status bar from a foreground service, adding one overlay
 * view through WindowManager in onCreate and removing it in onDestroy. The saved tab index in
 * PrefManager picks the builder for that view: a single colour, a row of several colours, a notch
 * drawable, a picture or a gradient. The strip is exactly status-bar height, pinned to the top and
 * allowed into the display cutout. The single, notch, picture and gradient views share one
 * visibility listener, so they hide and reappear as system UI flags change. The choice is read
 * only in onCreate; onStartCommand builds nothing.
 */
package com.quatelio.aovcolorstatusbar.controller;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatelio.aovcolorstatusbar.R;
import com.quatelio.aovcolorstatusbar.common.PrefManager;
import com.quatelio.aovcolorstatusbar.common.Utils;
import com.quatelio.aovcolorstatusbar.model.ColorDto;
import com.quatelio.aovcolorstatusbar.model.NotchDto;
import com.quatelio.aovcolorstatusbar.view.ImageStatusBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ColorService extends Service {
    private String TAG = getClass().getSimpleName();

    private WindowManager windowManager;
    private View overlayView;

    /**
     * Looks up the platform's status_bar_height dimension by name in the android package and
     * returns it in pixels, or 0 when the resource is not found, which would give the overlay zero
     * height.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Goes into the foreground before building the overlay. The window manager comes from the
     * application context and is kept so onDestroy can remove the view.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate");
        startMyOwnForeground();

        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        int layoutType;
        // From API 26 apps must use TYPE_APPLICATION_OVERLAY for overlays, so older releases fall
        // back to the system overlay type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutType = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
        }

        // Full width at status-bar height, translucent. FLAG_NOT_FOCUSABLE keeps key input going
        // to the app underneath, and FLAG_LAYOUT_IN_SCREEN lets the window sit over the status bar
        // area instead of below it.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(), layoutType,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        layoutParams.gravity = Gravity.TOP;

        // On API 28 and later, short-edges mode lets the strip reach into a notch instead of being
        // pushed below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // Values 0 to 4 pick the single, multi, notch, image and gradient builders in that order.
        // Any other value leaves overlayView null.
        int index = new PrefManager(ColorService.this).indexTab();

        if (index == 0) {
            overlayView = getView();
        } else if (index == 1) {
            overlayView = multiView();
        } else if (index == 2) {
            overlayView = getNotch();
        } else if (index == 3) {
            overlayView = getImage();
        } else if (index == 4) {
            overlayView = gradientView();
        }

        windowManager.addView(overlayView, layoutParams);
    }

    /**
     * Below API 26 no channel is made and startForeground is not called. From 26 on, a channel
     * named after the package id backs notification id 1.
     */
    private void startMyOwnForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = this.getPackageName();
            String channelName = "Foreground Service Channel";
            NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(chan);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            Notification notification = notificationBuilder.setContentTitle("App is display status bar")
                    .setSmallIcon(R.drawable.ic_notification_statusbar).build();
            this.startForeground(1, notification);
        }
    }

    /**
     * Parses the saved JSON into an ArrayList of ColorDto through a Gson TypeToken. An empty
     * string, or any exception during parsing or layout, falls back to the single-colour view.
     */
    private View multiView() {
        try {
            String json = new PrefManager(ColorService.this).getMultiColor();
            if (json.length() != 0) {
                Type type = new TypeToken<ArrayList<ColorDto>>() {
                }.getType();
                ArrayList<ColorDto> list = new Gson().fromJson(json, type);
                return Utils.multiColorLayout(ColorService.this, list);
            }
        } catch (Exception ignored) {
        }

        return getView();
    }

    /**
     * Unlike multiView there is no empty check or catch, so the saved gradient JSON goes straight
     * to Gson and then to Utils.gradientView.
     */
    private View gradientView() {
        String json = new PrefManager(ColorService.this).gradient();
        Type type = new TypeToken<ArrayList<ColorDto>>() {
        }.getType();

        ArrayList<ColorDto> list = new Gson().fromJson(json, type);

        View iv = Utils.gradientView(ColorService.this, list);
        iv.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                onSystemUiVisibility(iv, visibility);
            }
        });
        return iv;
    }

    /**
     * Hides the strip only when the reported flags equal exactly 7. Any other value, including 0,
     * makes it visible again.
     */
    private void onSystemUiVisibility(View iv, int visibility) {
        if (visibility == 7) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finds the saved picture by img_id, not by list position: the first entry whose id matches is
     * shown, and with no match the first picture in the list is used.
     */
    private View getImage() {
        ImageStatusBar iv = new ImageStatusBar(getApplicationContext());
        iv.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                onSystemUiVisibility(iv, visibility);
            }
        });

        int index = new PrefManager(ColorService.this).indexImg();

        for (int i = 0; i < Utils.list_image().size(); i++) {
            if (Utils.list_image().get(i).img_id == index) {
                iv.setImage(Utils.list_image().get(i).draw);
                return iv;
            }
        }

        iv.setImage(Utils.list_image().get(0).draw);
        return iv;
    }

    /**
     * Unlike getImage, the saved notch index is used directly as a list position, so it has to
     * fall within the size of Utils.getNotch.
     */
    private TextView getNotch() {
        TextView iv = new TextView(ColorService.this);
        int index = new PrefManager(ColorService.this).indexNotch();
        List<NotchDto> notchDtos = Utils.getNotch(ColorService.this);
        iv.setBackgroundResource(notchDtos.get(index).draw);
        iv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        iv.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                onSystemUiVisibility(iv, visibility);
            }
        });
        return iv;
    }

    /**
     * Builds the colour in two steps: a colour string from the saved default, then that string
     * combined with the saved opacity. The result is passed to Color.parseColor, so it has to be
     * in a format that method accepts.
     */
    private TextView getView() {
        TextView textView = new TextView(ColorService.this);
        textView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                onSystemUiVisibility(textView, visibility);
            }
        });

        PrefManager pref = new PrefManager(ColorService.this);
        String color = Utils.getColorString(pref.getColorDefault());
        color = Utils.getColor(color, pref.getOpacity());
        textView.setBackgroundColor(Color.parseColor(color));
        return textView;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, which runs onCreate
     * again and re-adds the overlay. The intent itself is never read.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand");
        return START_STICKY;
    }

    /**
     * Removes the overlay only when both the view and the window manager were set, and skips
     * removal otherwise.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (overlayView != null && windowManager != null) {
            windowManager.removeView(overlayView);
        }
        Log.d(TAG, "onDestroy");
    }
}

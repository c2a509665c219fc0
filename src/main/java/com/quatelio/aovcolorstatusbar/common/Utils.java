/*
 * Static helpers shared across the app: toasts and resource lookups, starting and stopping the
 * colour service with a one-shot wake-up alarm before Android 8, fragment swaps, store links,
 * colour strips and gradients built from ColorDto lists, fixed notch and image catalogues, banner
 * and rewarded ad loading, and CommonModel row factories. Colour values follow one path:
 * getColorString turns an ARGB int into "#RRGGBB", getColor(String, int) puts an opacity prefix
 * from Statics.opacityValue after the "#", and Color.parseColor turns that back into an int.
 * Banner loading reads and writes static timestamps and a failure counter on MainActivity, so each
 * getAds call depends on earlier calls. Every member is static and the class keeps no instance
 * state.
 */
package com.quatelio.aovcolorstatusbar.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.quatelio.aovcolorstatusbar.MainActivity;
import com.quatelio.aovcolorstatusbar.R;
import com.quatelio.aovcolorstatusbar.common.statics.Statics;
import com.quatelio.aovcolorstatusbar.controller.ColorService;
import com.quatelio.aovcolorstatusbar.controller.broadcastReceiver.AlarmReceiver;
import com.quatelio.aovcolorstatusbar.model.ColorDto;
import com.quatelio.aovcolorstatusbar.model.CommonModel;
import com.quatelio.aovcolorstatusbar.model.EnumModel;
import com.quatelio.aovcolorstatusbar.model.NotchDto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Utils {
    /**
     * Log tag used by createAndLoadRewardedAd and getAds.
     */
    static String TAG = "Utils";

    /**
     * Resolves a string resource id through the context's resources; an unknown id makes Resources
     * throw its not-found exception.
     */
    public static String getMsg(Context context, int msgId) {
        return context.getResources().getString(msgId);
    }

    /**
     * Shows a short toast with the text resolved by getMsg, so it has the same failure on a bad
     * id.
     */
    public static void showMsg(Context context, int msgId) {
        Toast.makeText(context, getMsg(context, msgId), Toast.LENGTH_SHORT).show();
    }

    public static void showMsg(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Walks every service the ActivityManager reports as running and compares fully qualified
     * class names, returning on the first match and false if none matches. It uses the application
     * instance instead of a caller's context, so it needs no Context argument.
     */
    public static boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) MyApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves a colour resource id to its ARGB int via the context's resources.
     */
    public static int getColor(Context context, int color) {
        return context.getResources().getColor(color);
    }

    /**
     * Removes any "#" and then puts "#" plus the opacity prefix at index in front of the digits.
     * For a value from getColorString such as "#FF8800", the result is "#" +
     * Statics.opacityValue[index] + "FF8800". An index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getColor(String color, int index) {
        color = color.replace("#", "");
        return "#" + Statics.opacityValue[index] + color;
    }

    /**
     * Stops ColorService. Any exception is printed and swallowed, so callers never see a failure.
     */
    public static void stopSV(Context context) {
        try {
            Intent service = new Intent(context, ColorService.class);
            context.stopService(service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On API 26 and later the service is started with startForegroundService, which requires the
     * service to call startForeground soon after it starts. Older versions use plain startService.
     * In both cases exceptions are printed and swallowed.
     */
    public static void startSV(Context context) {
        try {
            Intent service = new Intent(context, ColorService.class);
            service.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(service);
            } else {
                context.startService(service);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by setAlarm and cancelAlarm. Both build the same broadcast intent to AlarmReceiver
     * with this code, so they produce matching PendingIntents and the cancel can find the alarm
     * that was set. Changing the code in only one of them would leave scheduled alarms impossible
     * to cancel.
     */
    public static int requestCode = 911;

    /**
     * Does nothing on API 26 and later, the same versions on which setAlarm schedules nothing.
     */
    public static void cancelAlarm(Context c) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return;
        Intent intent = new Intent(c, AlarmReceiver.class);
        PendingIntent sender = PendingIntent.getBroadcast(c, requestCode,
                intent, 0);
        AlarmManager alarmManager = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(sender);
    }

    /**
     * Only below API 26, schedules one wake-up broadcast to AlarmReceiver about ten minutes ahead.
     */
    public static void setAlarm(Context c) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return;
        Calendar calendar = Calendar.getInstance();
        // 1000 * 60 * 10 = 600000 ms, which is ten minutes.
        int interval = 1000 * 60 * 10;
        calendar.setTimeInMillis(calendar.getTimeInMillis() + interval);
        // Seconds are cleared but milliseconds are kept. A call at 12:00:45 first gives 12:10:45
        // and then 12:10:00, so the alarm fires between nine and ten minutes after the call.
        calendar.set(Calendar.SECOND, 0);

        // Create an Intent and set the class that will execute when the Alarm triggers.
        Intent intent = new Intent(c, AlarmReceiver.class);

        // Create a PendingIntent to be triggered when the alarm goes off.
        PendingIntent pIntent = PendingIntent.getBroadcast(c, requestCode,
                intent, 0);
        // Setup the Alarm Manager.
        AlarmManager alarmManager = (AlarmManager) c
                .getSystemService(Context.ALARM_SERVICE);
        // set registers a single alarm, not a repeating one. Because the PendingIntent matches any
        // earlier one, calling this again replaces the pending alarm instead of adding a second
        // one.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pIntent);

    }

    /**
     * Replaces whatever fragment is in container. The transaction goes on the back stack only when
     * TAG is non-blank, so with a null or whitespace-only tag the Back button cannot undo the
     * swap. commit() runs asynchronously and throws if called after the activity state has been
     * saved.
     */
    public static void addFragment(FragmentManager fragmentManager, String TAG, int container, Fragment fragment) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (TAG != null && TAG.trim().length() > 0) {
            ft.addToBackStack(TAG);
        }
        ft.replace(container, fragment);
        ft.commit();
    }

    /**
     * Masks off the alpha byte and formats the remaining 24 bits as six upper-case hex digits. For
     * example, 0x80FF8800 becomes 0xFF8800 and then "#FF8800"; negative ints work because of the
     * mask.
     */
    public static String getColorString(int color) {
        return String.format("#%06X", (0xFFFFFF & color));
    }

    /**
     * Tries the store app's market: URI first. If no activity can handle it, opens the web store
     * page instead. The fallback call is not guarded, so it throws if nothing can handle that
     * either.
     */
    public static void linkToStore(Activity activity, String pkg) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + pkg)));
        }
    }

    /**
     * Uses the same two-step fallback as linkToStore, but opens a fixed developer page instead of
     * an app page.
     */
    public static void myStore(Context c) {
        try {
            c.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://developer?id=" + "ExampleDeveloper")));
        } catch (ActivityNotFoundException anfe) {
            c.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/developer?id=" + "ExampleDeveloper")));
        }
    }

    /**
     * Builds a horizontal row with one equal-width colour block per ColorDto. The loop starts from
     * the last element, so screen order is the reverse of list order: [A, B, C] shows as C | B | A
     * from left to right. An empty list gives an empty layout.
     */
    public static LinearLayout multiColorLayout(Context context, List<ColorDto> list_color) {
        LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout multiColorView = new LinearLayout(context);
        multiColorView.setOrientation(LinearLayout.HORIZONTAL);
        multiColorView.setLayoutParams(param1);
        for (int i = list_color.size() - 1; i >=0; i--) {
            multiColorView.addView(getView(context, list_color.get(i)));
        }
        return multiColorView;
    }

    /**
     * The block's colour keeps the DTO's RGB, but its alpha is replaced by the opacity prefix
     * chosen by colorDto.opacity. MATCH_PARENT width with weight 1 gives each sibling an equal
     * share of a horizontal LinearLayout.
     */
    public static TextView getView(Context context, ColorDto colorDto) {
        TextView layout = new TextView(context);
        layout.setBackgroundColor(Color.parseColor(getColor(getColorString(colorDto.color), colorDto.opacity)));
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return layout;
    }

    /**
     * Returns a single view whose background is a left-to-right gradient through the list's
     * colours, with square corners (radius 0). Each colour is converted the same way as in
     * getView, so each entry's opacity index replaces its alpha.
     */
    public static LinearLayout gradientView(Context context, List<ColorDto> colors) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int[] gradientColors = new int[colors.size()];
        // The loop runs backwards but writes gradientColors[i] at the same index, so the array keeps
        // list order. Unlike multiColorLayout, the first colour ends up on the left of the gradient.
        for (int i = colors.size() - 1; i >=0 ; i--) {
            ColorDto colorDto = colors.get(i);
            gradientColors[i] = Color.parseColor(getColor(getColorString(colorDto.color), colorDto.opacity));
        }

        linearLayout.setBackground(gradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors, 0));
        return linearLayout;
    }


    /**
     * Builds twelve entries in four groups of three. Each group holds a drawable entry, a second
     * entry with the boolean flag set, and a NotchDto(1, 0). The entry at the position stored by
     * PrefManager is then marked as checked.
     */
    public static List<NotchDto> getNotch(Context context) {
        List<NotchDto> notchDtos = new ArrayList<>();
        notchDtos.add(new NotchDto(R.drawable.notch_image_4));
        notchDtos.add(new NotchDto(R.drawable.notch_image_4, true));
        notchDtos.add(new NotchDto(1, 0));

        notchDtos.add(new NotchDto(R.drawable.notch_image));
        notchDtos.add(new NotchDto(R.drawable.notch_image_small, true));
        notchDtos.add(new NotchDto(1, 0));

        notchDtos.add(new NotchDto(R.drawable.notch_image_2));
        notchDtos.add(new NotchDto(R.drawable.notch_image_2_small, true));
        notchDtos.add(new NotchDto(1, 0));

        notchDtos.add(new NotchDto(R.drawable.notch_image_3));
        notchDtos.add(new NotchDto(R.drawable.notch_image_3_small, true));
        notchDtos.add(new NotchDto(1, 0));

        PrefManager prefManager = new PrefManager(context);
        int notchIndex = prefManager.indexNotch();
        // Only the entry at the stored index is checked, and the loop stops there. An index
        // outside 0–11 checks nothing and throws nothing.
        for (int j = 0; j < notchDtos.size(); j++) {
            if(j == notchIndex) {
                notchDtos.get(j).isCheck = true;
                break;
            }
        }
        return notchDtos;
    }

    /**
     * Builds 92 entries in a fixed order from img_1 to img_92. Each one is built from 0, a
     * drawable and a third int.
     */
    public static List<NotchDto> list_image() {
        List<NotchDto> list = new ArrayList<>();

        list.add(new NotchDto(0, R.drawable.img_1, 5));
        list.add(new NotchDto(0, R.drawable.img_2, 6));
        list.add(new NotchDto(0, R.drawable.img_3, 14));
        list.add(new NotchDto(0, R.drawable.img_4, 15));
        list.add(new NotchDto(0, R.drawable.img_5, 16));
        list.add(new NotchDto(0, R.drawable.img_6, 17));
        list.add(new NotchDto(0, R.drawable.img_7, 18));
        list.add(new NotchDto(0, R.drawable.img_8, 19));
        list.add(new NotchDto(0, R.drawable.img_9, 20));
        list.add(new NotchDto(0, R.drawable.img_10, 21));
        list.add(new NotchDto(0, R.drawable.img_11, 22));
        list.add(new NotchDto(0, R.drawable.img_12, 23));
        list.add(new NotchDto(0, R.drawable.img_13, 24));
        list.add(new NotchDto(0, R.drawable.img_14, 25));
        list.add(new NotchDto(0, R.drawable.img_15, 26));
        list.add(new NotchDto(0, R.drawable.img_16, 27));
        list.add(new NotchDto(0, R.drawable.img_17, 28));
        list.add(new NotchDto(0, R.drawable.img_18, 29));
        list.add(new NotchDto(0, R.drawable.img_19, 30));
        list.add(new NotchDto(0, R.drawable.img_20, 31));
        list.add(new NotchDto(0, R.drawable.img_21, 32));
        list.add(new NotchDto(0, R.drawable.img_22, 33));
        list.add(new NotchDto(0, R.drawable.img_23, 34));
        list.add(new NotchDto(0, R.drawable.img_24, 35));
        list.add(new NotchDto(0, R.drawable.img_25, 36));
        list.add(new NotchDto(0, R.drawable.img_26, 37));
        list.add(new NotchDto(0, R.drawable.img_27, 38));
        list.add(new NotchDto(0, R.drawable.img_28, 39));
        list.add(new NotchDto(0, R.drawable.img_29, 40));
        list.add(new NotchDto(0, R.drawable.img_30, 41));
        list.add(new NotchDto(0, R.drawable.img_31, 42));
        list.add(new NotchDto(0, R.drawable.img_32, 43));
        list.add(new NotchDto(0, R.drawable.img_33, 44));
        list.add(new NotchDto(0, R.drawable.img_34, 45));
        list.add(new NotchDto(0, R.drawable.img_35, 45));
        list.add(new NotchDto(0, R.drawable.img_36, 46));
        list.add(new NotchDto(0, R.drawable.img_37, 47));
        list.add(new NotchDto(0, R.drawable.img_38, 48));
        list.add(new NotchDto(0, R.drawable.img_39, 49));
        list.add(new NotchDto(0, R.drawable.img_40, 50));
        list.add(new NotchDto(0, R.drawable.img_41, 51));
        list.add(new NotchDto(0, R.drawable.img_42, 52));
        list.add(new NotchDto(0, R.drawable.img_43, 53));
        list.add(new NotchDto(0, R.drawable.img_44, 54));
        list.add(new NotchDto(0, R.drawable.img_45, 55));
        list.add(new NotchDto(0, R.drawable.img_46, 56));
        list.add(new NotchDto(0, R.drawable.img_47, 57));
        list.add(new NotchDto(0, R.drawable.img_48, 58));
        list.add(new NotchDto(0, R.drawable.img_49, 59));
        list.add(new NotchDto(0, R.drawable.img_50, 60));
        list.add(new NotchDto(0, R.drawable.img_51, 61));
        list.add(new NotchDto(0, R.drawable.img_52, 62));
        list.add(new NotchDto(0, R.drawable.img_53, 63));
        list.add(new NotchDto(0, R.drawable.img_54, 64));
        list.add(new NotchDto(0, R.drawable.img_55, 65));
        list.add(new NotchDto(0, R.drawable.img_56, 66));
        list.add(new NotchDto(0, R.drawable.img_57, 67));
        list.add(new NotchDto(0, R.drawable.img_58, 68));
        list.add(new NotchDto(0, R.drawable.img_59, 69));
        list.add(new NotchDto(0, R.drawable.img_60, 70));
        list.add(new NotchDto(0, R.drawable.img_61, 71));
        list.add(new NotchDto(0, R.drawable.img_62, 72));
        list.add(new NotchDto(0, R.drawable.img_63, 73));
        list.add(new NotchDto(0, R.drawable.img_64, 74));
        list.add(new NotchDto(0, R.drawable.img_65, 75));
        list.add(new NotchDto(0, R.drawable.img_66, 76));
        list.add(new NotchDto(0, R.drawable.img_67, 77));
        list.add(new NotchDto(0, R.drawable.img_68, 78));
        list.add(new NotchDto(0, R.drawable.img_69, 79));
        list.add(new NotchDto(0, R.drawable.img_70, 80));
        list.add(new NotchDto(0, R.drawable.img_71, 81));
        list.add(new NotchDto(0, R.drawable.img_72, 82));
        list.add(new NotchDto(0, R.drawable.img_73, 82));
        list.add(new NotchDto(0, R.drawable.img_74, 82));
        list.add(new NotchDto(0, R.drawable.img_75, 82));
        list.add(new NotchDto(0, R.drawable.img_76, 82));
        list.add(new NotchDto(0, R.drawable.img_77, 82));
        list.add(new NotchDto(0, R.drawable.img_78, 82));
        list.add(new NotchDto(0, R.drawable.img_79, 82));
        list.add(new NotchDto(0, R.drawable.img_80, 82));
        list.add(new NotchDto(0, R.drawable.img_81, 82));
        list.add(new NotchDto(0, R.drawable.img_82, 82));
        list.add(new NotchDto(0, R.drawable.img_83, 82));
        list.add(new NotchDto(0, R.drawable.img_84, 82));
        list.add(new NotchDto(0, R.drawable.img_85, 82));
        list.add(new NotchDto(0, R.drawable.img_86, 82));
        list.add(new NotchDto(0, R.drawable.img_87, 82));
        list.add(new NotchDto(0, R.drawable.img_88, 82));
        list.add(new NotchDto(0, R.drawable.img_89, 82));
        list.add(new NotchDto(0, R.drawable.img_90, 82));
        list.add(new NotchDto(0, R.drawable.img_91, 82));
        list.add(new NotchDto(0, R.drawable.img_92, 82));
        // Whatever the constructor put in img_id is overwritten with the list position. img_1 gets
        // 0 and img_92 gets 91, so img_id always equals the entry's index in the returned list.
        int i = 0;
        for (NotchDto notchDto : list) {
            notchDto.img_id = i;
            i++;
        }
        return list;
    }

    /**
     * Returns an entry built as NotchDto(2, 0), which differs from the NotchDto(1, 0) entries in
     * getNotch.
     */
    public static NotchDto adsNotch() {
        return new NotchDto(2, 0);
    }

    /**
     * Creates a rewarded ad for a fixed unit id and starts loading it at once. Loading is
     * asynchronous, so the returned ad may not be ready yet. Success is only logged, and a failed
     * load is ignored.
     */
    public static RewardedAd createAndLoadRewardedAd(Context context) {
        RewardedAd rewardedAd = new RewardedAd(context, "YOUR_AD_UNIT_ID_21");
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
                Log.d(TAG, "onRewardedAdLoaded");
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // Ad failed to load.
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        return rewardedAd;
    }

    /**
     * True when at least 30000 ms have passed since timeInMillis. A stamp of 10000 with the clock
     * at 45000 gives a gap of 35000, which is true; with the clock at 39999 it is false.
     */
    public static boolean enableTimeToShowAds(long timeInMillis) {
        return (System.currentTimeMillis() - timeInMillis) >= 30 * 1000;
    }

    /**
     * Rotates among four slots, each with its own timestamp on MainActivity. The first slot idle
     * for 30 s takes the call, records the current time and chooses its unit id; slot 1 uses the
     * default id. Four calls within ten seconds use slots 1 to 4, and a fifth gets nothing until
     * slot 1's 30 s have passed. If no slot qualifies, or the failure counter has reached 8, the
     * AdView is returned with no size, unit or request.
     */
    public static AdView getAds(Context context) {
        AdView mAdView = new AdView(context);
        boolean show = false;
        String id = "YOUR_AD_UNIT_ID_20";
        // The timestamp is written before the failure cap is checked, so a call that hits the cap
        // still uses up a slot for 30 s.
        if (enableTimeToShowAds(MainActivity.timeInMillisAdView1)) {
            MainActivity.timeInMillisAdView1 = System.currentTimeMillis();
            Log.d(TAG, "timeInMillisAdView1");
            show = true;
        } else if (enableTimeToShowAds(MainActivity.timeInMillisAdView2)) {
            MainActivity.timeInMillisAdView2 = System.currentTimeMillis();
            id = "YOUR_AD_UNIT_ID_2";
            Log.d(TAG, "timeInMillisAdView2");
            show = true;
        } else if (enableTimeToShowAds(MainActivity.timeInMillisAdView3)) {
            MainActivity.timeInMillisAdView3 = System.currentTimeMillis();
            id = "YOUR_AD_UNIT_ID_3";
            Log.d(TAG, "timeInMillisAdView3");
            show = true;
        } else if (enableTimeToShowAds(MainActivity.timeInMillisAdView4)) {
            MainActivity.timeInMillisAdView4 = System.currentTimeMillis();
            id = "YOUR_AD_UNIT_ID_4";
            Log.d(TAG, "timeInMillisAdView4");
            show = true;
        }

        Log.d(TAG, "MainActivity.AdsFail:" + MainActivity.AdsFail);

        if(!show) return mAdView;
        if(MainActivity.AdsFail >= 8) return mAdView;

        // The adaptive anchored size needs an Activity to measure the display. Any other context
        // falls back to SMART_BANNER.
        if (context instanceof Activity) {
            mAdView.setAdSize(getAdSize((Activity) context));
        } else {
            mAdView.setAdSize(AdSize.SMART_BANNER);
        }
        mAdView.setAdUnitId(id);
        // Create an ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Start loading the ad.
        mAdView.loadAd(adRequestBuilder.build());
        // Each failed load adds one to MainActivity.AdsFail. Once the counter reaches 8, later
        // getAds calls return views without requesting an ad.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                MainActivity.AdsFail = MainActivity.AdsFail + 1;
            }
        });
        return mAdView;
    }

    /**
     * Converts the default display's width from pixels to dp, truncating the result. For example,
     * 1080 px at density 2.75 is 392.7, which becomes 392 dp, and that width is passed to the
     * adaptive anchored banner API for the current orientation.
     */
    public static AdSize getAdSize(Activity context) {
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Inflates the custom tab layout with no parent and sets its title. Inflating with a null root
     * discards the layout's own root params, so MATCH_PARENT LinearLayout params are set
     * afterwards.
     */
    public static View createItem(Context context, String title) {
        View view = LayoutInflater.from(context).inflate(R.layout.tab_layout_custom, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Builds a rectangle with a solid fill and a stroke. The stroke width and corner radius are in
     * pixels.
     */
    public static GradientDrawable gradientDrawable(int bgColor, int strokeColor, int widthPixel, int cornerRadius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(bgColor);
        shape.setStroke(widthPixel, strokeColor);
        shape.setCornerRadius(cornerRadius);
        return shape;
    }

    /**
     * Builds a multi-colour gradient along orientation with one corner radius for all corners.
     * gradientView calls this with radius 0.
     */
    public static GradientDrawable gradientDrawable(GradientDrawable.Orientation orientation, int[] color, float cornerRadius) {
        GradientDrawable gd = new GradientDrawable(orientation, color);
        gd.setCornerRadius(cornerRadius);
        return gd;
    }

    /**
     * Each CommonModel factory sets the row type and only the fields that row type uses; every
     * other field keeps its default value.
     */
    public static CommonModel titleWithIcon(String title, int icon, EnumModel enumModel) {
        CommonModel commonModel = new CommonModel();
        commonModel.type = CommonModel.TITLE_WITH_ICON;
        commonModel.title = title;
        commonModel.icon = icon;
        commonModel.enumModel = enumModel;
        return commonModel;
    }

    /**
     * An ADS row carries no other data.
     */
    public static CommonModel adsItem() {
        CommonModel commonModel = new CommonModel();
        commonModel.type = CommonModel.ADS;
        return commonModel;
    }

    /**
     * A TITLE row carries only its text.
     */
    public static CommonModel title(String title) {
        CommonModel commonModel = new CommonModel();
        commonModel.type = CommonModel.TITLE;
        commonModel.title = title;
        return commonModel;
    }

    /**
     * An APP_NAME row also carries the package string, which can later be passed to linkToStore.
     */
    public static CommonModel appNameItem(String title, String pkg, EnumModel enumModel) {
        CommonModel commonModel = new CommonModel();
        commonModel.type = CommonModel.APP_NAME;
        commonModel.title = title;
        commonModel.packageString = pkg;
        commonModel.enumModel = enumModel;
        return commonModel;
    }

    /**
     * Returns ten typefaces: the system default labelled "Default" first, then nine loaded from
     * the font resources. The order is fixed, so a position in this list refers to the same font
     * on every call.
     */
    public static List<CommonModel> fontModelList(Context context) {
        List<CommonModel> list = new ArrayList<>();
        list.add(new CommonModel(Typeface.DEFAULT, "Default"));
        list.add(new CommonModel(ResourcesCompat.getFont(context, R.font.maturasc)));
        list.add(new CommonModel(ResourcesCompat.getFont(context, R.font.productsans_medium)));
        list.add(new CommonModel(ResourcesCompat.getFont(context, R.font.bahnschrift)));
        list.add(new CommonModel(ResourcesCompat.getFont(context, R.font.erasdemi)));
        list.add(new CommonModel(ResourcesCompat.getFont(context, R.font.erasmd)));
        list.add(new CommonModel(ResourcesCompat.getFont(context, R.font.maian)));
        list.add(new CommonModel(ResourcesCompat.getFont(context, R.font.segoesc)));
        list.add(new CommonModel(ResourcesCompat.getFont(context, R.font.tektonpro_boldext)));
        list.add(new CommonModel(ResourcesCompat.getFont(context, R.font.tempsitc)));
        return list;
    }

     /**
      * Nineteen ad unit id strings, indexed 0 to 18.
      */
     public static String[] Ads = {
            "YOUR_AD_UNIT_ID_1", "YOUR_AD_UNIT_ID_2",
            "YOUR_AD_UNIT_ID_3", "YOUR_AD_UNIT_ID_4",
            "YOUR_AD_UNIT_ID_5", "YOUR_AD_UNIT_ID_6",
            "YOUR_AD_UNIT_ID_7", "YOUR_AD_UNIT_ID_8",
            "YOUR_AD_UNIT_ID_9", "YOUR_AD_UNIT_ID_10",
            "YOUR_AD_UNIT_ID_11", "YOUR_AD_UNIT_ID_12",
            "YOUR_AD_UNIT_ID_13", "YOUR_AD_UNIT_ID_14",
            "YOUR_AD_UNIT_ID_15", "YOUR_AD_UNIT_ID_16",
            "YOUR_AD_UNIT_ID_17", "YOUR_AD_UNIT_ID_18",
            "YOUR_AD_UNIT_ID_19"
    };

}

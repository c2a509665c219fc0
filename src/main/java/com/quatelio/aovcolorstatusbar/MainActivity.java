/*
 * Hosts the app's screens in one fragment container under a toolbar with back, Setup and Stop, and
 * starts or stops the overlay. onCreate inflates the layout through data binding, adds the home
 * fragment on a fresh start and sends the three toolbar buttons to onClick. Fragments in the
 * container call addFragment, enableBackButton, enableSetupButton and setTitleApps to drive the
 * toolbar. setRealTime reads whichever fragment is showing, saves its choice through PrefManager
 * and restarts the overlay through Utils; stop saves the stopped flag, cancels the alarm and stops
 * it. The static ad fields are process-wide and are shared with Utils.getAds.
 */
package com.quatelio.aovcolorstatusbar;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.quatelio.aovcolorstatusbar.common.PrefManager;
import com.quatelio.aovcolorstatusbar.common.Utils;
import com.quatelio.aovcolorstatusbar.controller.MainFragment;
import com.quatelio.aovcolorstatusbar.controller.gradient.GradientFragment;
import com.quatelio.aovcolorstatusbar.controller.image.ImageFragment;
import com.quatelio.aovcolorstatusbar.controller.multi.MultiFragment;
import com.quatelio.aovcolorstatusbar.controller.notch.NotchFragment;
import com.quatelio.aovcolorstatusbar.controller.single.SingleFragment;
import com.quatelio.aovcolorstatusbar.databinding.ActivityMainBinding;

/**
 * Hosts every screen in one container under a toolbar with back, Setup and Stop.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private String TAG = getClass().getSimpleName();

    /**
     * When each of the four banner slots last loaded, and how many banner loads failed; Utils.getAds
     * reads and writes them.
     */
    public static long timeInMillisAdView1 = 0;
    public static long timeInMillisAdView2 = 0;
    public static long timeInMillisAdView3 = 0;
    public static long timeInMillisAdView4 = 0;
    public static int AdsFail = 0;

    /**
     * Set in onCreate; every toolbar method below needs onCreate to have run first.
     */
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_main and returns its binding, whose back, title, setup, stop and
        // container fields hold the views by id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The home screen is not on the back stack, so Back from it leaves the app.
        if (savedInstanceState == null) {
            // Runs only on a fresh start: after recreation the fragment manager restores the
            // container's fragment itself, so adding here again would put a second home screen
            // over it.
            Utils.addFragment(getSupportFragmentManager(), null, R.id.container, new MainFragment());
        }
        binding.back.setOnClickListener(this);
        binding.setup.setOnClickListener(this);
        binding.stop.setOnClickListener(this);
        // Applies the saved font to the toolbar texts; it is public so it can be called again
        // after the font changes.
        updateTextUI();
    }

    @Override
    public void onClick(View view) {
        // The clicked view is compared by identity with the three toolbar views bound in onCreate;
        // any other view is ignored.
        if (view == binding.back) {
            onBackPressed();
        } else if (view == binding.setup) {
            setRealTime();
        } else if (view == binding.stop) {
            stop();
        }
    }

    /**
     * Public so a fragment can open another screen in the same container under the given tag.
     */
    public void addFragment(String tag, Fragment fragment) {
        Utils.addFragment(getSupportFragmentManager(), tag, R.id.container, fragment);
    }

    /**
     * Each screen sets this when it binds; SingleFragment, for example, turns both the back arrow
     * and Setup on.
     */
    public void enableBackButton(boolean enable) {
        binding.back.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void enableSetupButton(boolean enable) {
        binding.setup.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setTitleApps(String title) {
        binding.title.setText(title);
    }

    public void updateTextUI() {
        // fontIndex falls back to 0 when the stored index is past the end of the list, so a shrunk
        // font list reads entry 0 here.
        Typeface typeface = Utils.fontModelList(this).get(new PrefManager(this).fontIndex()).typeface;
        binding.title.setTypeface(typeface);
        binding.setup.setTypeface(typeface);
        binding.stop.setTypeface(typeface);
    }

    /**
     * A new interstitial is made on each call and shown from onAdLoaded, so it appears only once
     * loading succeeds; if loading fails, nothing is shown.
     */
    public void showInterstitialAd() {
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID_22");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void watch() {
        showInterstitialAd();
    }

    /**
     * Saves the choice of the screen in the container, then (re)starts the overlay so it takes
     * that choice. Without the "draw over other apps" permission its settings screen is opened
     * and nothing starts.
     */
    public void setRealTime() {
        // The choice that is saved depends on the fragment now in the container. A screen not
        // listed below saves nothing new, but the overlay is still restarted with the tab saved
        // earlier.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        PrefManager prefManager = new PrefManager(this);
        if (fragment instanceof SingleFragment) {
            // SingleFragment saves its colour and opacity as they change, so only the tab index is
            // written here.
            prefManager.setIndexTab(0);
        } else if (fragment instanceof MultiFragment) {
            // An empty list stops here with a message before the tab index is written, so the
            // previously saved choice is kept.
            if (((MultiFragment) fragment).getList().size() < 1) {
                Utils.showMsg(this, R.string.need_one_color);
                return;
            }
            // The list is stored as a Gson JSON string.
            prefManager.setMultiColor(new Gson().toJson(((MultiFragment) fragment).getList()));
            prefManager.setIndexTab(1);
        } else if (fragment instanceof NotchFragment) {
            // A negative index returns without saving or starting anything, and no message is
            // shown here.
            int index = ((NotchFragment) fragment).notchIndexCheck();
            if (index < 0) return;
            prefManager.setIndexNotch(index);
            prefManager.setIndexTab(2);
        } else if (fragment instanceof ImageFragment) {
            prefManager.setIndexImg(((ImageFragment) fragment).imageIndexCheck());
            prefManager.setIndexTab(3);
        } else if (fragment instanceof GradientFragment) {
            // A gradient needs two or more colours. With 0 or 1 the message is shown and nothing
            // is saved or started.
            if (((GradientFragment) fragment).getList().size() < 2) {
                Utils.showMsg(this, R.string.need_two_colors);
                return;
            }
            prefManager.setGradient(new Gson().toJson(((GradientFragment) fragment).getList()));
            prefManager.setIndexTab(4);
        }

        // Before M the permission is granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            // Opens the overlay-permission settings for this package. Nothing here resumes
            // afterwards, so the user presses Setup again once the permission is granted.
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())));
            return;
        }
        // Cleared before the start, so isStop reads false while the overlay runs.
        prefManager.setStop(false);
        // A restart, so a running overlay is rebuilt with the new choice.
        Utils.stopSV(this);
        Utils.startSV(this);
        Utils.setAlarm(this);
    }

    /**
     * Saves the stopped flag before cancelling the alarm and stopping, which reverses the last
     * steps of setRealTime.
     */
    private void stop() {
        new PrefManager(this).setStop(true);
        Utils.cancelAlarm(this);
        Utils.stopSV(this);
    }
}

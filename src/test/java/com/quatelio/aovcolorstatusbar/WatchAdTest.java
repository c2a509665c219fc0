/*
 * Tests the watch button on the multi and gradient screens. Without a loaded ad it only shows a
 * toast, and with the shadowed RewardedAd each watch raises the limit of the screen it was pressed
 * on. The shadow class takes effect only in the test whose Config names it.
 */
package com.quatelio.aovcolorstatusbar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

public class WatchAdTest extends AppTest {

    /** This test's own stand-in for a rewarded ad that has loaded and is watched to the end. */
    @Implements(RewardedAd.class)
    public static class ShadowWatchedRewardedAd {
        @Implementation
        protected boolean isLoaded() {
            return true;
        }

        /**
         * Fires the reward before the close callback, synchronously inside show, so the limit is
         * already raised when the click returns.
         */
        @Implementation
        protected void show(Activity activity, RewardedAdCallback callback) {
            callback.onUserEarnedReward(new RewardItem() {
                @Override
                public String getType() {
                    return "color";
                }

                @Override
                public int getAmount() {
                    return 1;
                }
            });
            callback.onRewardedAdClosed();
        }
    }

    @Test
    public void watchWithoutALoadedAdOnlyTellsSo() {
        // With the real ad classes nothing loads during a test, so the button reports that and the
        // colour limit stays at its default of 3.
        launch();
        open(R.id.multi);
        click(activity.findViewById(R.id.btnWatch));
        assertEquals("The rewarded ad wasn't loaded yet.", ShadowToast.getTextOfLatestToast());
        assertEquals(3, pref().getLimitColor());
    }

    /**
     * Robolectric does not instrument the ads package by default, so instrumentedPackages is
     * needed for the shadow to replace RewardedAd's methods.
     */
    @Test
    @Config(shadows = ShadowWatchedRewardedAd.class, instrumentedPackages = "com.google.android.gms.ads")
    public void aWatchedAdRaisesTheColourAndTheGradientLimitByOne() {
        launch();
        open(R.id.multi);
        click(activity.findViewById(R.id.btnWatch));
        assertEquals(4, pref().getLimitColor());
        // All four adds now succeed, one past the default limit of 3.
        for (int i = 0; i < 4; i++) click(activity.findViewById(R.id.btnAdd));
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        click(activity.findViewById(R.id.back));
        open(R.id.gradient);
        // A watch on the gradient screen raises the gradient limit and leaves the colour limit at
        // 4.
        click(activity.findViewById(R.id.btnWatch));
        assertEquals(4, pref().limitGradient());
        assertEquals(4, pref().getLimitColor());
    }
}

/*
 * Checks the home screen of MainActivity: the menu labels, the title, back and setup visibility
 * and the ad banner, and that every text uses the saved font index. A second test opens
 * sub-screens and returns home both by the back arrow and by system back.
 */
package com.quatelio.aovcolorstatusbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.quatelio.aovcolorstatusbar.common.Utils;
import com.quatelio.aovcolorstatusbar.controller.MainFragment;
import com.quatelio.aovcolorstatusbar.controller.multi.MultiFragment;

import org.junit.Test;

public class HomeTest extends AppTest {

    @Test
    public void homeShowsTheMenuInTheSavedFontWithABanner() {
        // The index is saved before launch so that the activity finds it while building its views.
        pref().setFontIndex(2);
        launch();
        int[] entries = {R.id.single, R.id.multi, R.id.notch, R.id.image, R.id.gradient, R.id.info, R.id.settings};
        String[] texts = {"Single color", "Multi color", "Notch", "Image", "Gradient", "Infos", "Settings"};
        // Entry 2 of the font list matches the index saved above; assertSame checks for that exact
        // Typeface object, not just an equal one.
        Object font = Utils.fontModelList(activity).get(2).typeface;
        for (int i = 0; i < entries.length; i++) {
            TextView text = activity.findViewById(entries[i]).findViewById(R.id.itemText);
            assertEquals(texts[i], text.getText().toString());
            assertSame(font, text.getTypeface());
        }
        assertEquals(activity.getString(R.string.app_name), ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertSame(font, ((TextView) activity.findViewById(R.id.title)).getTypeface());
        assertEquals(View.GONE, activity.findViewById(R.id.back).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.setup).getVisibility());
        // The banner is expected as the first child of the ads container.
        assertTrue(((ViewGroup) activity.findViewById(R.id.ads)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void backArrowAndSystemBackReturnHome() {
        launch();
        open(R.id.multi);
        assertTrue(screen() instanceof MultiFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.back).getVisibility());
        assertEquals("Multi color", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        click(activity.findViewById(R.id.back));
        assertTrue(screen() instanceof MainFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.back).getVisibility());

        open(R.id.gradient);
        // System back is followed by idle so the fragment change completes before the screen is
        // checked.
        activity.onBackPressed();
        idle();
        assertTrue(screen() instanceof MainFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.setup).getVisibility());
    }
}

/*
 * Drives the info and settings screens of the launched app through the AppTest helpers (launch,
 * open, click, idle, pref), then checks the rows, the links they start and the chosen font. Rows
 * are always read through row(), which scrolls a position into view before reading its holder.
 * tap() reads the intent that a click started, so each tap consumes one recorded activity start.
 * The font tests compare Typeface objects by identity, so they rely on Utils.fontModelList handing
 * out the same instance on each call.
 */
package com.quatelio.aovcolorstatusbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatelio.aovcolorstatusbar.common.Utils;
import com.quatelio.aovcolorstatusbar.model.CommonModel;

import org.junit.Test;

import java.time.Duration;

public class InfosSettingsTest extends AppTest {
    /**
     * Web prefix for the app and developer pages; the rate page in the second test is written out
     * with https instead.
     */
    private static final String STORE = "http://play.google.com/store/apps/";

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerView);
    }

    /**
     * RecyclerView only binds holders for laid-out positions. Without the scroll, and the idle
     * that lets layout run, findViewHolderForAdapterPosition would return null for rows further
     * down, such as 25.
     */
    private View row(int position) {
        list().scrollToPosition(position);
        idle();
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Robolectric keeps started activities in a queue and getNextStartedActivity removes the
     * oldest, so successive taps each read their own intent.
     */
    private String tap(int position) {
        click(row(position));
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    private String rowText(int position) {
        return ((TextView) row(position).findViewById(R.id.msg)).getText().toString();
    }

    @Test
    public void infosListsTheRowsWithAdsAndOpensStorePages() {
        launch();
        open(R.id.info);
        assertEquals(26, list().getAdapter().getItemCount());
        assertEquals("Version: 1.3", rowText(0));
        assertEquals("Rate", rowText(1));
        assertEquals("Related applications:", rowText(2));
        assertEquals("AOV Navigation Bar", rowText(3));
        // An ad row sits at every fifth position: 4, 9, 14, 19 and 24 are ADS, and the other 21
        // rows are content.
        for (int row = 0; row < 26; row++) {
            assertEquals(row % 5 == 4, list().getAdapter().getItemViewType(row) == CommonModel.ADS);
        }
        assertEquals("Other apps", rowText(25));

        assertEquals("market://details?id=com.quatelio.aovcolorstatusbar", tap(1));
        assertEquals("market://details?id=com.exampledev.aovnavigationbar", tap(3));
        assertEquals("market://developer?id=ExampleDeveloper", tap(25));
    }

    /**
     * Registers a browser activity for one exact VIEW intent, so the package manager resolves that
     * web address while the market links stay unresolved.
     */
    private static void browserHandles(String url) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    @Test
    public void withoutAStoreAppTheWebPagesOpen() {
        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException; the taps below are then expected to open the web address
        // instead of the market link.
        shadowOf((android.app.Application) app()).checkActivities(true);
        String rate = "https://play.google.com/store/apps/details?id=com.quatelio.aovcolorstatusbar";
        String app = STORE + "details?id=com.exampledev.aovnavigationbar";
        String developer = STORE + "developer?id=ExampleDeveloper";
        browserHandles(rate);
        browserHandles(app);
        browserHandles(developer);
        launch();
        open(R.id.info);
        assertEquals(rate, tap(1));
        assertEquals(app, tap(3));
        assertEquals(developer, tap(25));
    }

    @Test
    public void aPickedFontIsSavedAndUsedOnEveryScreen() {
        launch();
        open(R.id.settings);
        // Advances the main looper by a second, so work posted while the screen opens has run
        // before the selection is set.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(3);
        idle();
        // Selecting an index both saves it and restyles the open screen, as the following asserts
        // require.
        assertEquals(3, pref().fontIndex());
        Typeface font = Utils.fontModelList(activity).get(3).typeface;
        assertSame(font, ((TextView) activity.findViewById(R.id.textFont)).getTypeface());
        assertSame(font, ((TextView) activity.findViewById(R.id.title)).getTypeface());

        // Goes back to the home screen and then into info, so the choice must also reach views
        // created after it was made.
        click(activity.findViewById(R.id.back));
        assertSame(font, ((TextView) activity.findViewById(R.id.single).findViewById(R.id.itemText)).getTypeface());
        open(R.id.info);
        assertSame(font, ((TextView) row(3).findViewById(R.id.msg)).getTypeface());
    }

    @Test
    public void aSavedFontIndexPastTheListFallsBackToTheDefaultFont() {
        // An index equal to the list size is one past the last valid entry, for example 5 for a
        // list of 5 fonts. Each screen must then use Typeface.DEFAULT rather than fail.
        pref().setFontIndex(Utils.fontModelList(app()).size());
        launch();
        open(R.id.settings);
        assertSame(Typeface.DEFAULT, ((TextView) activity.findViewById(R.id.textFont)).getTypeface());
        click(activity.findViewById(R.id.back));
        open(R.id.gradient);
        assertSame(Typeface.DEFAULT, ((TextView) activity.findViewById(R.id.btnAdd)).getTypeface());
    }
}

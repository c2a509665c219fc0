/*
 * Tests the picture and notch lists. Picking a row checks it and saves its index and tab, and the
 * overlay that ColorService then builds shows the matching drawable. For pictures it also checks
 * that ad rows are interleaved every fifth row and that the center option switches the overlay to
 * another layout.
 */
package com.quatelio.aovcolorstatusbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.quatelio.aovcolorstatusbar.controller.image.ImageAdapter;
import com.quatelio.aovcolorstatusbar.controller.notch.NotchImageAdapter;
import com.quatelio.aovcolorstatusbar.model.NotchDto;

import org.junit.Test;
import org.robolectric.shadows.ShadowSettings;

public class ImageNotchTest extends AppTest {

    private View row(int listId, int position) {
        // Returns the bound row view for that position; a position that has not been laid out
        // yields null and so a NullPointerException.
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int drawableId(android.graphics.drawable.Drawable drawable) {
        // Drawables are compared by the resource id they were loaded from, read through the
        // Robolectric shadow.
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void aPickedPictureIsCheckedAloneSavedAndDrawnInTheChosenLayout() {
        launch();
        open(R.id.image);
        ImageAdapter adapter = (ImageAdapter) ((RecyclerView) activity.findViewById(R.id.listImg)).getAdapter();
        // 114 rows in all: the rows with row % 5 == 4 (4, 9, ..., 109) are the 22 ad rows, and the
        // other 92 are pictures.
        assertEquals(92 + 22, adapter.getItemCount());
        // four pictures, then an ad row: rows 4, 9, 14, ...
        for (int row = 0; row < adapter.getItemCount(); row++) {
            assertEquals(row % 5 == 4 ? 2 : 0, adapter.getItemViewType(row));
        }
        assertTrue(((ViewGroup) row(R.id.listImg, 4)).getChildAt(0) instanceof AdView);

        // The overlay permission is granted before the tap, because the pick is followed by checks
        // on the overlay.
        ShadowSettings.setCanDrawOverlays(true);
        click(row(R.id.listImg, 1));
        for (int row = 0; row < adapter.getItemCount(); row++) {
            // Only the tapped row reads as checked; every other row, ad rows included, reads
            // false.
            assertEquals(row == 1, adapter.getList().get(row).isCheck);
        }
        assertEquals(1, pref().indexImg());
        assertEquals(3, pref().indexTab());
        // overlay creates ColorService afresh and returns its newest view.
        ViewGroup bar = (ViewGroup) overlay();
        // The child's tag tells which layout the service inflated.
        assertEquals("layout/image_status_bar_0", bar.getChildAt(0).getTag());
        assertEquals(R.drawable.img_2, drawableId(((ImageView) bar.findViewById(R.id.iv)).getDrawable()));
        // The service is destroyed so the next overlay call builds it again with the center
        // setting.
        destroyService();

        click(activity.findViewById(R.id.center));
        assertTrue(pref().imageCenter());
        bar = (ViewGroup) overlay();
        assertEquals("layout/image_status_bar_center_0", bar.getChildAt(0).getTag());
        assertEquals(R.drawable.img_2, drawableId(((ImageView) bar.findViewById(R.id.ivRight)).getDrawable()));
    }

    @Test
    public void aPickedNotchIsSavedByItsPositionAndDrawn() {
        launch();
        open(R.id.notch);
        NotchImageAdapter adapter = (NotchImageAdapter) ((RecyclerView) activity.findViewById(R.id.notchList)).getAdapter();
        // Before any tap, the first notch, index 0, is the checked one.
        assertEquals(0, adapter.indexCheck());

        ShadowSettings.setCanDrawOverlays(true);
        click(row(R.id.notchList, 3));
        assertEquals(3, adapter.indexCheck());
        assertEquals(3, pref().indexNotch());
        assertEquals(2, pref().indexTab());
        NotchDto picked = adapter.getList().get(3);
        // The picked notch's drawable must also be the overlay's background.
        assertEquals(R.drawable.notch_image, picked.draw);
        assertEquals(R.drawable.notch_image, drawableId(overlay().getBackground()));
    }
}

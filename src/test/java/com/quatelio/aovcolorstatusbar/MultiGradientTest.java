/*
 * Checks the multi-colour and gradient screens: adding rows up to the colour limit, editing a
 * row's colour and opacity, reordering by drag, removing rows, and what setup saves and draws.
 * Each test edits the list through the screen's views and then reads the fragment's own list via
 * getList(), so the assertions see the same objects the adapter moves and removes. setupGranted()
 * from AppTest runs setup with overlay permission, after which overlay() returns the drawn bar.
 */
package com.quatelio.aovcolorstatusbar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quatelio.aovcolorstatusbar.controller.gradient.GradientFragment;
import com.quatelio.aovcolorstatusbar.controller.multi.MultiFragment;
import com.quatelio.aovcolorstatusbar.model.ColorDto;
import com.quatelio.aovcolorstatusbar.view.colorpicker.ColorPickerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

public class MultiGradientTest extends AppTest {
    private static final int RED = 0xffff0000, GREEN = 0xff00ff00;

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerView);
    }

    /**
     * There is no scrolling here because the lists stay at three rows or fewer, all laid out, so
     * their holders exist.
     */
    private View row(int position) {
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private void add(int times) {
        for (int i = 0; i < times; i++) click(activity.findViewById(R.id.btnAdd));
    }

    /** A long-press drag as ItemTouchHelper reports it to the callback that the screen attached. */
    private void drag(int from, int to) throws Exception {
        // Assumes the screen's ItemTouchHelper is the list's first item decoration, since
        // attaching a helper adds it as one.
        ItemTouchHelper helper = (ItemTouchHelper) list().getItemDecorationAt(0);
        // mCallback is private, so reflection reaches the callback and calls onMove the way the
        // helper would after a long press, without simulating touch events.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper)).onMove(list(),
                list().findViewHolderForAdapterPosition(from), list().findViewHolderForAdapterPosition(to));
        idle();
    }

    @Test
    public void multiEditsUpToTheLimitAndSetupDrawsOneSegmentPerColour() throws Exception {
        launch();
        open(R.id.multi);
        // The default limit is 3. Three adds fill it and the button shows the count; a fourth is
        // refused, the list stays at three and a dialog explains the limit.
        add(3);
        assertEquals("Add color (3)", ((Button) activity.findViewById(R.id.btnAdd)).getText().toString());
        add(1);
        assertEquals(3, list().getAdapter().getItemCount());
        assertEquals("Your color limit is 3\nClick below button to get more 1 color",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Sets row 0 to green through the picker dialog, which applies the colour once its
        // positive button is clicked.
        click(row(0).findViewById(R.id.btnColor));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((ColorPickerView) shadowOf(picker).getView()).setColor(GREEN, true);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));

        SeekBar opacity = row(1).findViewById(R.id.seekBar);
        // setProgress does not call onStopTrackingTouch, which only a real touch fires, so the
        // test invokes it to finish the change.
        opacity.setProgress(3);
        shadowOf(opacity).getOnSeekBarChangeListener().onStopTrackingTouch(opacity);
        idle();

        // This is a move, not a swap: [green, red at opacity 3, red] becomes [red at opacity 3,
        // red, green]. Index 2 is then green and index 0 carries opacity 3, whereas a swap would
        // leave the plain red at 0.
        drag(0, 2);
        List<ColorDto> colors = ((MultiFragment) screen()).getList();
        assertEquals(GREEN, colors.get(2).color);
        assertEquals(3, colors.get(0).opacity);

        // Row 1 now holds the plain red, so the list becomes [red at opacity 3, green] and the
        // preview holds one segment per remaining colour.
        click(row(1).findViewById(R.id.ivClose));
        assertEquals(2, colors.size());
        ViewGroup preview = activity.findViewById(R.id.preViewLayout);
        assertEquals(2, ((ViewGroup) preview.getChildAt(0)).getChildCount());

        // Setup for this screen stores tab index 1 and the list as Gson JSON, matching the list
        // exactly.
        setupGranted();
        assertEquals(1, pref().indexTab());
        assertEquals(new Gson().toJson(colors), pref().getMultiColor());
        // The bar's segments come in reverse of the saved list. Child 0 is the last entry (green)
        // and child 1 the first, red drawn with alpha 0x4D for opacity 3.
        LinearLayout bar = (LinearLayout) overlay();
        assertEquals(2, bar.getChildCount());
        assertEquals(GREEN, ((ColorDrawable) bar.getChildAt(0).getBackground()).getColor());
        assertEquals(0x4Dff0000, ((ColorDrawable) bar.getChildAt(1).getBackground()).getColor());
    }

    @Test
    public void aDraggedRowKeepsItsHolderAndEveryRowActsOnItsNewPosition() throws Exception {
        launch();
        open(R.id.multi);
        add(3);
        List<ColorDto> colors = ((MultiFragment) screen()).getList();
        ColorDto first = colors.get(0), second = colors.get(1), third = colors.get(2);
        // The moved holder is expected at position 2 afterwards, so the adapter reports a move
        // rather than rebinding rows. The close click on row 0 must then act on the current
        // position, removing second from [second, third, first].
        RecyclerView.ViewHolder dragged = list().findViewHolderForAdapterPosition(0);
        drag(0, 2);
        assertSame(dragged, list().findViewHolderForAdapterPosition(2));
        click(row(0).findViewById(R.id.ivClose));
        assertEquals(List.of(third, first), colors);
    }

    @Test
    public void setupOfAnEmptyMultiListAsksForAColourAndStartsNothing() {
        launch();
        open(R.id.multi);
        setupGranted();
        assertEquals(activity.getString(R.string.need_one_color), ShadowToast.getTextOfLatestToast());
        // Nothing is saved: the stored multi colour stays empty and no service starts.
        assertEquals("", pref().getMultiColor());
        assertNull(shadowOf((Application) app()).getNextStartedService());
    }

    @Test
    public void gradientKeepsTwoRowsNeedsTwoColoursAndSetupDrawsAGradient() {
        launch();
        open(R.id.gradient);
        // The gradient list opens empty, and one row is below the two colours that setup needs.
        add(1);
        setupGranted();
        assertEquals(activity.getString(R.string.need_two_colors), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((Application) app()).getNextStartedService());

        // Three rows now. The first close leaves two, and the second close is expected to keep
        // two, the fewest the list holds.
        add(2);
        click(row(0).findViewById(R.id.ivClose));
        click(row(0).findViewById(R.id.ivClose));
        List<ColorDto> colors = ((GradientFragment) screen()).getList();
        assertEquals(2, colors.size());

        // Row 0 keeps its default colour, which the last assertion expects to be red, and row 1
        // becomes green.
        click(row(1).findViewById(R.id.btnColor));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((ColorPickerView) shadowOf(picker).getView()).setColor(GREEN, true);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));

        // Gradient setup stores tab index 4 and the list as JSON. The bar gets a left-to-right
        // GradientDrawable in list order, red then green.
        setupGranted();
        assertEquals(4, pref().indexTab());
        assertEquals(new Gson().toJson(colors), pref().gradient());
        GradientDrawable background = (GradientDrawable) overlay().getBackground();
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, background.getOrientation());
        assertArrayEquals(new int[]{RED, GREEN}, background.getColors());
    }
}

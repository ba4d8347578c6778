/*
 * Drives the charge-station screen under Robolectric. Each test routes to the screen through
 * ARouter and builds the activity from the intent that route started. It then waits for the
 * asynchronous station loads by repeatedly idling the main looper. Area picks go through a bottom
 * wheel dialog: a synthetic drag moves the wheel by whole items, and the screen's areaName field
 * reports the settled choice. Checks read the adapter's rows, the three pick labels and
 * selectedIndex, so every helper depends on open() having set screen first.
 */
package com.gl.sfxing;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gl.sfxing.bean.XlybChargeStationEntity;
import com.gl.sfxing.contrarywind.view.WheelView;
import com.gl.sfxing.fragment.ZyLineActivity;
import com.gl.sfxing.robolectric.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Job 9: the area cascade, the wheel dialog and the paged station list against the stand-in API. */
public class ChargeStationsTest extends AppTest {
    /**
     * Set by open() and read by every helper, so each test must call open() before anything else.
     */
    private ZyLineActivity screen;

    @Test
    public void opensOnTheFirstAreasAndPicksAnotherProvinceThroughTheWheel() throws Exception {
        open();
        assertEquals("科技园充电站", station(0).getCdz_name());
        assertEquals(2, screen.selectedIndex);

        screen.findViewById(R.id.tv_pick1).performClick();
        Dialog dialog = dialog();
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        WheelView wheel = dialog.findViewById(R.id.wheelview);
        assertEquals(3, wheel.getItemsCount());
        drag(wheel, 1, "浙江省");
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertFalse(dialog.isShowing());
        // Waiting on both the new county and a three-row list makes sure the rows belong to the
        // new area, not the ten left over from the first load.
        waitFor(() -> "西湖区".equals(screen.district) && screen.getAdapter().getData().size() == 3);
        assertPicks("浙江省", "杭州市", "西湖区");
        assertEquals("浙江省", station(0).getProvince_name());
    }

    @Test
    public void pagesLoadUntilAShortOneAndANewAreaStartsAtPageOne() throws Exception {
        open();
        // The first page holds 10 rows, so reaching its end loads a second full page, giving 20 in
        // all.
        scrollToEnd(20);
        screen.findViewById(R.id.tv_pick3).performClick();
        Dialog dialog = dialog();
        // Cancel closes the wheel without changing any pick, which the following assertions
        // confirm.
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertPicks("广东省", "深圳市", "南山区");
        assertEquals(3, screen.selectedIndex);
        // A third page adds only 3 rows (20 to 23), and a page shorter than 10 must stop further
        // paging.
        scrollToEnd(23);
        scrollToEnd(23); // the footer again: it shows the end and loads nothing more
        // Half a second of looper time lets the footer settle into its end state before its
        // visibility is read.
        idleFor(500);
        RecyclerView list = screen.findViewById(R.id.rv_home);
        assertEquals(View.VISIBLE, list.findViewById(R.id.load_more_load_end_view).getVisibility());
        assertEquals(4, screen.selectedIndex);

        screen.findViewById(R.id.tv_pick3).performClick();
        // Choosing another county restarts paging, so the list drops back to a single first page
        // of that area's 3 rows.
        drag(dialog().findViewById(R.id.wheelview), 1, "福田区");
        dialog().findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> screen.getAdapter().getData().size() == 3);
        assertEquals("会展中心充电站", station(0).getCdz_name());
        assertEquals(2, screen.selectedIndex);
    }

    @Test
    public void aCityWithoutCountiesListsItsStationsAndHidesEmptyAddresses() throws Exception {
        open();
        screen.findViewById(R.id.tv_pick2).performClick();
        // Two items along the city wheel lands on a city with no counties, which leaves the third
        // pick label empty.
        drag(dialog().findViewById(R.id.wheelview), 2, "东莞市");
        dialog().findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> screen.getAdapter().getData().size() == 4);
        assertPicks("广东省", "东莞市", "");
        RecyclerView list = screen.findViewById(R.id.rv_home);
        // Only the first three rows are checked. An empty address makes its view INVISIBLE rather
        // than GONE, so the row still keeps that space in its layout.
        for (int i = 0; i < 3; i++) {
            View address = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_address_detail);
            assertEquals(station(i).getCdz_addr().isEmpty() ? View.INVISIBLE : View.VISIBLE, address.getVisibility());
        }
        assertEquals("虎门充电站", station(2).getCdz_name());
    }

    @Test
    public void copyPutsEachRowsOwnAddressOnTheClipboard() throws Exception {
        open();
        RecyclerView list = screen.findViewById(R.id.rv_home);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Row 1 is copied before row 0, so a clip left from one copy cannot satisfy the check for
        // the other.
        for (int i : new int[] {1, 0}) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            row.findViewById(R.id.tv_copy).performClick();
            ClipData clip = clipboard.getPrimaryClip();
            assertEquals(((TextView) row.findViewById(R.id.tv_address_detail)).getText(), clip.getItemAt(0).getText());
            assertEquals(station(i).getCdz_addr(), clip.getItemAt(0).getText().toString());
            assertEquals(screen.getString(R.string.app_name), clip.getDescription().getLabel());
            assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
            // Clearing the recorded toasts keeps the next round from passing on this round's
            // message.
            ShadowToast.reset();
        }
    }

    /**
     * Routing makes the app start the activity, and nextStarted hands back that intent. The first
     * load must deliver ten stations before the default picks are checked.
     */
    private void open() throws Exception {
        ARouter.getInstance().build("/module_flavor/db_line").navigation();
        screen = Robolectric.buildActivity(ZyLineActivity.class, nextStarted()).setup().get();
        waitFor(() -> screen.getAdapter().getData().size() == 10);
        assertPicks("广东省", "深圳市", "南山区");
    }

    /**
     * Compares the three pick labels in order: province, city, county.
     */
    private void assertPicks(String... names) {
        int[] ids = {R.id.tv_pick1, R.id.tv_pick2, R.id.tv_pick3};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], ((TextView) screen.findViewById(ids[i])).getText().toString());
        }
    }

    private XlybChargeStationEntity station(int i) {
        return screen.getAdapter().getData().get(i);
    }

    /**
     * Waits until a dialog is actually showing, because the wheel may appear only after the looper
     * runs.
     */
    private static Dialog dialog() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Bringing the last row into view triggers the adapter's load-more. The wait then demands the
     * exact total, so both an extra page and a missing page fail.
     */
    private void scrollToEnd(int expected) throws Exception {
        RecyclerView list = screen.findViewById(R.id.rv_home);
        list.scrollToPosition(screen.getAdapter().getItemCount() - 1);
        waitFor(() -> screen.getAdapter().getData().size() == expected);
    }

    /** A slow drag by whole items (no fling), then waits for the wheel to settle and report. */
    private void drag(WheelView wheel, int items, String expected) throws Exception {
        // Starts at y=300 and ends items times the item height above it. For example, one item of
        // 50 px ends at y=250, an upward drag of exactly one row.
        float y = 300, to = y - items * wheel.getItemHeight();
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Events are 500 ms apart, and both MOVEs and the UP sit at the target. The speed at
            // release is therefore zero, so no fling carries the wheel past the intended item.
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500L * i, actions[i], 100, i == 0 ? y : to, 0));
        }
        waitFor(() -> expected.equals(screen.areaName));
    }

    private static void idleFor(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Polls up to 400 times. Each pass sleeps 20 ms of real time for background work, then
     * advances the looper by 50 ms. If the condition still fails after that, the final assert
     * fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idleFor(50);
        }
        assertTrue(done.getAsBoolean());
    }
}

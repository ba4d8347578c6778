/*
 * Robolectric tests of HwBatteryHealthActivity and its scan dialog. open() routes to
 * /hw_run/phone_health and builds the activity from nextStarted(), and dialog() clicks ivScan and
 * returns the dialog's view. scan() is the shared check. After the start click, the intro views
 * hide and tvCurrent still reads --%. Only after idle() lets the animation run is the dialog gone
 * and the capacity and band shown.
 */
package com.gl.sfxing;

import static com.gl.sfxing.PagesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gl.sfxing.fragment.HwBatteryHealthActivity;
import com.gl.sfxing.robolectric.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 15: the battery health screen and its scan dialog. */
public class BatteryHealthTest extends AppTest {
    private static HwBatteryHealthActivity open() {
        ARouter.getInstance().build("/hw_run/phone_health").navigation();
        return Robolectric.buildActivity(HwBatteryHealthActivity.class, nextStarted()).setup().get();
    }

    private static View dialog(HwBatteryHealthActivity a) {
        a.findViewById(R.id.ivScan).performClick();
        idle();
        return a.getSupportFragmentManager().findFragmentByTag("HwBatteryHealthScanDialog").getView();
    }

    /** Scans to the end and checks that only then the capacity and the band (image, text) show. */
    private static void scan(HwBatteryHealthActivity a, int image, int label, int shape) {
        View d = dialog(a);
        // The clock is read before the click, so the elapsed time covers the whole animation.
        long clicked = SystemClock.uptimeMillis();
        d.findViewById(R.id.tvScanStart).performClick();
        for (int id : new int[] {R.id.ivScanIcon, R.id.tvScanTitle, R.id.tvScanDesc}) {
            assertEquals(View.GONE, d.findViewById(id).getVisibility());
        }
        assertEquals("--%", text(a.getWindow().getDecorView(), R.id.tvCurrent));
        idle(); // the animation's frames advance the clock: seven turns of 500 ms
        assertTrue(SystemClock.uptimeMillis() - clicked >= 3500);
        assertEquals(360f, d.findViewById(R.id.ivScanRotate).getRotationY(), 0f);
        // No fragment under the tag means the dialog dismissed itself when the spin ended.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("HwBatteryHealthScanDialog"));
        assertEquals(a.batteryCapacity + "%", text(a.getWindow().getDecorView(), R.id.tvCurrent));
        // The band is identified by the shape resource its image was created from, through
        // Robolectric's drawable shadow.
        assertEquals(shape, shadowOf(((ImageView) a.findViewById(image)).getDrawable()).getCreatedFromResId());
        assertEquals(a.getColor(R.color.color_333333), ((TextView) a.findViewById(label)).getCurrentTextColor());
    }

    @Test
    public void capacityIsMadeOnceAndTheScanShowsItsBand() {
        HwBatteryHealthActivity a = open();
        // The default of 0 would fail the range check below, so opening the screen must already
        // have stored a capacity.
        int capacity = prefs().getInt("BATTERY_CAPACITY", 0);
        assertTrue(capacity >= 85 && capacity <= 100);
        // The expected band follows the breaks tested in bandsBreakAt90And70: 85 to 89 is blue,
        // and 90 and above is green.
        if (capacity >= 90) {
            scan(a, R.id.ivGreen, R.id.tvGreen, R.drawable.shape_hw_battery_health_green);
        } else {
            scan(a, R.id.ivBlue, R.id.tvBlue, R.drawable.shape_hw_battery_health_blue);
        }
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
        // Reopening shows the stored value again instead of making a new one.
        assertEquals(capacity, open().batteryCapacity);
        assertEquals(capacity, prefs().getInt("BATTERY_CAPACITY", 0));
    }

    @Test
    public void bandsBreakAt90And70() {
        // The boundary pairs are 90 green, 89 and 70 blue, and 69 red, so green starts at 90 and
        // red starts below 70.
        int[][] cases = {{90, R.id.ivGreen, R.id.tvGreen, R.drawable.shape_hw_battery_health_green},
                {89, R.id.ivBlue, R.id.tvBlue, R.drawable.shape_hw_battery_health_blue},
                {70, R.id.ivBlue, R.id.tvBlue, R.drawable.shape_hw_battery_health_blue},
                {69, R.id.ivRed, R.id.tvRed, R.drawable.shape_hw_battery_health_red}};
        for (int[] c : cases) {
            // commit writes synchronously, so the value is in place before open() reads it.
            prefs().edit().putInt("BATTERY_CAPACITY", c[0]).commit();
            scan(open(), c[1], c[2], c[3]);
        }
    }

    @Test
    public void closeAndDismissLeaveWithoutAResult() {
        HwBatteryHealthActivity a = open();
        for (int id : new int[] {R.id.ivClose, R.id.flScanRoot}) {
            dialog(a).findViewById(id).performClick();
            idle();
            assertNull(a.getSupportFragmentManager().findFragmentByTag("HwBatteryHealthScanDialog"));
            // Neither exit ran a scan, so the capacity is never shown.
            assertEquals("--%", text(a.getWindow().getDecorView(), R.id.tvCurrent));
        }
    }
}

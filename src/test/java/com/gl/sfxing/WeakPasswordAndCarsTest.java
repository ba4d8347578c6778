/*
 * Robolectric tests that open two screens by their ARouter paths and build them with
 * PagesTest.start. ZyWzActivity has three tabs, and each click must switch the content text and
 * mark only the clicked tab. ZyAddCarActivity lists the cars stored as JSON under
 * "car_message_list". A row opens ZyEditCarActivity with that car's fields, and the list is read
 * again when the screen returns to the front.
 */
package com.gl.sfxing;

import static com.gl.sfxing.PagesTest.start;
import static com.gl.sfxing.PagesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gl.sfxing.fragment.ZyAddCarActivity;
import com.gl.sfxing.fragment.ZyEditCarActivity;
import com.gl.sfxing.fragment.ZyWzActivity;
import com.gl.sfxing.robolectric.AppTest;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Jobs 14 and 20: weak-password tips and the car list. */
public class WeakPasswordAndCarsTest extends AppTest {

    @Test
    public void eachTipIsHighlightedAndShowsItsText() {
        ARouter.getInstance().build("/hw_run/zy_uds_wz").navigation();
        ZyWzActivity wz = start(ZyWzActivity.class).get();
        TextView[] tabs = {wz.oneText, wz.twoText, wz.threeText};
        String[] starts = {"1、默认密码", "个人使用弱口令", "1、使用密码长度"};
        // Tab i must be the only one highlighted, with white text on shape_ffaa5d_5_radios, while
        // the other two show 0xFF333333 on shape_white_5_radios; e.g. after clicking twoText,
        // oneText and threeText are the unselected pair.
        for (int i = 0; i < 3; i++) {
            tabs[i].performClick();
            assertTrue(wz.contentText.getText().toString().startsWith(starts[i]));
            for (int j = 0; j < 3; j++) {
                assertEquals(i == j ? 0xFFFFFFFF : 0xFF333333, tabs[j].getCurrentTextColor());
                assertEquals(i == j ? R.drawable.shape_ffaa5d_5_radios : R.drawable.shape_white_5_radios,
                        shadowOf(tabs[j].getBackground()).getCreatedFromResId());
            }
        }
        wz.findViewById(R.id.ll_back).performClick();
        assertTrue(wz.isFinishing());
    }

    @Test
    public void storedCarsAreListedReloadedOnReturnAndOpenTheEditor() {
        // One stored car, so the list must show exactly one row with brand then type.
        prefs().edit().putString("car_message_list", "[{\"carId\":3,\"carType\":\"SUV\",\"carBrand\":\"Volvo\",\"carImage\":\"a.png\"}]").commit();
        ARouter.getInstance().build("/module_flavor/add_car").navigation();
        ActivityController<ZyAddCarActivity> controller = start(ZyAddCarActivity.class);
        RecyclerView list = controller.get().findViewById(R.id.rv_car);
        assertEquals(1, list.getChildCount());
        assertEquals("Volvo SUV", text(list, R.id.tv_car_brand) + " " + text(list, R.id.tv_car_type));

        // Clicking ll_content of the row must pass carId, type, brand and image on to the editor,
        // checked below as its fields.
        list.getChildAt(0).findViewById(R.id.ll_content).performClick();
        ZyEditCarActivity edit = start(ZyEditCarActivity.class).get();
        assertEquals(3, edit.carId);
        assertEquals("SUV|Volvo|a.png", edit.carType + "|" + edit.carBrand + "|" + edit.carImage);

        // Two cars are stored and the activity goes from pause to resume. The count must go from 1
        // to 2, which shows the list is re-read on return and not only on create.
        prefs().edit().putString("car_message_list", "[{\"carId\":3,\"carType\":\"SUV\",\"carBrand\":\"Volvo\"},{\"carId\":4,\"carType\":\"MPV\",\"carBrand\":\"Kia\"}]").commit();
        controller.pause().stop().restart().start().resume();
        idle();
        assertEquals(2, list.getChildCount());
    }
}

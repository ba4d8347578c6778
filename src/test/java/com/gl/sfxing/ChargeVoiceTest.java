/*
 * Exercises the charge-voice switch screen and its voice picker dialog against the shared
 * preferences from prefs(). Values are seeded before the activity opens, and the screen is then
 * driven by clicks. Results are read back two ways: as the drawable resource ids on image views,
 * and as the integers stored under the voice keys.
 */
package com.gl.sfxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gl.sfxing.fragment.HwVoiceActivity;
import com.gl.sfxing.fragment.HwVoiceDialog;
import com.gl.sfxing.robolectric.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Jobs 16 and 17: the charge-voice switches and the voice picker dialog. */
public class ChargeVoiceTest extends AppTest {
    /**
     * The on and off switch drawables that shown() compares against.
     */
    private static final int SEL = R.drawable.voice_selected, UNSEL = R.drawable.voice_unselect;

    private static HwVoiceActivity open() {
        ARouter.getInstance().build("/module_flavor/phone_voice").navigation();
        return Robolectric.buildActivity(HwVoiceActivity.class, nextStarted()).setup().get();
    }

    /**
     * Robolectric's shadow reports which resource the drawable was created from, so a state is
     * identified by its resource id rather than by pixels.
     */
    private static int shown(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The switches as shown: battery_start, battery_end. */
    private static void assertSwitches(HwVoiceActivity a, int start, int end) {
        assertEquals(start, shown(a.getWindow().getDecorView(), R.id.battery_start));
        assertEquals(end, shown(a.getWindow().getDecorView(), R.id.battery_end));
    }

    /**
     * A missing key prints -1, so voice_start 0 with voice_stop absent gives "0 -1".
     */
    private static String ints(String... keys) {
        StringBuilder s = new StringBuilder();
        for (String k : keys) s.append(prefs().getInt(k, -1)).append(' ');
        return s.toString().trim();
    }

    /**
     * The picker is added through the fragment manager under the tag voice, and idling lets that
     * transaction run before the lookup.
     */
    private static HwVoiceDialog pick(HwVoiceActivity a, int voiceId) {
        a.findViewById(voiceId).performClick();
        idle();
        return (HwVoiceDialog) a.getSupportFragmentManager().findFragmentByTag("voice");
    }

    @Test
    public void switchesFlipPersistAndShowOnReopen() {
        // A stored voice_start of 1 must show the start switch as on as soon as the screen opens.
        prefs().edit().putInt("voice_start", 1).commit();
        HwVoiceActivity a = open();
        assertSwitches(a, SEL, UNSEL);
        a.findViewById(R.id.battery_start).performClick();
        a.findViewById(R.id.battery_end).performClick();
        assertSwitches(a, UNSEL, SEL);
        // Each click flips its switch and stores the result at once: start goes from 1 to 0, and
        // end goes from absent to 1.
        assertEquals("0 1", ints("voice_start", "voice_stop"));
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
        // A fresh screen reads the stored values, so the flipped state must survive closing the
        // first one.
        assertSwitches(open(), UNSEL, SEL);
    }

    @Test
    public void pickerPlaysTheVoiceAndSavesTheTipsThenRefreshesTheScreen() throws Exception {
        prefs().edit().putInt("voice_value1", 3).putInt("voice_value2", 5).putInt("voice_stop", 1).commit();
        HwVoiceActivity a = open();
        HwVoiceDialog d = pick(a, R.id.voice3);
        View v = d.getView();
        assertEquals(R.style.NoBackGroundDialog, ((ContextThemeWrapper) d.requireDialog().getContext()).getThemeResId());
        assertEquals(R.drawable.setting_voice_selected, shown(v, R.id.wc_voice));
        assertEquals(R.drawable.setting_voice_unselect, shown(v, R.id.cd_voice));

        DataSource voice3 = RingtoneTest.asset(a, "voice3.mp3");
        v.findViewById(R.id.start).performClick();
        // Each start click replaces the dialog's mediaPlayer. The previous player must reach END
        // before the new one plays, and stop releases the current one.
        MediaPlayer first = d.mediaPlayer;
        assertEquals(voice3, shadowOf(first).getDataSource());
        v.findViewById(R.id.start).performClick();
        MediaPlayer second = d.mediaPlayer;
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(second.isPlaying());
        v.findViewById(R.id.stop).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());

        // Each tip toggles on its own, so afterwards only cd_voice is on. Saving then stores voice
        // 3 under voice_value2 with voice_start 1, and writes 0 to voice_value1 and voice_stop.
        // The switches on the screen mirror that.
        v.findViewById(R.id.cd_voice).performClick();
        v.findViewById(R.id.wc_voice).performClick();
        assertEquals(R.drawable.setting_voice_selected, shown(v, R.id.cd_voice));
        assertEquals(R.drawable.setting_voice_unselect, shown(v, R.id.wc_voice));
        v.findViewById(R.id.tvSure).performClick();
        idle();
        assertEquals("0 3 0 1", ints("voice_value1", "voice_value2", "voice_stop", "voice_start"));
        assertSwitches(a, SEL, UNSEL);
        assertNull(a.getSupportFragmentManager().findFragmentByTag("voice"));
    }

    @Test
    public void everyVoiceOpensItsOwnPickerAndCancelOrCloseStoresNothing() {
        HwVoiceActivity a = open();
        int[] ids = {R.id.voice1, R.id.voice2, R.id.voice3, R.id.voice4, R.id.voice5, R.id.voice6,
                R.id.voice7, R.id.voice8, R.id.voice9};
        // Even voices close with Cancel and odd ones with the close icon. Both tips are toggled
        // first, so the empty preferences at the end prove that neither way out writes anything.
        for (int n = 1; n <= 9; n++) {
            HwVoiceDialog d = pick(a, ids[n - 1]);
            assertEquals(n, d.selectedVoice);
            d.getView().findViewById(R.id.cd_voice).performClick();
            d.getView().findViewById(R.id.wc_voice).performClick();
            d.getView().findViewById(n % 2 == 0 ? R.id.tvCancel : R.id.ivClose).performClick();
            idle();
            assertNull(a.getSupportFragmentManager().findFragmentByTag("voice"));
        }
        assertTrue(prefs().getAll().toString(), prefs().getAll().isEmpty());
    }
}

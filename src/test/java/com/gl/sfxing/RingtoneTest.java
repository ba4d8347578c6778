/*
 * Tests the ringtone list, which plays bundled asset sounds, and the tip setting screen, which
 * saves the chosen start and end tips as a JSON string under BATTERY_SONG_DATE. Both screens are
 * opened by routing with a position extra and then building from the started intent. Players are
 * identified by their asset's offset through asset(), which ChargeVoiceTest reuses.
 */
package com.gl.sfxing;

import static com.gl.sfxing.PagesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gl.sfxing.fragment.ZyLsActivity;
import com.gl.sfxing.fragment.ZyLsSetActivity;
import com.gl.sfxing.robolectric.AppTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Jobs 12 and 13: the ringtone list and the tip setting screen. */
public class RingtoneTest extends AppTest {
    /**
     * Selected and unselected icons for option one, then for option two, in the order that vis()
     * reports them.
     */
    private static final int[] ICONS = {R.id.iv_one_select, R.id.iv_one_un_select, R.id.iv_two_select, R.id.iv_two_un_select};

    /** A player's source as seen for an asset: its offset in the package tells the assets apart. */
    static DataSource asset(Context c, String name) throws Exception {
        // Every file-descriptor source is recorded as "@" plus its offset and given a 1000 ms
        // duration so that it can be prepared. The asset's own start offset then yields a matching
        // key to compare against.
        DataSource.setFileDescriptorTransform((fd, offset) -> "@" + offset);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        try (AssetFileDescriptor fd = c.getAssets().openFd(name)) {
            return DataSource.toDataSource("@" + fd.getStartOffset());
        }
    }

    /** The views' visibilities: "0" shown, "8" gone. */
    private static String vis(Activity a, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) s.append(a.findViewById(id).getVisibility()).append(' ');
        return s.toString().trim();
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> cls, String path, int position) {
        ARouter.getInstance().build(path).withInt("position", position).navigation();
        return Robolectric.buildActivity(cls, nextStarted()).setup();
    }

    /**
     * Parses the stored string, so checks compare its keys, their order and their values.
     */
    private static JSONObject saved() throws Exception {
        return new JSONObject(prefs().getString("BATTERY_SONG_DATE", ""));
    }

    @Test
    public void listPlaysSoundsAndOpensTheSetScreenWhichSavesTheStartTip() throws Exception {
        ActivityController<ZyLsActivity> list = open(ZyLsActivity.class, "/hw_run/zy_ycb_ls", 0);
        ZyLsActivity ls = list.get();
        RecyclerView rv = ls.findViewById(R.id.rv_ls);
        idle();
        // Seven sounds, so position 6 is the last row.
        assertEquals(7, rv.getAdapter().getItemCount());
        assertEquals("气泡", text(rv.findViewHolderForAdapterPosition(6).itemView, R.id.tv_title));

        DataSource voice3 = asset(ls, "voice3.mp3");
        // Row 2 plays voice3 and row 6 plays voice7, so row n maps to the asset voice(n+1).
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_start).performClick();
        MediaPlayer first = ls.player;
        assertEquals(voice3, shadowOf(first).getDataSource());
        assertTrue(first.isPlaying());
        // Starting another row must release the previous player to END before the new player takes
        // its place.
        rv.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.iv_start).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(asset(ls, "voice7.mp3"), shadowOf(ls.player).getDataSource());

        // Adding row 4 starts the set screen with position 4. The list is paused and stopped as it
        // would be while covered.
        rv.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_add).performClick();
        Intent intent = nextStarted();
        list.pause().stop();
        ZyLsSetActivity set = Robolectric.buildActivity(ZyLsSetActivity.class, intent).setup().get();
        assertEquals(4, set.position);
        // ll_two, then ll_one: each choice shows its own selected icon and hides the other's, so
        // option one ends selected.
        set.findViewById(R.id.ll_two).performClick();
        assertEquals("8 0 0 8", vis(set, ICONS));
        set.findViewById(R.id.ll_one).performClick();
        assertEquals("0 8 8 0", vis(set, ICONS));

        View finish = set.findViewById(R.id.iv_finish);
        // The first finish press saves the start tip at position 4 with the end tip off at 0. It
        // then switches to the done layout without closing the screen.
        finish.performClick();
        assertEquals("{\"isOpenCdKSTip\":true,\"isOpenCDWCCmTip\":false,\"cdKSTipMusicPosition\":4,"
                + "\"cdWCTipMusicPosition\":0}", saved().toString());
        View root = set.getWindow().getDecorView();
        assertEquals("3|重新设置|完成设置|", text(root, R.id.tv_two) + "|" + text(root, R.id.tv_back) + "|"
                + text(root, R.id.tv_desc) + "|" + text(root, R.id.tv_content));
        assertEquals("8 8 0", vis(set, R.id.ll_one, R.id.ll_two, R.id.ll_finish));
        assertEquals(R.drawable.hw_back_set, shadowOf(finish.getBackground()).getCreatedFromResId());
        assertFalse(set.isFinishing());

        // A second press closes the set screen, and the list closes as well once it restarts.
        finish.performClick();
        assertTrue(set.isFinishing());
        list.restart();
        assertTrue(ls.isFinishing());
    }

    @Test
    public void endTipKeepsTheStoredStartTip() throws Exception {
        // The stored start tip must survive unchanged, with the end tip added after it, as the key
        // order shows.
        prefs().edit().putString("BATTERY_SONG_DATE", "{\"isOpenCdKSTip\":true,\"cdKSTipMusicPosition\":2}").commit();
        ZyLsSetActivity set = open(ZyLsSetActivity.class, "/hw_run/zy_ycb_ls_set", 5).get();
        set.findViewById(R.id.ll_two).performClick();
        set.findViewById(R.id.iv_finish).performClick();
        assertEquals("{\"isOpenCdKSTip\":true,\"cdKSTipMusicPosition\":2,\"isOpenCDWCCmTip\":true,"
                + "\"cdWCTipMusicPosition\":5}", saved().toString());
    }

    @Test
    public void backClosesWithoutSavingAndLeavesTheListOpen() {
        // Both back controls close the screen without writing anything. A list restarted without a
        // completed setting stays open until its own back is pressed.
        for (int id : new int[] {R.id.tv_back, R.id.ll_back}) {
            ZyLsSetActivity set = open(ZyLsSetActivity.class, "/hw_run/zy_ycb_ls_set", 1).get();
            set.findViewById(id).performClick();
            assertTrue(set.isFinishing());
        }
        assertFalse(prefs().contains("BATTERY_SONG_DATE"));
        ActivityController<ZyLsActivity> list = open(ZyLsActivity.class, "/hw_run/zy_ycb_ls", 0);
        list.pause().stop().restart();
        assertFalse(list.get().isFinishing());
        list.get().findViewById(R.id.ll_back).performClick();
        assertTrue(list.get().isFinishing());
    }
}

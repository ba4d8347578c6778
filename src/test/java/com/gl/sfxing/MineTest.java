/*
 * Drives the mine tab through PagesTest.tab, which builds a new main screen on every call. It
 * checks the contact copy, the clear-cache prompt, the About link, and that the guest name is
 * generated only once and then kept in preferences.
 */
package com.gl.sfxing;

import static com.gl.sfxing.PagesTest.tab;
import static com.gl.sfxing.PagesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.gl.sfxing.fragment.AboutActivity;
import com.gl.sfxing.robolectric.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.AppSession;

/** Job 10: the mine tab. */
public class MineTest extends AppTest {

    @Test
    public void mineRowsCopyAskAndOpenAbout() {
        View mine = tab(R.id.hw_navigation_3, 3);
        mine.findViewById(R.id.hw_mine_line_us).performClick();
        ClipData clip = ((ClipboardManager) mine.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // The clip's label must be the session's app name, and its text must be exactly what
        // qq_text shows.
        assertEquals(AppSession.appName.getValue(), clip.getDescription().getLabel().toString());
        assertEquals(text(mine, R.id.qq_text), clip.getItemAt(0).getText().toString());
        assertEquals("复制QQ号成功", ShadowToast.getTextOfLatestToast());

        // Counting toasts before the click lets the check prove that confirming adds exactly one
        // toast, whatever its wording.
        int shown = ShadowToast.shownToastCount();
        mine.findViewById(R.id.hw_mine_clear_cache).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要删除所有缓存？", text(ask.getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(shown + 1, ShadowToast.shownToastCount());

        mine.findViewById(R.id.hw_mine_about).performClick();
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theGuestNameIsMadeOnceAndKept() {
        // The name is a fixed prefix followed by ten digits and is saved under username. A second,
        // separate main screen must then show the same name instead of generating another.
        String first = text(tab(R.id.hw_navigation_3, 3), R.id.tv_username);
        assertTrue(first, first.matches("游客_[0-9]{10}"));
        assertEquals(first, prefs().getString("username", null));
        assertEquals(first, text(tab(R.id.hw_navigation_3, 3), R.id.tv_username));
    }
}

package com.gl.sfxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.gl.sfxing.robolectric.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class SplashActivityTest extends AppTest {

    @Test
    public void agreeingIsRememberedAndOpensTheMainScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        TextView content = dialog.findViewById(R.id.tv_private_content);
        String text = content.getText().toString();
        assertTrue(text.startsWith("欢迎来到" + splash.get().getString(R.string.project_name)));
        Spanned spanned = (Spanned) content.getText();
        ForegroundColorSpan[] spans = spanned.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        assertEquals(0xFF00C2FE, spans[0].getForegroundColor());
        assertEquals("《用户协议》", text.substring(spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0])));

        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(prefs().getBoolean("firstenter", true));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        ActivityController<SplashActivity> again = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(again.get().isFinishing());
    }

    @Test
    public void disagreeingClosesTheSplashAndStoresNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_unagree).performClick();
        assertTrue(splash.get().isFinishing());
        assertFalse(prefs().contains("firstenter"));
        assertNull(nextStarted());
    }
}

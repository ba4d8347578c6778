/*
 * Robolectric tests of SplashActivity's privacy dialog. Agreeing writes "firstenter" as false,
 * starts MainActivity and finishes the splash, and a second splash then goes straight on. Refusing
 * finishes the splash without writing the preference or starting anything. Both tests find the
 * dialog through ShadowDialog and drain the main looper with AppTest.idle. They press buttons with
 * the private tap helper, which sends touch events through the dialog's window rather than calling
 * performClick, so hit-testing on the laid-out views takes part.
 */
package com.gl.sfxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.gl.sfxing.robolectric.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Native graphics makes Robolectric lay out text with real font metrics, which the size checks in
 * the first test rely on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest extends AppTest {

    @Test
    public void agreeingIsRememberedAndOpensTheMainScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // setup() has already taken the activity through to visible, so the dialog it showed is
        // the latest one ShadowDialog recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Not cancelable, so the back key cannot dismiss the dialog without a choice.
        assertFalse(shadowOf(dialog).isCancelable());
        TextView content = dialog.findViewById(R.id.tv_private_content);
        String text = content.getText().toString();
        assertTrue(text.startsWith("欢迎来到" + splash.get().getString(R.string.project_name)));
        Spanned spanned = (Spanned) content.getText();
        // Exactly two colored spans are expected; the first must use the opaque ARGB color
        // 0xFF00C2FE and cover exactly the bracketed title in the asserted string.
        ForegroundColorSpan[] spans = spanned.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        assertEquals(0xFF00C2FE, spans[0].getForegroundColor());
        assertEquals("《用户协议》", text.substring(spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0])));
        // Drains the main looper so the dialog window is measured and laid out before any size is
        // read below.
        idle();
        // Every line of the texts and both buttons are shown whole inside the dialog's own window.
        for (int id : new int[] {R.id.tv_private_content, R.id.tv_user_agreement, R.id.tv_unagree, R.id.tv_agree}) {
            TextView view = dialog.findViewById(id);
            Rect shown = new Rect();
            assertTrue(view.getLocalVisibleRect(shown));
            // getLocalVisibleRect gives the part of the view not clipped by its parents; equal to
            // the full 0,0,width,height box means nothing is cut. The layout-height check then
            // proves every text line fits between the paddings, e.g. three lines of 40 px need at
            // least 120 px there.
            assertEquals(new Rect(0, 0, view.getWidth(), view.getHeight()), shown);
            assertTrue(view.getLayout().getHeight() <= view.getHeight() - view.getTotalPaddingTop() - view.getTotalPaddingBottom());
        }

        // Uses a real tap, so the button must actually lie under its own centre point in the
        // window.
        tap(dialog, R.id.tv_agree);
        // The default of true means the check also fails when the key was never written, not only
        // when it holds true.
        assertFalse(prefs().getBoolean("firstenter", true));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // A fresh splash must read the stored flag and start MainActivity and finish by itself,
        // with no tap.
        ActivityController<SplashActivity> again = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(again.get().isFinishing());
    }

    @Test
    public void disagreeingClosesTheSplashAndStoresNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        tap(ShadowDialog.getLatestDialog(), R.id.tv_unagree);
        assertTrue(splash.get().isFinishing());
        // contains rather than getBoolean, so any stored value, even true, fails the test.
        assertFalse(prefs().contains("firstenter"));
        // nextStarted gives null when no activity was started.
        assertNull(nextStarted());
    }

    /** Taps the middle of the view through the dialog's window, as a finger on the screen does. */
    private static void tap(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        int[] at = new int[2];
        // Coordinates relative to the dialog's window, the same space the decor view's
        // dispatchTouchEvent works in.
        view.getLocationInWindow(at);
        // The view's centre, e.g. a button at 40,300 sized 200x80 is tapped at 140,340.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = dialog.getWindow().getDecorView();
        // Down at event time 0 and up at event time 10, both with down time 0, make a short press
        // that ends in a click; the last argument is the meta state.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Click handlers may post work, so the looper is drained before the caller asserts.
        idle();
    }
}

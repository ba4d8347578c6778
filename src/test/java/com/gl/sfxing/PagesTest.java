/*
 * Covers the agreement pages, the About screen, the two web tabs and how the router passes list
 * extras. It also holds static helpers that the other screen tests import. A page opened by a
 * click is built from the intent the app just started, so start() both checks the target class and
 * consumes that intent. open() pairs a click with the address the resulting page must load.
 */
package com.gl.sfxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gl.sfxing.fragment.AboutActivity;
import com.gl.sfxing.fragment.SecretsActivity;
import com.gl.sfxing.robolectric.AppTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.router.Router;

/** Jobs 3, 5 and 11: agreement pages, web tabs, About; and the shared steps of the screen tests. */
public class PagesTest extends AppTest {
    /**
     * The addresses each agreement page must receive unchanged as its url and load into its
     * WebView.
     */
    static final String USER = "http://static.example/324/agreements/user.html";
    static final String SECRET = "http://static.example/324/agreements/secret.html";

    @Test
    public void splashTitlesOpenTheirPagesAndTheArrowClosesThem() {
        // Setting up the splash screen shows its agreement dialog, whose two titles are then
        // clicked in turn.
        Robolectric.buildActivity(SplashActivity.class).setup();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        SecretsActivity user = open(dialog.findViewById(R.id.tv_user_agreement), USER);
        open(dialog.findViewById(R.id.tv_private_agreement), SECRET);
        // Only the first page is closed, using the navigation arrow found by scanning its toolbar.
        clickNavigation(user.findViewById(R.id.tb_title));
        assertTrue(user.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndItsLinksAndBackCloses() {
        ARouter.getInstance().build("/hw_run/about_us").navigation();
        AboutActivity about = start(AboutActivity.class).get();
        assertEquals("1.0.0", text(about.getWindow().getDecorView(), R.id.tv_version));
        open(about.findViewById(R.id.tv_user_agreement), USER);
        open(about.findViewById(R.id.tv_privacy_policy), SECRET);
        clickNavigation(about.findViewById(R.id.tb_title));
        assertTrue(about.isFinishing());
    }

    @Test
    public void webTabsLoadTheirPagesAndKeepLinksInside() {
        String[] urls = {"http://h5.site.example/pages/plan", "http://h5.site.example/pages/relax"};
        // Tab indexes 1 and 2 are the web tabs. Each must hide its title bar, enable JavaScript
        // and DOM storage, and keep navigation inside: shouldOverrideUrlLoading returns true, and
        // the same WebView records the new address.
        for (int i = 1; i <= 2; i++) {
            View page = tab(i == 1 ? R.id.hw_navigation_1 : R.id.hw_navigation_2, i);
            assertEquals(View.GONE, page.findViewById(R.id.tb_title).getVisibility());
            WebView web = page.findViewById(R.id.wb_main);
            assertEquals(urls[i - 1], shadowOf(web).getLastLoadedUrl());
            assertTrue(web.getSettings().getJavaScriptEnabled() && web.getSettings().getDomStorageEnabled());
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://h5.site.example/next"));
            assertEquals("http://h5.site.example/next", shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void routerPassesAListOfAnyKindAsAStringList() {
        // A list of any element type given to navigate must arrive as a string array list extra
        // under the same key.
        Router.instance.navigate("/hw_run/about_us", Collections.singletonMap("names", Collections.singletonList("a")));
        assertEquals(Collections.singletonList("a"), nextStarted().getStringArrayListExtra("names"));
    }

    /** The activity the app has just started, built from its intent. */
    static <T extends Activity> ActivityController<T> start(Class<T> cls) {
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** A new main screen switched to a tab through its bottom navigation; the tab's fragment view. */
    static View tab(int item, int index) {
        // Each call builds its own activity, so tab state never carries over between calls. Idling
        // runs the switch's fragment transaction before the view is read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.hw_bottom_navigation)).setSelectedItemId(item);
        idle();
        return main.fragments.get(index).getView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static SecretsActivity open(View link, String url) {
        link.performClick();
        SecretsActivity page = start(SecretsActivity.class).get();
        assertEquals(url, page.url);
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.wb_main)).getLastLoadedUrl());
        return page;
    }

    /**
     * Clicks every ImageButton child, which is how a Toolbar exposes its navigation icon. A
     * toolbar without one is left untouched.
     */
    static void clickNavigation(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
    }
}

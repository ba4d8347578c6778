/*
 * Checks the main screen's four-tab bottom navigation and its two-step back exit. MainActivity is
 * opened through its ARouter path after confirming that the route targets that class.
 */
package com.gl.sfxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gl.sfxing.fragment.ZyRunFragment;
import com.gl.sfxing.robolectric.AppTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {

    private MainActivity open() {
        ARouter.getInstance().build("/hw_run/main_activity").navigation();
        Intent intent = nextStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void tabsSwitchAndKeepTheirFragments() {
        MainActivity main = open();
        assertTrue(main.fragments.get(0) instanceof ZyRunFragment);
        assertTrue(main.fragments.get(0).isVisible());
        BottomNavigationView navigation = main.findViewById(R.id.hw_bottom_navigation);
        // A view that only that tab's layout contains, proving the right fragment is the one on
        // screen.
        int[] tabs = {R.id.hw_navigation_1, R.id.hw_navigation_2, R.id.hw_navigation_3, R.id.hw_navigation_0};
        int[] views = {R.id.wb_main, R.id.wb_main, R.id.tv_username, R.id.tv_city_name};
        for (int i = 0; i < tabs.length; i++) {
            navigation.setSelectedItemId(tabs[i]);
            main.getSupportFragmentManager().executePendingTransactions();
            // Tabs are visited 1, 2, 3, then 0, so step i shows fragment (i+1)%4. For example, i=3
            // selects tab 0 and wraps back to the first fragment.
            int shown = (i + 1) % 4;
            assertEquals(shown, main.selectedIndex);
            for (int j = 0; j < 4; j++) {
                assertEquals(j == shown, main.fragments.get(j).isVisible());
            }
            assertNotNull(main.fragments.get(shown).getView().findViewById(views[i]));
        }
        // After the full round every fragment is still added, so switching tabs hides fragments
        // rather than replacing them.
        for (int j = 0; j < 4; j++) {
            assertTrue(main.fragments.get(j).isAdded());
        }
    }

    @Test
    public void firstBackOnlyHintsAndSecondLeaves() {
        MainActivity main = open();
        // The first press only shows the hint toast and starts nothing. The second press starts an
        // intent with the home category.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertNull(nextStarted());
        main.onBackPressed();
        assertTrue(nextStarted().hasCategory(Intent.CATEGORY_HOME));
    }
}

/*
 * Hosts four tab fragments under a bottom navigation bar and asks for a second back press before
 * leaving. onCreate puts the first fragment into the pager container and registers this activity
 * as the navigation listener. Each later tab selection calls switchFragment, which hides the
 * current fragment and shows the chosen one, adding it on first use. selectedIndex records which
 * list position is showing.
 */
package com.gl.sfxing;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gl.sfxing.fragment.H5Tab1Fragment;
import com.gl.sfxing.fragment.H5Tab2Fragment;
import com.gl.sfxing.fragment.MineFragment;
import com.gl.sfxing.fragment.ZyRunFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import kotlin.collections.CollectionsKt;

@Route(path = "/hw_run/main_activity")
public final class MainActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Fragments are built once per activity and indexed by tab position 0 to 3; the same instances
     * are hidden and shown, so each keeps its state while another tab is up.
     */
    public final List<Fragment> fragments = CollectionsKt.listOf(new Fragment[]{
            new ZyRunFragment(),
            new H5Tab1Fragment(),
            new H5Tab2Fragment(),
            new MineFragment()
    });

    /**
     * List position of the fragment currently shown; starts at 0, matching the fragment placed in
     * onCreate.
     */
    public int selectedIndex;
    /**
     * Time of the last back press that only showed the hint; 0 means none yet, so the first press
     * always falls outside the window.
     */
    public long lastBackPressTime = 0L;

    @Override
    public void onBackPressed() {
        // Window in milliseconds: presses at t=1000 and t=4000 exit, while presses at t=1000 and
        // t=7000 only show the hint again and reset the timer.
        long count = 5000L;
        boolean reqExit = false;
        if (System.currentTimeMillis() - lastBackPressTime < count) {
            reqExit = true;
        } else {
            lastBackPressTime = System.currentTimeMillis();
            reqExit = false;
        }
        if (reqExit) {
            super.onBackPressed();
            // After the default back handling, the home screen is launched so the app goes to the
            // background.
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
        } else {
            Toast toast = Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 300);
            toast.show();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.hw_navigation_0: {
                // Reselecting the current tab changes nothing but still returns true, so the item
                // stays marked as selected.
                if (selectedIndex != 0) {
                    switchFragment(selectedIndex, 0);
                    selectedIndex = 0;
                }
                return true;
            }

            case R.id.hw_navigation_1: {
                if (selectedIndex != 1) {
                    switchFragment(selectedIndex, 1);
                    selectedIndex = 1;
                }
                return true;
            }
            case R.id.hw_navigation_2: {
                if (selectedIndex != 2) {
                    switchFragment(selectedIndex, 2);
                    selectedIndex = 2;
                }
                return true;
            }
            case R.id.hw_navigation_3: {
                if (selectedIndex != 3) {
                    switchFragment(selectedIndex, 3);
                    selectedIndex = 3;
                }
                return true;
            }

            default: {
                // Unknown item ids return false, so the bar does not mark them as selected.
                return false;
            }
        }
    }

    public final void switchFragment(int lastIndex, int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The old fragment is hidden first; the target is added to the pager container only the
        // first time, and later switches just show it again.
        transaction.hide(fragments.get(lastIndex));
        if (!fragments.get(index).isAdded()) {
            transaction.add(R.id.hw_main_pager, fragments.get(index));
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved, at
        // the cost of the change possibly being lost on restore.
        transaction.show(fragments.get(index)).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hwmain_fragment);
        // replace clears whatever is in the container and puts fragment 0 there; other tabs are
        // added beside it later by switchFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.hw_main_pager, fragments.get(0)).show(fragments.get(0)).commit();
        ((BottomNavigationView) findViewById(R.id.hw_bottom_navigation)).setOnNavigationItemSelectedListener(this);
        ((BottomNavigationView) findViewById(R.id.hw_bottom_navigation)).setItemIconTintList(null);
    }
}

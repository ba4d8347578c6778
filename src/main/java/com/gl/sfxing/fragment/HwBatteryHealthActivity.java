/*
 * Battery health screen that keeps a single stable capacity figure: it reads BATTERY_CAPACITY from
 * the global preferences and, when that is 0, picks a random figure and saves it so later launches
 * show the same number. It then wires the back and scan icons, each found by resource name, to
 * their listeners.
 */
package com.gl.sfxing.fragment;

import app.ui.callback.BatteryHealthFinishClickListener;
import app.ui.callback.BatteryHealthScanClickListener;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;

import app.config.AppHelper;
import app.config.ClientExtensionsKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gl.sfxing.BaseActivity;
import com.gl.sfxing.R;

import app.util.ResUtils;

import java.util.Random;

@Route(path = "/hw_run/phone_health")
public final class HwBatteryHealthActivity extends BaseActivity {
    /**
     * Preference key shared by the read and the write below; both must use the same string for the
     * stored figure to be found again.
     */
    public final String batteryCapacityKey = "BATTERY_CAPACITY";
    /**
     * Holds the figure for this screen instance, set once in onCreate.
     */
    public int batteryCapacity;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fragment_hw_battery_health);
        // getInt defaults to 0 when the key is absent, and any saved value lies between 85 and
        // 100, so 0 here means nothing has been stored yet.
        this.batteryCapacity = ClientExtensionsKt.getGlobalPrefs(AppHelper.getInstance()).getInt(this.batteryCapacityKey, 0);
        if (this.batteryCapacity == 0) {
            // First launch: store a random capacity between 85 and 100
            this.batteryCapacity = new Random().nextInt(16) + 85;
            SharedPreferences.Editor editor = ClientExtensionsKt.getGlobalPrefs(AppHelper.getInstance()).edit();
            editor.putInt(this.batteryCapacityKey, this.batteryCapacity);
            // apply() writes in the background; the field already holds the value, so this screen
            // does not wait on the write.
            editor.apply();
        }
        // The id is resolved from the name "ivBack"; the null check skips wiring when findViewById
        // finds no view for it.
        AppCompatImageView appCompatImageView = findViewById(ResUtils.getId(this, "ivBack"));
        if (appCompatImageView != null) {
            appCompatImageView.setOnClickListener(new BatteryHealthFinishClickListener(this));
        }
        // Same name-based lookup for the scan icon, wired only when the view is found.
        AppCompatImageView appCompatImageView2 = findViewById(ResUtils.getId(this, "ivScan"));
        if (appCompatImageView2 != null) {
            appCompatImageView2.setOnClickListener(new BatteryHealthScanClickListener(this));
        }
    }
}

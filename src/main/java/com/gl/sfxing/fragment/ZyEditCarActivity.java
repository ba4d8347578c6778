/*
 * A car edit screen. It reads the car's id, type, brand and image from the extras ZyAddCarActivity
 * puts on the Intent, and keeps the "GLOBAL_SP" preferences. The constructor registers two result
 * launchers: a permission request and a content picker, each handing its result to a callback that
 * receives this activity.
 */
package com.gl.sfxing.fragment;

import app.ui.callback.CarEditResultCallback;
import app.ui.callback.CarImagePickCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.gl.sfxing.BaseActivity;
import com.gl.sfxing.R;

public final class ZyEditCarActivity extends BaseActivity {

    @Autowired
    public int carId = -1;
    @Autowired
    public String carType = "";
    @Autowired
    public String carBrand = "";
    @Autowired
    public String carImage = "";

    public SharedPreferences preferences;

    public final ActivityResultLauncher<String> pickPermissionLauncher;

    public final ActivityResultLauncher<String> getContentLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hw_edit_car_fragment);
        this.preferences = this.getSharedPreferences("GLOBAL_SP", Context.MODE_PRIVATE);


        // This re-reads the extras directly, overwriting any injected values; a missing id becomes
        // -1.
        this.carId = this.getIntent().getIntExtra("mCarId", -1);


        // getStringExtra returns null for a missing extra, so callers must pass mCarType and
        // mCarBrand; the length() checks below need non-null values.
        this.carType = this.getIntent().getStringExtra("mCarType");
        this.carBrand = this.getIntent().getStringExtra("mCarBrand");
        this.carImage = this.getIntent().getStringExtra("mCarImage");

        boolean typeEmpty = true;
        if (this.carType.length() > 0) {
             typeEmpty = false;
        }

        if (!typeEmpty) {
        }

        boolean brandEmpty = true;
        if (this.carBrand.length() > 0) {
            brandEmpty = false;
        }

        if (!brandEmpty) {
        }

    }

    /**
     * The launchers are registered in the constructor because AndroidX only allows
     * registerForActivityResult before the activity reaches the STARTED state.
     */
    public ZyEditCarActivity() {
        this.pickPermissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CarImagePickCallback(this));
        this.getContentLauncher = this.registerForActivityResult(new ActivityResultContracts.GetContent(), new CarEditResultCallback(this));
    }
}

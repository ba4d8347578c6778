/*
 * Declares a final ViewBinding type whose lone getRoot override returns null.
 */
package com.gl.sfxing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentHwPhoneInfoBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}

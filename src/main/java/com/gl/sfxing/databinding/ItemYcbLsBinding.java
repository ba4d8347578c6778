/*
 * Declares a final class implementing ViewBinding; getRoot, its one method, returns null.
 */
package com.gl.sfxing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemYcbLsBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}

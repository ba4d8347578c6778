/*
 * Declares a final ViewBinding type; its only method, getRoot, returns null here.
 */
package com.gl.sfxing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CgjItemCarBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}

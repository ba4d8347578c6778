/*
 * Final class implementing ViewBinding through a single getRoot override that returns null.
 */
package com.gl.sfxing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSecretsBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}

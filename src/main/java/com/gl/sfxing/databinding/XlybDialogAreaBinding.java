/*
 * Final class implementing ViewBinding, with getRoot as its one override, which returns null.
 */
package com.gl.sfxing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class XlybDialogAreaBinding implements ViewBinding {
        @NonNull
        @Override
        public View getRoot() {
                return null;
        }
}

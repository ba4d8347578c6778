/*
 * Declares a final ViewBinding implementation whose only member, getRoot, always returns null.
 */
package com.gl.sfxing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class XlybItemHomeBinding implements ViewBinding {
        @NonNull
        @Override
        public View getRoot() {
                return null;
        }
}

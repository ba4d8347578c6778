/*
 * Final ViewBinding implementation consisting only of a getRoot override that returns null.
 */
package com.gl.sfxing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LlhwDialogTipsBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}

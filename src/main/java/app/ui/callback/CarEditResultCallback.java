/*
 * Activity result callback kept for the car edit screen; it ignores any result it receives, so its
 * launcher's outcome changes nothing.
 */
package app.ui.callback;

import androidx.activity.result.ActivityResultCallback;

import com.gl.sfxing.fragment.ZyEditCarActivity;

public final class CarEditResultCallback implements ActivityResultCallback {
    public final ZyEditCarActivity activity;

    // The returned image is not used.
    @Override
    public final void onActivityResult(Object obj) {
    }

    public CarEditResultCallback(ZyEditCarActivity activity) {
        this.activity = activity;
    }
}

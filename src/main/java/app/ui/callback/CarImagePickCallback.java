/*
 * Handles a permission request result: on a true result it launches the activity's content picker
 * for any image type, and on denial it does nothing.
 */
package app.ui.callback;

import androidx.activity.result.ActivityResultCallback;

import com.gl.sfxing.fragment.ZyEditCarActivity;

public final class CarImagePickCallback implements ActivityResultCallback {
    public final ZyEditCarActivity activity;

    @Override
    public final void onActivityResult(Object obj) {
        Boolean granted = (Boolean) obj;
        // Auto-unboxing throws NullPointerException if the result is null.
        if (granted) {
            activity.getContentLauncher.launch("image/*");
        }
    }

    public CarImagePickCallback(ZyEditCarActivity activity) {
        this.activity = activity;
    }
}

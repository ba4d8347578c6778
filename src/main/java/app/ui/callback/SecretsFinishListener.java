/*
 * Click handler that closes the secrets activity it was built with by calling finish on it.
 */
package app.ui.callback;

import android.view.View;

import com.gl.sfxing.fragment.SecretsActivity;

public final class SecretsFinishListener implements View.OnClickListener {
    public final SecretsActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public SecretsFinishListener(SecretsActivity activity) {
        this.activity = activity;
    }
}

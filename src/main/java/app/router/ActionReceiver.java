/*
 * A broadcast receiver whose onReceive ignores every intent, with a constant defaultCode set to 0.
 */
package app.router;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActionReceiver extends BroadcastReceiver {
    public static final int defaultCode;

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    static {
        defaultCode = 0;
    }
}

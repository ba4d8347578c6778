/*
 * Stateless click handler that tells the app router to open the phone-info-more route with an
 * empty argument map, so one shared instance can be reused.
 */
package app.ui.callback;

import android.view.View;

import app.router.Router;

public final class PhoneInfoMoreClickListener implements View.OnClickListener {
    public static final PhoneInfoMoreClickListener instance = new PhoneInfoMoreClickListener();

    @Override
    public final void onClick(View view) {
        Router.instance.navigate("/module_flavor/phone_info_more", kotlin.collections.MapsKt.emptyMap());
    }
}

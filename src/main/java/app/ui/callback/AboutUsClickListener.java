/*
 * Stateless click handler that tells the app router to open the about-us route with an empty
 * argument map, so one shared instance serves every view.
 */
package app.ui.callback;

import android.view.View;

import app.router.Router;

public final class AboutUsClickListener implements View.OnClickListener {
    public static final AboutUsClickListener instance = new AboutUsClickListener();

    @Override
    public final void onClick(View view) {
        Router.instance.navigate("/hw_run/about_us", kotlin.collections.MapsKt.emptyMap());
    }
}

package app.ui.callback;

import android.view.View;


import app.router.Router;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class UserAgreementClickListener implements View.OnClickListener {
    public static final UserAgreementClickListener INSTANCE = new UserAgreementClickListener();

    @Override
    public final void onClick(View view) {
        // Passes the page address to the route under the key "url".
        Router.instance.navigate("/hw_run/wb_secret", MapsKt.mapOf(new Pair<>("url", "http://static.example/324/agreements/user.html")));
    }
}

package app.ui.callback;

import android.view.View;

import app.attr.JsonUtils;

import app.router.Router;

import kotlin.Pair;

public final class UserAgreementClickListener implements View.OnClickListener {
    public static final UserAgreementClickListener INSTANCE = new UserAgreementClickListener();

    @Override
    public final void onClick(View view) {
        // Passes the page address to the route as JSON under the key "url".
        Router.instance.navigate("/hw_run/wb_secret", JsonUtils.toJson(new Pair<>("url", "http://static.example/324/agreements/user.html")));
    }
}

/*
 * Opens a route path through ARouter, first copying each map entry onto the route's postcard as a
 * typed extra. navigate, reached through the shared instance, builds one postcard, walks the map
 * once choosing the extra kind by a fixed chain of instanceof tests on each value, and calls
 * navigation() only after every entry has been handled.
 */
package app.router;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class Router {
    public static final Router instance = new Router();

    public final void navigate(String path, Map<String, ? extends Object> params) {
        // Null for either argument throws from Kotlin's checkNotNullParameter before any postcard
        // is built.
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(params, "params");
        Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path);
        Collection results = new ArrayList(params.size());
        Iterator iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object result;
            // Tests run specific first: String and boxed numbers are also Serializable, so moving
            // the Serializable branch up would send them through withSerializable instead.
            if (entry.getValue() instanceof String) {
                result = postcard.withString((String) entry.getKey(), (String) entry.getValue());
            } else if (entry.getValue() instanceof Integer) {
                result = postcard.withInt((String) entry.getKey(), (int) entry.getValue());
            } else if (entry.getValue() instanceof Long) {
                result = postcard.withLong((String) entry.getKey(), (long) entry.getValue());
            } else if (entry.getValue() instanceof Double) {
                result = postcard.withDouble((String) entry.getKey(), (double) entry.getValue());
            } else if (entry.getValue() instanceof Short) {
                result = postcard.withShort((String) entry.getKey(), (short) entry.getValue());
            } else if (entry.getValue() instanceof Bundle) {
                result = postcard.withBundle((String) entry.getKey(), (Bundle) entry.getValue());
            } else if (entry.getValue() instanceof Float) {
                result = postcard.withFloat((String) entry.getKey(), (float) entry.getValue());
            } else if (entry.getValue() instanceof Boolean) {
                result = postcard.withBoolean((String) entry.getKey(), (boolean) entry.getValue());
            } else if (entry.getValue() instanceof List) {
                // Any List lands here and is copied into the ArrayList the extra needs; element
                // types are not checked.
                result = postcard.withStringArrayList((String) entry.getKey(), new ArrayList<>((List<String>) entry.getValue()));
            } else if (entry.getValue() instanceof Serializable) {
                result = postcard.withSerializable((String) entry.getKey(), (Serializable) entry.getValue());
            } else {
                // Null values and types matching no branch add nothing; instanceof is false for
                // null, so they land here.
                result = postcard;
            }
            results.add(result);
        }
        // Runs once after the loop so all extras are set before the target opens; an empty map
        // navigates with none.
        postcard.navigation();
    }
}

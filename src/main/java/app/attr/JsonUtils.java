/*
 * Reads the code and data fields of an HttpResponse body. getResultCode and parseData each parse
 * response.body on their own. mergeValue only picks between a request value and a default.
 */
package app.attr;

import app.network.http.HttpResponse;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers for the HTTP client's defaults and for reading the API's JSON answers
 * {"code": 0, "data": [...]}, where code 0 means success.
 */
public final class JsonUtils {

    /** The request's own value wins unless it is null or empty; then the default is used. */
    public static String mergeValue(String defaultValue, String value) {
        // Only null and "" fall back: mergeValue("GET", "") gives GET, while a blank " " is kept
        // as it is.
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    /** The answer's "code", or null when it has none. */
    public static Integer getResultCode(HttpResponse response) {
        try {
            // Bodies that aren't JSON objects and codes that aren't numbers throw JSONException,
            // and they also give null.
            JSONObject json = new JSONObject(response.body);
            return json.has("code") ? json.getInt("code") : null;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The answer's "data" array, each object made into cls through its constructor whose
     * parameters are cls's fields in declaration order (a Kotlin data class's primary one).
     */
    public static <T> List<T> parseData(HttpResponse response, Class<T> cls) {
        // Static fields are left out so they don't count as constructor parameters.
        List<Field> fields = new ArrayList<>();
        for (Field field : cls.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        List<T> list = new ArrayList<>();
        try {
            JSONArray data = new JSONObject(response.body).getJSONArray("data");
            Class<?>[] types = new Class<?>[fields.size()];
            for (int i = 0; i < types.length; i++) {
                types[i] = fields.get(i).getType();
            }
            // If no constructor takes exactly these types in this order, the NoSuchMethodException
            // is rethrown below.
            Constructor<T> constructor = cls.getDeclaredConstructor(types);
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                Object[] args = new Object[types.length];
                for (int j = 0; j < args.length; j++) {
                    String name = fields.get(j).getName();
                    // int fields get optInt, which is 0 when the key is missing or not numeric.
                    // Every other field gets optString, which is "" when missing, so every non-int
                    // parameter must accept a String.
                    args[j] = types[j] == int.class ? (Object) item.optInt(name) : item.optString(name);
                }
                list.add(constructor.newInstance(args));
            }
        } catch (Exception e) {
            // Any failure, such as a missing data array or a non-object item, discards the whole
            // list rather than returning the items read so far.
            throw new IllegalStateException("Cannot read data as " + cls.getName(), e);
        }
        return list;
    }
}

package app.attr;

import app.network.http.HttpResponse;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small helpers the Java classes call: collections, lazy values, coroutine launch, and reading the
 * API's JSON answers {"code": 0, "data": [...]}, where code 0 means success.
 */
public final class JsonUtils {

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /**
     * CoroutineScope.launch with its default arguments: a null context or start means the
     * default one. mask and marker only mirror Kotlin's default-argument call.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                             Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block,
                             int mask, Object marker) {
        return BuildersKt.launch(scope,
                context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start,
                block);
    }

    @SafeVarargs
    public static Map<String, Object> mapOf(Pair<String, ?>... pairs) {
        return MapsKt.<String, Object>mapOf(pairs);
    }

    @SafeVarargs
    public static Map<String, Object> toJson(Pair<String, ?>... pairs) {
        return mapOf(pairs);
    }

    @SafeVarargs
    public static Map<String, Object> createParams(Pair<String, ?>... pairs) {
        return mapOf(pairs);
    }

    /** The request's own value wins unless it is null or empty; then the default is used. */
    public static String mergeValue(String defaultValue, String value) {
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    /** Throws the exception a coroutine was resumed with, if any. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The answer's "code", or null when it has none. */
    public static Integer getResultCode(HttpResponse response) {
        try {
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
            Constructor<T> constructor = cls.getDeclaredConstructor(types);
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                Object[] args = new Object[types.length];
                for (int j = 0; j < args.length; j++) {
                    String name = fields.get(j).getName();
                    args[j] = types[j] == int.class ? (Object) item.optInt(name) : item.optString(name);
                }
                list.add(constructor.newInstance(args));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read data as " + cls.getName(), e);
        }
        return list;
    }
}

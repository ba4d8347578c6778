/*
 * Configures the request that locates a city from an IP-location service: it sets the base URL,
 * makes the call asynchronous and attaches CityParseCallback and CityErrorCallback, handing both
 * the same view model, Context and shared cityRef.
 */
package app.syrilix.callbacks;

import android.content.Context;

import app.network.http.HttpClient;

import com.gl.sfxing.modle.XlybViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class CityRequestConfigurer extends Lambda<Unit> implements Function1<HttpClient.RequestBuilder, Unit> {
    public final XlybViewModel model;
    public final Context context;
    public final Ref.ObjectRef<String> cityRef;

    public CityRequestConfigurer(XlybViewModel model, Context context, Ref.ObjectRef<String> cityRef) {
        super(1);
        this.model = model;
        this.context = context;
        this.cityRef = cityRef;
    }

    @Override
    public Unit invoke(HttpClient.RequestBuilder request) {
        request.setBaseUrl("http://iplocation.7654.com/v1");
        // With sync off, the result reaches the caller only through the two callbacks set below.
        request.config.setSync(false);
        // Both callbacks receive the same cityRef instance, so a city parsed from the response is
        // what the caller's reference then holds.
        request.setOnResponse(new CityParseCallback(model, context, cityRef));
        request.setOnError(new CityErrorCallback(model, context, cityRef));
        return Unit.INSTANCE;
    }
}

/*
 * Configures the weather lookup that XlybViewModel.getWeatherCityId issues through the API
 * client's get call. The builder gets an absolute address ending in the city id, the sync flag
 * turned off, a WeatherCallback holding the city name and id, and a shared no-op error handler.
 */
package com.gl.sfxing.modle;

import app.network.http.HttpClient;
import app.syrilix.callbacks.NoOpErrorCallback;
import app.syrilix.callbacks.WeatherCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeatherCityRequest extends Lambda<Unit> implements Function1<Object, Unit> {
    public final String cityId;
    public final String cityName;
    public final XlybViewModel viewModel;

    public WeatherCityRequest(String cityId, String cityName, XlybViewModel viewModel) {
        super(1);
        this.cityId = cityId;
        this.cityName = cityName;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object o) {
        HttpClient.RequestBuilder requestBuilder = (HttpClient.RequestBuilder)o;
        Intrinsics.checkNotNullParameter(requestBuilder, "$this$get");
        // Sets the base URL rather than a path, so the full address is the fixed prefix followed
        // by the id.
        requestBuilder.setBaseUrl(Intrinsics.stringPlus("http://t.weather.sojson.com/api/weather/city/", this.cityId));
        requestBuilder.config.setSync(false);
        requestBuilder.setOnResponse(new WeatherCallback(this.cityName, this.cityId, this.viewModel));
        requestBuilder.setOnError(NoOpErrorCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}

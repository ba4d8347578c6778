/*
 * Configures a POST for the area list. The API client's post call hands this lambda its request
 * builder, which gets the endpoint, a type of 2 with the parent name, and an AreaListCallback
 * bound to the view model.
 */
package com.gl.sfxing.modle;

import app.network.http.HttpClient;
import app.syrilix.callbacks.AreaListCallback;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AreaListRequest extends Lambda<Unit> implements Function1<Object, Unit> {
    public final String parentName;
    public final XlybViewModel viewModel;

    public AreaListRequest(String parentName, XlybViewModel viewModel) {
        super(1);
        this.parentName = parentName;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object o) {
        HttpClient.RequestBuilder requestBuilder = (HttpClient.RequestBuilder)o;
        // Fails fast if post passes no builder.
        Intrinsics.checkNotNullParameter(requestBuilder, "$this$post");
        requestBuilder.setUrl("question/charge_station/area_list");
        // Same endpoint as CountyListRequest; only the type value and the callbacks differ.
        requestBuilder.setParams(MapsKt.mapOf(new Pair[]{new Pair("type", 2), new Pair("parent_name", this.parentName)}));
        requestBuilder.setOnResponse(new AreaListCallback(this.viewModel));
        return Unit.INSTANCE;
    }
}

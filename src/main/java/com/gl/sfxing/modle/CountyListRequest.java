/*
 * Sets up the county list POST on the builder that the API client's post call passes in. It uses
 * the shared area list endpoint with a type of 3 and the parent name, an AreaCallback for replies
 * and an AreaErrorCallback for failures, both bound to the view model.
 */
package com.gl.sfxing.modle;

import app.network.http.HttpClient;
import app.syrilix.callbacks.AreaCallback;
import app.syrilix.callbacks.AreaErrorCallback;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountyListRequest extends Lambda<Unit> implements Function1<Object, Unit> {
    public final String parentName;
    public final XlybViewModel viewModel;

    public CountyListRequest(String parentName, XlybViewModel viewModel) {
        super(1);
        this.parentName = parentName;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object o) {
        HttpClient.RequestBuilder requestBuilder = (HttpClient.RequestBuilder)o;
        Intrinsics.checkNotNullParameter(requestBuilder, "$this$post");
        requestBuilder.setUrl("question/charge_station/area_list");
        // Differs from AreaListRequest only in this type value and in the callbacks below.
        requestBuilder.setParams(MapsKt.mapOf(new Pair[]{new Pair("type", 3), new Pair("parent_name", this.parentName)}));
        requestBuilder.setOnResponse(new AreaCallback(this.viewModel));
        requestBuilder.setOnError(new AreaErrorCallback(this.viewModel));
        return Unit.INSTANCE;
    }
}

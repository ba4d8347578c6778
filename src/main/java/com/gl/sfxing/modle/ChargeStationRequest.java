/*
 * Fills the request builder that the API client's post call passes in for a charge station list
 * query. It sets the endpoint, the three area names, the page and a fixed page size, plus a
 * ChargeStationCallback bound to the view model for the reply.
 */
package com.gl.sfxing.modle;

import app.network.http.HttpClient;
import app.syrilix.callbacks.ChargeStationCallback;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChargeStationRequest extends Lambda<Unit> implements Function1<Object, Unit> {
    public final String province;
    public final String city;
    public final String county;
    public final int page;
    public final XlybViewModel viewModel;

    public ChargeStationRequest(String province, String city, String county, int page, XlybViewModel viewModel) {
        super(1);
        this.province = province;
        this.city = city;
        this.county = county;
        this.page = page;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object o) {
        HttpClient.RequestBuilder requestBuilder = (HttpClient.RequestBuilder)o;
        Intrinsics.checkNotNullParameter(requestBuilder, "$this$post");
        requestBuilder.setUrl("question/charge_station/list");
        // The county value is sent under district_name. The page goes out as given and page_size
        // is fixed at 10, so callers control only which page is requested.
        requestBuilder.setParams(MapsKt.mapOf(new Pair[]{new Pair("province_name", this.province), new Pair("city_name", this.city), new Pair("district_name", this.county), new Pair("page", this.page), new Pair("page_size", 10)}));
        requestBuilder.setOnResponse(new ChargeStationCallback(this.viewModel));
        return Unit.INSTANCE;
    }
}

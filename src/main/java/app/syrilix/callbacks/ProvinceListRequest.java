/*
 * Builds the province-list HTTP request: it sets the relative path and a single type=1 parameter,
 * and attaches ProvinceCallback to receive the response.
 */
package app.syrilix.callbacks;

import app.network.http.HttpClient;

import com.gl.sfxing.modle.XlybViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProvinceListRequest extends Lambda<Unit> implements Function1<HttpClient.RequestBuilder, Unit> {
    public final XlybViewModel model;

    public ProvinceListRequest(XlybViewModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public Unit invoke(HttpClient.RequestBuilder request) {
        request.setUrl("question/charge_station/area_list");
        request.setParams(MapsKt.mapOf(new Pair<>("type", 1)));
        // The callback gets this same model, so the parsed provinces land in its areaList.
        request.setOnResponse(new ProvinceCallback(model));
        return Unit.INSTANCE;
    }
}

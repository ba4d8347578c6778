/*
 * Handles a city-area response by posting the parsed XlybAreaEntity data to the view model's
 * cityList when the request succeeded.
 */
package app.syrilix.callbacks;

import app.attr.JsonUtils;
import app.network.http.HttpResponse;

import com.gl.sfxing.bean.XlybAreaEntity;
import com.gl.sfxing.modle.XlybViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AreaListCallback extends Lambda<Unit> implements Function1<HttpResponse, Unit> {
    public final XlybViewModel model;

    public AreaListCallback(XlybViewModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public Unit invoke(HttpResponse response) {
        Integer resultCode = JsonUtils.getResultCode(response);
        // Only a result code of exactly 0 posts; a null or nonzero code leaves cityList untouched,
        // unlike AreaCallback, which posts null in that case.
        if (resultCode != null && resultCode.intValue() == 0) {
            model.cityList.postValue(JsonUtils.parseData(response, XlybAreaEntity.class));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Handles the province-list response requested by ProvinceListRequest, posting the parsed
 * XlybAreaEntity data to the view model's areaList.
 */
package app.syrilix.callbacks;

import app.attr.JsonUtils;
import app.network.http.HttpResponse;

import com.gl.sfxing.bean.XlybAreaEntity;
import com.gl.sfxing.modle.XlybViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProvinceCallback extends Lambda<Unit> implements Function1<HttpResponse, Unit> {
    public final XlybViewModel model;

    public ProvinceCallback(XlybViewModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public Unit invoke(HttpResponse response) {
        Integer resultCode = JsonUtils.getResultCode(response);
        // Only result code 0 posts; a null or nonzero code leaves areaList with its previous value
        // and reports nothing.
        if (resultCode != null && resultCode.intValue() == 0) {
            model.areaList.postValue(JsonUtils.parseData(response, XlybAreaEntity.class));
        }
        return Unit.INSTANCE;
    }
}

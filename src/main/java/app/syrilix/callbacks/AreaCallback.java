/*
 * Handles the HTTP response of a county-area request: it reads the result code through JsonUtils
 * and posts the parsed XlybAreaEntity data to the view model's countyList, or posts null when the
 * code is missing or nonzero.
 */
package app.syrilix.callbacks;

import app.attr.JsonUtils;
import app.network.http.HttpResponse;

import com.gl.sfxing.bean.XlybAreaEntity;
import com.gl.sfxing.modle.XlybViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AreaCallback extends Lambda<Unit> implements Function1<HttpResponse, Unit> {
    public final XlybViewModel model;

    public AreaCallback(XlybViewModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public Unit invoke(HttpResponse response) {
        Integer resultCode = JsonUtils.getResultCode(response);
        // A failed result code still posts, so countyList becomes null instead of keeping its
        // previous value.
        if (resultCode == null || resultCode.intValue() != 0) {
            model.countyList.postValue(null);
        } else {
            model.countyList.postValue(JsonUtils.parseData(response, XlybAreaEntity.class));
        }
        return Unit.INSTANCE;
    }
}

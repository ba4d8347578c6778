/*
 * Turns a charge-station response into XlybChargeStationEntity data and posts it to the view
 * model's chargeStationList, using JsonUtils both to read the result code and to parse the
 * payload.
 */
package app.syrilix.callbacks;

import app.attr.JsonUtils;
import app.network.http.HttpResponse;

import com.gl.sfxing.bean.XlybChargeStationEntity;
import com.gl.sfxing.modle.XlybViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChargeStationCallback extends Lambda<Unit> implements Function1<HttpResponse, Unit> {
    public final XlybViewModel model;

    public ChargeStationCallback(XlybViewModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public Unit invoke(HttpResponse response) {
        Integer resultCode = JsonUtils.getResultCode(response);
        // A null or nonzero result code posts nothing, so chargeStationList keeps whatever value
        // it held before this request.
        if (resultCode != null && resultCode.intValue() == 0) {
            model.chargeStationList.postValue(
                    JsonUtils.parseData(
                            response,
                            XlybChargeStationEntity.class
                    )
            );
        }
        return Unit.INSTANCE;
    }
}

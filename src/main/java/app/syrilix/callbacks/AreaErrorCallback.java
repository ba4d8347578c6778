/*
 * Error handler for the county-area request: whatever the Throwable, it posts null to the view
 * model's countyList, which is the same value AreaCallback posts for a nonzero result code.
 */
package app.syrilix.callbacks;

import com.gl.sfxing.modle.XlybViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AreaErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final XlybViewModel model;

    public AreaErrorCallback(XlybViewModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public Unit invoke(Throwable error) {
        model.countyList.postValue(null);
        return Unit.INSTANCE;
    }
}

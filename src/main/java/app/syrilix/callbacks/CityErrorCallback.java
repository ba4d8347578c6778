/*
 * Error handler for the IP-location request: on any failure it still asks the view model for a
 * weather city id, passing the city name currently held in the shared reference.
 */
package app.syrilix.callbacks;

import android.content.Context;

import com.gl.sfxing.modle.XlybViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class CityErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final XlybViewModel model;
    public final Context context;
    public final Ref.ObjectRef<String> cityRef;

    public CityErrorCallback(XlybViewModel model, Context context, Ref.ObjectRef<String> cityRef) {
        super(1);
        this.model = model;
        this.context = context;
        this.cityRef = cityRef;
    }

    @Override
    public Unit invoke(Throwable error) {
        // cityRef.element is read when the failure arrives, not at construction, so it reflects
        // any earlier write to the shared reference.
        model.getWeatherCityId(
                context,
                cityRef.element
        );
        return Unit.INSTANCE;
    }
}

/*
 * A single shared two-argument function that ignores the given entity and navigates the router to
 * "/hw_run/zy_ycb_ls_set", passing the position as the only map entry, keyed "position".
 */
package app.ui.callback;

import app.router.Router;
import com.gl.sfxing.bean.YcbLsEntity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PositionSetLambda extends Lambda<Unit> implements Function2<Integer, YcbLsEntity, Unit> {
    public static final PositionSetLambda INSTANCE = new PositionSetLambda();

    public PositionSetLambda() {
        // Arity 2 matches the two arguments of Function2.
        super(2);
    }

    @Override
    public Unit invoke(Integer intValue, YcbLsEntity ycbLsEntity) {
        Router.instance.navigate("/hw_run/zy_ycb_ls_set", MapsKt.mapOf(new Pair<>("position", intValue)));
        return Unit.INSTANCE;
    }
}

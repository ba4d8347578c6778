/*
 * Error callback that ignores the Throwable and returns Unit; since it holds no state, INSTANCE
 * lets callers reuse one shared object.
 */
package app.syrilix.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final NoOpErrorCallback INSTANCE = new NoOpErrorCallback();

    public NoOpErrorCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable error) {
        return Unit.INSTANCE;
    }
}

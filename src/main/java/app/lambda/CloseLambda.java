package app.lambda;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CloseLambda extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    /**
     * Shared instance; invoke() has no side effects and returns Unit.INSTANCE.
     */
    public static final CloseLambda instance = new CloseLambda();

    public CloseLambda() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

package app.lambda;

import f.l;
import f.q.c.h_2;

public final class DismissLambda extends h_2 implements f.q.b.a_2<l> {
    /**
     * Shared instance; a() has no side effects and returns l.a.
     */
    public static final DismissLambda instance = new DismissLambda();

    public DismissLambda() {
        super(0);
    }

    @Override
    public l a() {
        return l.a;
    }
}

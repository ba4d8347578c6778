package app.lambda;

import f.l;
import f.q.c.h_2;

public final class CloseLambda extends h_2 implements f.q.b.a_2<l> {
    /**
     * Shared instance; a() has no side effects and returns l.a.
     */
    public static final CloseLambda instance = new CloseLambda();

    public CloseLambda() {
        super(0);
    }

    @Override
    public l a() {
        return l.a;
    }
}

/*
 * A shared no-argument Kotlin function that does nothing and returns Unit, used as the default
 * value of HwVoiceDialog.callback so it can be invoked before setCallback.
 */
package com.gl.sfxing.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda<Unit> implements Function0<Unit> {

    public static final EmptyCallback INSTANCE;

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    public EmptyCallback() {
        super(0);
    }

    static {
        EmptyCallback callback = new EmptyCallback();
        INSTANCE = callback;
    }
}

/*
 * Builds a new XlybHomeAdapter on every invoke() as a no-argument Kotlin function; ZyRunFragment
 * hands the shared INSTANCE to LazyKt.lazy, so the adapter is only created on first use.
 */
package com.gl.sfxing.fragment;

import com.gl.sfxing.adapter.XlybHomeAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterSupplier extends Lambda<XlybHomeAdapter> implements Function0<XlybHomeAdapter> {
    public static final AdapterSupplier INSTANCE = new AdapterSupplier();

    @Override
    public XlybHomeAdapter invoke() {
        return new XlybHomeAdapter();
    }

    public AdapterSupplier() {
        super(0);
    }
}

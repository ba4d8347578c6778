package com.gl.sfxing.fragment;

import com.gl.sfxing.adapter.XlybHomeAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so one shared instance serves every activity. Each invoke() builds a new
 * adapter.
 */
public final class ZyLineActivity$HomeAdapterFactory extends Lambda<XlybHomeAdapter> implements Function0<XlybHomeAdapter> {
    public static final ZyLineActivity$HomeAdapterFactory instance = new ZyLineActivity$HomeAdapterFactory();

    public ZyLineActivity$HomeAdapterFactory() {
        super(0);
    }

    @Override
    public XlybHomeAdapter invoke() {
        return new XlybHomeAdapter();
    }
}

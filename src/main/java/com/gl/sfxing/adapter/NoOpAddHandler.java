/*
 * Shared do-nothing callback taking a position and a YcbLsEntity; it is YcbLsAdapter's default add
 * handler, so the field has a target before a real one is set.
 */
package com.gl.sfxing.adapter;

import com.gl.sfxing.bean.YcbLsEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoOpAddHandler extends Lambda<Unit> implements Function2<Integer, YcbLsEntity, Unit> {
  public static final NoOpAddHandler INSTANCE = new NoOpAddHandler();

  @Override
  public Unit invoke(Integer position, YcbLsEntity entity) {
    return Unit.INSTANCE;
  }

  public NoOpAddHandler() {
    super(2);
  }

}

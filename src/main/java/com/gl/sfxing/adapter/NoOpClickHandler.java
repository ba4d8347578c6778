/*
 * Shared do-nothing callback on one AddCarEntity, used as AddCarAdapter's default onItemClick so
 * the field is not null before a caller assigns one.
 */
package com.gl.sfxing.adapter;

import com.gl.sfxing.bean.AddCarEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpClickHandler extends Lambda<Unit> implements Function1<AddCarEntity, Unit> {
  public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

  @Override
  public Unit invoke(AddCarEntity entity) {
    return Unit.INSTANCE;
  }

  public NoOpClickHandler() {
    super(1);
  }
}

/*
 * ARouter injector for ZyLsSetActivity: inject copies the int intent extra "position" into the
 * activity's position field, passing the field's current value as default so a missing extra
 * leaves it unchanged.
 */
package com.gl.sfxing.fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ZyLsSetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZyLsSetActivity substitute = (ZyLsSetActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}

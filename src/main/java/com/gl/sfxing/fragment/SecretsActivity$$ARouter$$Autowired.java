/*
 * Fills SecretsActivity.url from the launching Intent's "url" string extra. If the Intent has no
 * extras, or the key is missing, the field keeps its current value.
 */
package com.gl.sfxing.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SecretsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SecretsActivity substitute = (SecretsActivity)target;
    // getString is given the current url as its default, so a missing key leaves the field
    // unchanged.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url); 
  }
}

/*
 * Fills ZyEditCarActivity's injected fields from its launching Intent. carId comes from the int
 * extra "mCarId", and carType, carBrand and carImage come from the string extras "mCarType",
 * "mCarBrand" and "mCarImage". Each field keeps its current value when its extra is missing. The
 * string fields also keep their value when the Intent has no extras.
 */
package com.gl.sfxing.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ZyEditCarActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZyEditCarActivity substitute = (ZyEditCarActivity)target;
    // getIntExtra falls back to the field's current value, which is -1 before injection.
    substitute.carId = substitute.getIntent().getIntExtra("mCarId", substitute.carId);
    substitute.carType = substitute.getIntent().getExtras() == null ? substitute.carType : substitute.getIntent().getExtras().getString("mCarType", substitute.carType); 
    substitute.carBrand = substitute.getIntent().getExtras() == null ? substitute.carBrand : substitute.getIntent().getExtras().getString("mCarBrand", substitute.carBrand); 
    substitute.carImage = substitute.getIntent().getExtras() == null ? substitute.carImage : substitute.getIntent().getExtras().getString("mCarImage", substitute.carImage); 
  }
}

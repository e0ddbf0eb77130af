/*
 * Sets MainServiceProvider.mainService from the router's home service path during the provider's
 * static initialization.
 */
package com.milafen.common.provider;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.milafen.common.service.IMainService;

import com.alibaba.android.arouter.launcher.ARouter;

public class MainServiceProvider$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainServiceProvider substitute = (MainServiceProvider)target;
    // This path string must equal the one the home service registers under. Otherwise the lookup
    // finds nothing and the field stays null.
    MainServiceProvider.mainService = (IMainService) ARouter.getInstance().build("/main/service/home").navigation();
  }
}

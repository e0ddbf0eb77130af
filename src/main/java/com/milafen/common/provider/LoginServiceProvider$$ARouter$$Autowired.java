/*
 * Sets LoginServiceProvider.loginService from the router's login service path when the provider
 * class is first initialized.
 */
package com.milafen.common.provider;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.milafen.common.service.ILoginService;

import com.alibaba.android.arouter.launcher.ARouter;

public class LoginServiceProvider$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginServiceProvider substitute = (LoginServiceProvider)target;
    // The target field is static, so every reader of loginService shares this value rather than
    // holding one per instance.
    LoginServiceProvider.loginService = (ILoginService) ARouter.getInstance().build("/login/service/login").navigation();
  }
}

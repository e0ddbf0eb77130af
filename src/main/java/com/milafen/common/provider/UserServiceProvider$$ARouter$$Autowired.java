/*
 * Sets UserServiceProvider.userService from the router's user service path when the provider's
 * static block injects INSTANCE.
 */
package com.milafen.common.provider;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.milafen.common.service.IUserService;

import com.alibaba.android.arouter.launcher.ARouter;

public class UserServiceProvider$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserServiceProvider substitute = (UserServiceProvider)target;
    // The service lands in the shared static field, not the target, so every caller of
    // UserServiceProvider sees the same instance.
    UserServiceProvider.userService = (IUserService) ARouter.getInstance().build("/user/service/user").navigation();
  }
}

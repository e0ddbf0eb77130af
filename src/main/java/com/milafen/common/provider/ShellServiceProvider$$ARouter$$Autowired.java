/*
 * Sets ShellServiceProvider.shellService from the router's shell service path when the provider's
 * static block injects INSTANCE.
 */
package com.milafen.common.provider;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.milafen.common.service.IShellService;

import com.alibaba.android.arouter.launcher.ARouter;

public class ShellServiceProvider$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShellServiceProvider substitute = (ShellServiceProvider)target;
    // A null result leaves the field null, which ShellServiceProvider's getter turns into an
    // UninitializedPropertyAccessException.
    ShellServiceProvider.shellService = (IShellService) ARouter.getInstance().build("/shell/service/shell").navigation();
  }
}

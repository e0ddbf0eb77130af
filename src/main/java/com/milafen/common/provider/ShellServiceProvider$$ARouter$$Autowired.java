package com.milafen.common.provider;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.milafen.common.service.IShellService;

import unnamed.ServiceRouter;

public class ShellServiceProvider$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceRouter.getInstance().getProvider(SerializationService.class);
    ShellServiceProvider substitute = (ShellServiceProvider)target;
    // The cast throws ClassCastException if the routed object is not an IShellService. A null
    // result leaves shellService null.
    ShellServiceProvider.shellService = (IShellService) ServiceRouter.getInstance().build("/shell/service/shell").navigation();
  }
}

/*
 * Sets ShareServiceProvider.shareService from the router's share service path when the router
 * injects a ShareServiceProvider target.
 */
package com.milafen.common.provider;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.milafen.common.service.IShareService;

import com.alibaba.android.arouter.launcher.ARouter;

public class ShareServiceProvider$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareServiceProvider substitute = (ShareServiceProvider)target;
    // Each inject call repeats the lookup and replaces whatever the static field held before.
    ShareServiceProvider.shareService = (IShareService) ARouter.getInstance().build("/share/service/share").navigation();
  }
}

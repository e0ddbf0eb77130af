/*
 * Sets RechargeServiceProvider.rechargeService to the object the router returns for the recharge
 * service path, whenever the router injects a RechargeServiceProvider target.
 */
package com.milafen.common.provider;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.milafen.common.service.IRechargeService;

import com.alibaba.android.arouter.launcher.ARouter;

public class RechargeServiceProvider$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RechargeServiceProvider substitute = (RechargeServiceProvider)target;
    // Only the static field changes, and the object passed in as target plays no part in the
    // lookup.
    RechargeServiceProvider.rechargeService = (IRechargeService) ARouter.getInstance().build("/recharge/service/recharge").navigation();
  }
}

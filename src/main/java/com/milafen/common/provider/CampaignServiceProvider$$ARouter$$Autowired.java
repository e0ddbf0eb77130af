/*
 * Sets CampaignServiceProvider.campaignService from the router's campaign service path when the
 * provider's static block hands its instance to the router.
 */
package com.milafen.common.provider;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.milafen.common.service.ICampaignService;

import com.alibaba.android.arouter.launcher.ARouter;

public class CampaignServiceProvider$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CampaignServiceProvider substitute = (CampaignServiceProvider)target;
    // A lookup that yields null leaves the field null, and the provider's getter then throws on
    // each call.
    CampaignServiceProvider.campaignService = (ICampaignService) ARouter.getInstance().build("/campaign/service/campaign").navigation();
  }
}

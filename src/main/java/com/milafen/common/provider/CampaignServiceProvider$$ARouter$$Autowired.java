package com.milafen.common.provider;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.milafen.common.service.ICampaignService;

import unnamed.ServiceRouter;

public class CampaignServiceProvider$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceRouter.getInstance().getProvider(SerializationService.class);
    CampaignServiceProvider substitute = (CampaignServiceProvider)target;
    // The route path picks the implementation. A result that is not an ICampaignService throws
    // ClassCastException; a null result leaves the field null.
    CampaignServiceProvider.campaignService = (ICampaignService) ServiceRouter.getInstance().build("/campaign/service/campaign").navigation();
  }
}

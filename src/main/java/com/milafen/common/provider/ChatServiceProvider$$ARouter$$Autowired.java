/*
 * Sets ChatServiceProvider.chatService from the router's chat service path once the provider's
 * static block passes INSTANCE to the router.
 */
package com.milafen.common.provider;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.milafen.common.service.IChatService;

import com.alibaba.android.arouter.launcher.ARouter;

public class ChatServiceProvider$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatServiceProvider substitute = (ChatServiceProvider)target;
    // The cast lets null through, but throws ClassCastException if the path maps to an object of
    // another type.
    ChatServiceProvider.chatService = (IChatService) ARouter.getInstance().build("/chat/service/chat").navigation();
  }
}

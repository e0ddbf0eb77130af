/*
 * Sets VideoServiceProvider.videoService from the router's video service path when the provider's
 * static block injects INSTANCE.
 */
package com.milafen.common.provider;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.milafen.common.service.IVideoService;

import com.alibaba.android.arouter.launcher.ARouter;

public class VideoServiceProvider$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoServiceProvider substitute = (VideoServiceProvider)target;
    // A null lookup result leaves videoService null, and getVideoService throws on its next call.
    VideoServiceProvider.videoService = (IVideoService) ARouter.getInstance().build("/video/service/video").navigation();
  }
}

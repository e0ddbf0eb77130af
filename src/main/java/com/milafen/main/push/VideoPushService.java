/*
 * A push service subclass that adds nothing to the inherited service.
 */
package com.milafen.main.push;

import com.igexin.sdk.PushService;

public final class VideoPushService extends PushService {
}

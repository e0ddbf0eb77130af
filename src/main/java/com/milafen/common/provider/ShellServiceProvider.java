/*
 * Lets callers open a shell screen by index through an IShellService that the router injects when
 * the class loads. openShell checks the context and forwards to getShellService.
 */
package com.milafen.common.provider;

import android.content.Context;

import com.milafen.common.service.IShellService;

import kotlin.jvm.internal.Intrinsics;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ShellServiceProvider {
    public static final ShellServiceProvider INSTANCE = new ShellServiceProvider();

    private ShellServiceProvider() {
    }

    static {
        // The router fills shellService through the generated Autowired class
        ARouter.getInstance().inject(INSTANCE);
    }

    public static IShellService shellService;

    public final IShellService getShellService() {
        IShellService service = shellService;
        if (service != null) {
            return service;
        }
        // Throws UninitializedPropertyAccessException when injection left shellService null, so
        // the return null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("shellService");
        return null;
    }

    public static void openShell(Context context, int index) {
        Intrinsics.checkNotNullParameter(context, "context");
        INSTANCE.getShellService().launchShell(context, index);
    }
}

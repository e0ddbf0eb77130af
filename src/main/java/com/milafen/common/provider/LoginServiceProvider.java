/*
 * Routes login and logout requests from any module to a login service that the router supplies at
 * class load. The static block injects INSTANCE, which sets loginService. The four static entry
 * points check their arguments and forward through getLoginService, which throws if injection left
 * the field null.
 */
package com.milafen.common.provider;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.milafen.common.service.ILoginService;

import kotlin.jvm.internal.Intrinsics;
import com.alibaba.android.arouter.launcher.ARouter;

public final class LoginServiceProvider {
    public static final LoginServiceProvider INSTANCE = new LoginServiceProvider();

    private LoginServiceProvider() {
    }

    static {
        // The router fills loginService through the generated Autowired class
        ARouter.getInstance().inject(INSTANCE);
    }

    /**
     * This field has no initializer. One would run after the static block and erase the injected
     * service.
     */
    public static ILoginService loginService;

    public final ILoginService getLoginService() {
        ILoginService service = loginService;
        if (service != null) {
            return service;
        }
        // Throws UninitializedPropertyAccessException naming loginService, so the return null is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("loginService");
        return null;
    }

    /**
     * Only the activity is passed, and nothing comes back to the caller.
     */
    public static void openLoginPage(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        INSTANCE.getLoginService().launchLogin(activity);
    }

    /**
     * Takes a plain Context rather than an activity, and forwards it to the service's startLogin.
     */
    public static void exitLogin(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        INSTANCE.getLoginService().startLogin(context);
    }

    /**
     * logout forwards to the service's logout, while requestLogin below forwards to
     * loginWithCallback.
     */
    public static void logout(AppCompatActivity activity, Observer<Boolean> observer) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(observer, "observer");
        INSTANCE.getLoginService().logout(activity, observer);
    }

    public static void requestLogin(AppCompatActivity activity, Observer<Boolean> observer) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(observer, "observer");
        INSTANCE.getLoginService().loginWithCallback(activity, observer);
    }
}

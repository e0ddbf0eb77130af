package com.milafen.dt;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands the router the route tables that its processor makes in the build (pom.xml), as ARouter's
 * build plugin would: its own scan of the app's dex files finds none where the app runs from
 * plain class files. With no routes in the build there is no table, and nothing to hand on.
 */
final class RouteTables {
    private static final String ROOT = "com.alibaba.android.arouter.routes.ARouter$$Root$$app";

    private RouteTables() {
    }

    static void register() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        try {
            ((IRouteRoot) Class.forName(ROOT).getDeclaredConstructor().newInstance()).loadInto(groups);
            for (Class<? extends IRouteGroup> group : groups.values()) {
                ARouter.getInstance().addRouteGroup(group.getDeclaredConstructor().newInstance());
            }
        } catch (ClassNotFoundException e) {
            return;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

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
    /** The app's routes, and the router's own (its autowiring service, which fills the providers). */
    private static final String[] ROOTS = {"com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi"};

    private RouteTables() {
    }

    static void register() {
        for (String root : ROOTS) {
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            try {
                ((IRouteRoot) Class.forName(root).getDeclaredConstructor().newInstance()).loadInto(groups);
                for (Class<? extends IRouteGroup> group : groups.values()) {
                    ARouter.getInstance().addRouteGroup(group.getDeclaredConstructor().newInstance());
                }
            } catch (ClassNotFoundException e) {
                // no such table in the build
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

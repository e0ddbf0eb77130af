/*
 * Robolectric creates the application from the manifest before the test runs. The test then checks
 * that its onCreate has run: the app id is set, both service providers return their module
 * implementations, and no user is logged in.
 */
package com.milafen.dt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.milafen.common.help.EasouHelp;
import com.milafen.common.provider.MainServiceProvider;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.main.service.MainService;
import com.milafen.user.service.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsAndHandsOnTheRoutes() {
        // The application class is the one named in the manifest.
        assertTrue(RuntimeEnvironment.getApplication() instanceof EasouApplication);
        // onCreate ran EasouHelp.init, which read the app id from the manifest's meta-data
        assertEquals("1", EasouHelp.appId);
        // The providers return the main and user modules' implementations, which shows that the
        // routes were registered at start-up.
        assertTrue(MainServiceProvider.getMainService() instanceof MainService);
        assertTrue(UserServiceProvider.getUserService() instanceof UserService);
        // a fresh install has no stored user
        assertFalse(UserServiceProvider.isLogin());
    }
}

package com.milafen.user.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import appserver.StandInServer;
import com.milafen.common.model.UserInfo;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.common.view.TitleBar;
import com.milafen.dt.Settle;
import com.milafen.user.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.ApiClient;
import unnamed.LoginRepository;

/** J16 nickname: the account page's nickname row opens the nickname page, whose Save, readable on the dark page once the name changes, sends the new name to the server. */
@RunWith(RobolectricTestRunner.class)
public class NickNameTest {
    @Test
    public void aChangedNameIsSavedFromTheAccountPage() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        ActivityController<PersonInformationActivity> person = null;
        try {
            UserServiceProvider.saveUserInfo(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> LoginRepository.INSTANCE.fetchUserInfo(RuntimeEnvironment.getApplication(), c)));
            person = Robolectric.buildActivity(PersonInformationActivity.class).setup();
            person.get().getBinding().modifyNickName.performClick();
            ModifyNickNameActivity page = Robolectric.buildActivity(ModifyNickNameActivity.class,
                    shadowOf(person.get()).getNextStartedActivity()).setup().get();
            TitleBar bar = page.getBinding().titleBar;
            TextView save = bar.getRightTextView();
            int background = ((ColorDrawable) page.getWindow().getDecorView().getBackground()).getColor();
            assertEquals(page.getString(R.string.person_info_modify_save), save.getText().toString());
            assertFalse(bar.getRightView().isEnabled()); // the name is still the user's own
            double dimmed = ColorUtils.calculateContrast(save.getCurrentTextColor(), background);

            page.getBinding().nickName.setText("Cleo");
            assertTrue(bar.getRightView().isEnabled());
            double shown = ColorUtils.calculateContrast(save.getCurrentTextColor(), background);
            assertTrue("Save's contrast " + shown, shown >= 4.5 && dimmed < shown);
            bar.getRightView().performClick();
            Settle.until(page::isFinishing);
            assertTrue(page.isFinishing());
            UserInfo onServer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> LoginRepository.INSTANCE.fetchUserInfo(RuntimeEnvironment.getApplication(), c));
            assertEquals("Cleo", onServer.getNickname());
        } finally {
            if (person != null) person.close();
            UserServiceProvider.clearSession();
            shadowOf(Looper.getMainLooper()).idle();
            server.stop();
            System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        }
    }
}

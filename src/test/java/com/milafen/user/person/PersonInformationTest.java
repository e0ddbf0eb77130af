package com.milafen.user.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import appserver.StandInServer;
import com.milafen.common.model.UserInfo;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.common.view.TitleBar;
import com.milafen.common.view.image.crop.CropImageAct;
import com.milafen.dt.Settle;
import com.milafen.user.R;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import unnamed.ApiClient;
import unnamed.LoginRepository;

/** The account page: a picked photo becomes the user's icon on the server, and a changed nickname is saved there. */
@RunWith(RobolectricTestRunner.class)
public class PersonInformationTest {
    private StandInServer server;
    private ActivityController<PersonInformationActivity> person;

    @Before
    public void start() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        // The user must be saved before setup() builds the activity, which reads it.
        UserServiceProvider.saveUserInfo(fetchUser());
        person = Robolectric.buildActivity(PersonInformationActivity.class).setup();
    }

    @After
    public void stop() {
        // Closed before the session is cleared, so the page is gone before its user is removed.
        person.close();
        UserServiceProvider.clearSession();
        shadowOf(Looper.getMainLooper()).idle(); // the cleared pay info reaches its live data before the next test
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    private static UserInfo fetchUser() throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> LoginRepository.INSTANCE.fetchUserInfo(RuntimeEnvironment.getApplication(), c));
    }

    /** The picked photo goes through the crop screen, and the cropped image becomes the user's icon on the server. */
    @Test
    public void theCroppedPhotoIsUploadedAsTheIcon() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 300×200 image written as a real PNG, so the crop screen has a decodable file
            // to open.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        person.get().startCrop(photo.getPath(), null);
        // The crop screen was started for a result; the recorded request keeps its intent, which
        // is needed later to route the result back to the page.
        ShadowActivity.IntentForResult crop = shadowOf(person.get()).getNextStartedActivityForResult();

        CropImageAct cropper = Robolectric.buildActivity(CropImageAct.class, crop.intent).setup().get();
        ((TitleBar) cropper.findViewById(com.milafen.common.R.id.title_bar)).getRightView().performClick();
        Settle.until(cropper::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());

        // receiveResult matches the result to the request by its intent, so the page's result
        // handling runs just as after a real crop.
        shadowOf(person.get()).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        // The server names the icon from its base URL, "avatar/" and the user's uid; the
        // concatenation shows the base URL already ends with a slash.
        String expected = server.getBaseUrl() + "avatar/" + UserServiceProvider.getUserInfo().getUid();
        Settle.until(() -> expected.equals(UserServiceProvider.getUserInfo().getImage_url()));
        assertEquals(expected, UserServiceProvider.getUserInfo().getImage_url());
    }

    /** The nickname row opens the nickname page, whose Save, readable on the dark page once the name changes, sends the new name to the server. */
    @Test
    public void aChangedNameIsSavedFromTheAccountPage() throws Exception {
        person.get().getBinding().modifyNickName.performClick();
        ModifyNickNameActivity page = Robolectric.buildActivity(ModifyNickNameActivity.class,
                shadowOf(person.get()).getNextStartedActivity()).setup().get();
        TitleBar bar = page.getBinding().titleBar;
        TextView save = bar.getRightTextView();
        // The window background is the dark colour Save's text must stand out against.
        int background = ((ColorDrawable) page.getWindow().getDecorView().getBackground()).getColor();
        assertEquals(page.getString(R.string.person_info_modify_save), save.getText().toString());
        assertFalse(bar.getRightView().isEnabled()); // the name is still the user's own
        // The disabled Save's contrast is recorded here to compare with the enabled state after
        // the name changes.
        double dimmed = ColorUtils.calculateContrast(save.getCurrentTextColor(), background);

        page.getBinding().nickName.setText("Cleo");
        assertTrue(bar.getRightView().isEnabled());
        double shown = ColorUtils.calculateContrast(save.getCurrentTextColor(), background);
        // 4.5:1 is the WCAG minimum contrast for normal text; Save must meet it once enabled and
        // also stand out more than it did when disabled.
        assertTrue("Save's contrast " + shown, shown >= 4.5 && dimmed < shown);
        bar.getRightView().performClick();
        Settle.until(page::isFinishing);
        assertTrue(page.isFinishing());
        // Read from the server rather than the page, so this proves the new name was actually
        // saved.
        assertEquals("Cleo", fetchUser().getNickname());
    }
}

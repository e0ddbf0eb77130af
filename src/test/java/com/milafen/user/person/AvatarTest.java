package com.milafen.user.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import appserver.StandInServer;
import com.milafen.dt.Settle;
import com.milafen.common.provider.UserServiceProvider;
import com.milafen.common.view.TitleBar;
import com.milafen.common.view.image.crop.CropImageAct;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import unnamed.ApiClient;
import unnamed.LoginRepository;

/** J16 avatar: a picked photo goes through the crop screen, and the cropped image becomes the user's icon on the server. */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {
    @Test
    public void theCroppedPhotoIsUploadedAsTheIcon() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        ActivityController<PersonInformationActivity> person = null;
        try {
            UserServiceProvider.saveUserInfo(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> LoginRepository.INSTANCE.fetchUserInfo(RuntimeEnvironment.getApplication(), c)));
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            person = Robolectric.buildActivity(PersonInformationActivity.class).setup();
            person.get().startCrop(photo.getPath(), null);
            ShadowActivity.IntentForResult crop = shadowOf(person.get()).getNextStartedActivityForResult();

            CropImageAct cropper = Robolectric.buildActivity(CropImageAct.class, crop.intent).setup().get();
            ((TitleBar) cropper.findViewById(com.milafen.common.R.id.title_bar)).getRightView().performClick();
            Settle.until(cropper::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());

            shadowOf(person.get()).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
            String expected = server.getBaseUrl() + "avatar/" + UserServiceProvider.getUserInfo().getUid();
            Settle.until(() -> expected.equals(UserServiceProvider.getUserInfo().getImage_url()));
            assertEquals(expected, UserServiceProvider.getUserInfo().getImage_url());
        } finally {
            if (person != null) person.close();
            UserServiceProvider.clearSession();
            shadowOf(Looper.getMainLooper()).idle(); // the cleared pay info reaches its live data before the next test
            server.stop();
            System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        }
    }
}

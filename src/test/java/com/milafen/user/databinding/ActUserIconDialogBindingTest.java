package com.milafen.user.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import com.milafen.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first commit's binding inflates its layout from the linked resources, at the ids its R holds. */
@RunWith(RobolectricTestRunner.class)
public class ActUserIconDialogBindingTest {

    @Test
    public void inflatesAndFindsViewsByPinnedIds() {
        Application app = RuntimeEnvironment.getApplication();
        ActUserIconDialogBinding binding = ActUserIconDialogBinding.inflate(LayoutInflater.from(app));

        assertEquals("com.milafen.dt:layout/act_user_icon_dialog",
                app.getResources().getResourceName(R.layout.act_user_icon_dialog));
        assertEquals(R.id.take_photo, binding.takePhoto.getId());
        assertEquals("com.milafen.dt:id/take_album", app.getResources().getResourceName(binding.takeAlbum.getId()));
        assertEquals(app.getString(R.string.person_info_modify_cancel), binding.cancelBtn.getText().toString());
    }
}

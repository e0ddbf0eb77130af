/*
 * Applies a successful login. It updates invite info, posts a successful login result event, tags
 * the Adjust session with the uid as "dcp_uid", saves the user and refreshes the main screen.
 * Then, 500 ms later on the main thread, it calls restoreCollect.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.UserInfo;
import com.milafen.common.provider.MainServiceProvider;
import com.milafen.common.provider.UserServiceProvider;

public final class LoginHandler {

    public static final void resetEasouHelp() {
        EasouHelp.INSTANCE.restoreCollect();
    }

    public final void onLoginSuccess(UserInfo data) {
        // Null data or an unsuccessful result does nothing at all, so no event is posted and
        // nothing is saved.
        if (data != null && data.getSuccess()) {
            EasouHelp.updateInviteInfo(data.getInviteInfo());

            EventBus.INSTANCE.post(new UiEvent.LoginResultEvent(true), 0L);
            Adjust.addSessionCallbackParameter("dcp_uid", String.valueOf(data.getUid()));
            UserServiceProvider.saveUserInfo(data);
            MainServiceProvider.refreshMain();
            // The delayed reset always runs on the main looper, whichever thread called
            // onLoginSuccess.
            new Handler(Looper.getMainLooper()).postDelayed(() -> resetEasouHelp(), 500L);
        }
    }
}

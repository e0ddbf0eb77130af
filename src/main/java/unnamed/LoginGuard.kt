package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.milafen.common.provider.LoginServiceProvider
import com.milafen.common.provider.UserServiceProvider

/**
 * Runs an action that needs a logged-in user: at once when the user is logged in, otherwise after
 * the login screen reports a successful login (nothing runs when the login fails or is left).
 */
object LoginGuard {

    /**
     * Runs [block] now with false when the user is already logged in, or opens the login screen and
     * runs it with true once that login succeeds, so the block knows its cached state may be stale.
     */
    @JvmStatic
    fun doAfterLogin(activity: AppCompatActivity, block: (Boolean) -> Unit) {
        if (UserServiceProvider.isLogin()) {
            block(false)
            return
        }
        // The login service hands its observer the login result as a Boolean.
        LoginServiceProvider.INSTANCE.loginService.loginWithCallback(activity, Observer<Boolean> { success ->
            if (success == true) block(true)
        })
    }
}

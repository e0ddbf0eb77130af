/*
 * Sign-in calls. Both send the common params plus the device fields from deviceParams, and return
 * the nullable UserInfo from the inherited callRequest wrapper. loginSns adds the social account's
 * nickname, image, token, uid and type to that same map.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.UserInfo

/** Sign-in calls: the device's (guest) user and the sign-in with a social account. */
object LoginRepository : BaseApi() {

    suspend fun fetchUserInfo(context: Context): UserInfo? {
        val params = deviceParams(context)
        return callRequest { ApiClient.service().fetchUserInfo(params) }
    }

    suspend fun loginSns(
        context: Context, nickname: String, imgUrl: String, token: String, socialUid: String, type: String
    ): UserInfo? {
        val params = deviceParams(context)
        params["nickname"] = nickname
        params["imgUrl"] = imgUrl
        params["token"] = token
        params["socialUid"] = socialUid
        params["type"] = type
        return callRequest { ApiClient.service().loginSns(params) }
    }

    private fun deviceParams(context: Context): HashMap<String, Any?> {
        // The params are copied into a new HashMap, so the device keys go into a fresh map and not
        // into the one baseParams returned.
        val params = HashMap<String, Any?>(EasouHelp.baseParams())
        params["model"] = Build.MODEL
        params["osVersion"] = Build.VERSION.RELEASE
        params["package"] = context.packageName
        return params
    }
}

/*
 * Sends only the common params to the logout call and returns the nullable ExitLoginResult from
 * callRequest.
 */
package unnamed

import com.milafen.common.help.EasouHelp
import com.milafen.common.model.ExitLoginResult

/** Ends the session on the server. */
object LogoutRepository : BaseApi() {
    suspend fun logout(): ExitLoginResult? {
        val params = EasouHelp.baseParams()
        return callRequest { ApiClient.service().logout(params) }
    }
}

package unnamed

import com.milafen.common.help.EasouHelp
import com.milafen.common.model.ChatRoles
import com.milafen.common.model.SuccessInfo

/** The user's own chat roles: pages of them, and deleting one. */
object ChatRoleRepository : BaseApi() {
    suspend fun getChatRoles(page: Int): ChatRoles? {
        val params = EasouHelp.baseParams()
        params["page"] = page
        params["size"] = 20
        return callRequest { ApiClient.service().getChatRoles(params) }
    }

    suspend fun deleteChatRole(id: Int): SuccessInfo? {
        val params = EasouHelp.baseParams()
        params["roleId"] = id
        return callRequest { ApiClient.service().deleteChatRole(params) }
    }
}

package unnamed

import com.milafen.common.help.EasouHelp
import com.milafen.common.model.ChatRoles
import com.milafen.common.model.CreateRole
import com.milafen.common.model.RoleItem
import com.milafen.common.model.SuccessInfo

/** The user's own chat roles: pages of them, creating or editing one, and deleting one. */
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

    /** Creates the role when its roleId is 0, else saves it over the user's role with that id. */
    suspend fun saveChatRole(role: RoleItem): CreateRole? {
        val params = EasouHelp.baseParams()
        params["nickname"] = role.nickname
        params["age"] = role.age
        params["job"] = role.job
        params["personality"] = role.personality
        params["description"] = role.description
        params["open"] = role.open
        params["avatarUrl"] = role.avatarUrl
        if (role.roleId == 0) return callRequest { ApiClient.service().createChatRole(params) }
        params["roleId"] = role.roleId
        return callRequest { ApiClient.service().editChatRole(params) }
    }
}

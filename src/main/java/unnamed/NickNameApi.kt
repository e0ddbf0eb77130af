package unnamed

import com.milafen.common.help.EasouHelp

/** Changes the user's nickname on the server. */
object NickNameApi : BaseApi() {
    suspend fun modifyNickName(nickname: String): Boolean? {
        val params = EasouHelp.baseParams()
        params["nickname"] = nickname
        return callRequest { ApiClient.service().modifyNickName(params) }.success
    }
}

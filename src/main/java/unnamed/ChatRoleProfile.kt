package unnamed

/** A chat role as the group chat is opened with it: its id, picture and name. */
data class ChatRoleProfile(val id: String, val avatarUrl: String?, val nickname: String?)

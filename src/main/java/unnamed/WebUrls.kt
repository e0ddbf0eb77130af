package unnamed

/**
 * Paths of the H5 pages that are opened from more than one place. They are relative to the web
 * host: CommonWebActivity.loadWebUrl turns them into full URLs with EasouHelp.buildWebUrl, and the
 * invite share link puts the share host in front.
 */
object WebUrls {

    private const val GIFT_COINS_PATH = "/eavideo/v1100/giftCoins.m"
    private const val GIFT_RECORD_PATH = "/eavideo/v1100/giftCoinsRecord.m"
    private const val INVITE_FRIENDS_PATH = "/eavideo/v1100/inviteFriends.m"

    /** The page of gift coins in the wallet. */
    @JvmStatic
    fun getGiftCoinsUrl(): String = GIFT_COINS_PATH

    /** The record of gift coins received, opened from the gift coins page's title bar. */
    @JvmStatic
    fun getGiftRecordUrl(): String = GIFT_RECORD_PATH

    /** The invite-friends page, in the app and as the shared invite link. */
    @JvmStatic
    fun inviteFriendsUrl(): String = INVITE_FRIENDS_PATH
}

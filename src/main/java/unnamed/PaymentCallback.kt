package unnamed

/**
 * Called when loading the user's balance fails (the balance itself goes to the Observer passed
 * beside it).
 */
fun interface PaymentCallback {
    fun onFailure()
}

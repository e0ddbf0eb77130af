package unnamed

/** An activity that wants to know when a payment has been verified and the pay info updated. */
interface OnPaySuccessListener {
    fun onPaySuccess()
}

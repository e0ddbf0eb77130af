package unnamed

import com.milafen.recharge.R

/** Tells the user that Google Play billing can't be reached (the billing switch is off). */
fun onBillingUnavailable() {
    UserMessages.showToast(R.string.google_pay_init_fail)
}

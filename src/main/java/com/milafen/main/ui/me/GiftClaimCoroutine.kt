/*
 * Claims a gift package from the server and then refreshes the user's balance. claim shows the
 * fragment's loading indicator around the request and shows a toast for success, with the granted
 * item, or for failure. On success it calls fetchBalance one second later on a view from the
 * fragment's binding. fetchBalance reloads the user through UserServiceProvider, with callbacks
 * whose bodies are empty.
 */
package com.milafen.main.ui.me

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.milafen.common.model.BalanceInfo
import com.milafen.common.provider.UserServiceProvider
import com.milafen.main.R
import unnamed.ServerApi
import unnamed.UserMessages
import unnamed.safeRequest

object GiftClaimCoroutine {

    fun fetchBalance(mainFragment: MeFragment) {
        UserServiceProvider.loadUser(
            mainFragment.activity as AppCompatActivity?,
            Observer<BalanceInfo?> { ignoreBalance(it) },
            { emptyCallback() },
            1
        )
    }

    private fun ignoreBalance(_info: BalanceInfo?) {}

    private fun emptyCallback() {}

    suspend fun claim(mainFragment: MeFragment) {
        mainFragment.showLoading()
        // A null result skips both toasts and the reload; only a non-null reply with success set
        // schedules fetchBalance.
        val info = safeRequest { ServerApi().fetchByType(15) }
        mainFragment.hideLoading()
        if (info != null) {
            // The delayed reload is posted only when mineBinding and inviteFriends are both
            // non-null; otherwise the balance is not refreshed.
            if (info.success) {
                UserMessages.showToast(mainFragment.getString(R.string.super_gift_package_get_success, info.item))
                // reload the balance a second after the gift was granted
                mainFragment.mineBinding?.inviteFriends?.postDelayed({
                    fetchBalance(mainFragment)
                }, 1000)
            } else {
                UserMessages.showToast(mainFragment.getString(R.string.super_gift_package_get_fail))
            }
        }
    }

}

/*
 * Fetches user info in a GlobalScope coroutine, which is not tied to any screen, and passes it to
 * the LoginHandler from create(). Failures are logged through UserMessages.
 */
package com.milafen.es_login

import android.content.Context
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.safeRequest
import unnamed.LoginHandler
import unnamed.LoginRepository
import unnamed.UserMessages

object SnsLoginHelper : ShareDialogFactory {

    /**
     * Without a backing field, create() runs on each read.
     */
    private val repository: LoginHandler get() = create()

    fun loadUserInfo(context: Context) {
        GlobalScope.launch {
            safeRequest(
                { _, error ->
                    UserMessages.log(error)
                },
            ) {
                repository.onLoginSuccess(LoginRepository.fetchUserInfo(context))
            }
        }
    }

}

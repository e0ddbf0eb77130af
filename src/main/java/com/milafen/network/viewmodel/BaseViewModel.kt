package com.milafen.network.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the app's ViewModels: [launchUI] runs a (network) block on the main thread in
 * viewModelScope, so it is cancelled with the ViewModel, and turns a failure into a
 * (code, message) call instead of a crash.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Launches [block] in viewModelScope. When it throws, [error] and [nullAction] (whichever are
     * given) get the failure's code and message; callers use nullAction where they also reset
     * their data to null. A thrown exception carries no code, so code is null. Cancellation is
     * not a failure and is passed on.
     */
    fun launchUI(
        error: ((code: Int?, msg: String?) -> Unit)? = null,
        nullAction: ((code: Int?, msg: String?) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val msg = e.message ?: e.javaClass.simpleName
            error?.invoke(null, msg)
            nullAction?.invoke(null, msg)
        }
    }
}

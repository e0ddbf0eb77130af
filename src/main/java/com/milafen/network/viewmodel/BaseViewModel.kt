package com.milafen.network.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.safeRequest

/**
 * Base of the app's ViewModels: [launchUI] runs a (network) block on the main thread in
 * viewModelScope, so it is cancelled with the ViewModel, and turns a failure into a
 * (code, message) call instead of a crash.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Launches [block] in viewModelScope. When it throws, [error] and [nullAction] (whichever are
     * given) get the failure's code and message; callers use nullAction where they also reset
     * their data to null. The code and message come from [safeRequest]. Cancellation is not a
     * failure and is passed on.
     */
    fun launchUI(
        error: ((code: Int?, msg: String?) -> Unit)? = null,
        nullAction: ((code: Int?, msg: String?) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch {
        safeRequest({ code, msg ->
            error?.invoke(code, msg)
            nullAction?.invoke(code, msg)
        }) { block() }
    }

    /** The same with an error callback only, for callers that pass (error, block) positionally. */
    fun launchUI(
        error: (code: Int?, msg: String?) -> Unit,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launchUI(error, null, block)
}

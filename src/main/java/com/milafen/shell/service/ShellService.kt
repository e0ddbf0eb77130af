package com.milafen.shell.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.milafen.common.provider.MainServiceProvider
import com.milafen.common.service.IShellService

/** Shell mode's way back to the store: the main screen on the given tab (0 = the drama store). */
@Route(path = "/shell/service/shell")
class ShellService : IShellService {
    override fun init(context: Context?) {
    }

    override fun launchShell(context: Context, tabIndex: Int) {
        MainServiceProvider.openTab(context, tabIndex)
    }
}

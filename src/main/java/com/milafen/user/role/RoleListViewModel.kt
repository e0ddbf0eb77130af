/*
 * Loads chat roles page by page for a list screen and deletes single roles, reporting each result
 * to an optional Observer. Each call runs inside launchUI with two blocks: the first shows the
 * error message as a toast and reports a failure, and the second makes the repository call. page
 * holds the number of the last page loaded.
 */
package com.milafen.user.role

import androidx.lifecycle.Observer
import com.milafen.common.model.ChatRoles
import com.milafen.common.model.SuccessInfo
import com.milafen.network.viewmodel.BaseViewModel
import com.milafen.user.R
import unnamed.ChatRoleRepository
import unnamed.UserMessages

class RoleListViewModel : BaseViewModel() {

    var page = 1

    /**
     * 获取第一页角色列表数据
     */
    fun getFirstPageData(c: Observer<ChatRoles>? = null) {
        launchUI({
            _,errorMsg -> UserMessages.showToast(errorMsg)
            c?.onChanged(ChatRoles(errorlog = errorMsg ?: "", success = false, isLast = false))
        }, {
            // page is reset before the request, so it is 1 even when this first load fails.
            page = 1
            var result =  ChatRoleRepository.getChatRoles(page)
            result?.let {
                it.apply {
                    // A page with fewer than 20 items counts as the last one. For example, 15
                    // items gives isLast true, while exactly 20 gives false, so one more page is
                    // requested and may come back empty.
                    isLast = it.items.size < 20
                }
                c?.onChanged(it)
            }
        })
    }

    /**
     * 获取下页角色数据
     */
    fun getNextPageData(c: Observer<ChatRoles>? = null){
        launchUI({
                _,errorMsg -> UserMessages.showToast(errorMsg)
            c?.onChanged(ChatRoles(errorlog = errorMsg ?: "", success = false, isLast = false))
        },{
            var result = ChatRoleRepository.getChatRoles(page + 1)
            result?.let {
                it.apply {
                    isLast = it.items.size < 20
                    if (success) {
                        // page only advances on a successful response, so after a failure the next
                        // call asks for the same page again.
                        page += 1
                        if (it.items.isEmpty()) {
                            UserMessages.showToast(R.string.no_more_data)
                        }
                    }
                }
                c?.onChanged(it)
            }
        })
    }

    /**
     * 删除角色
     */
    fun delChatRole(id: Int, observer: Observer<SuccessInfo?>? = null){
        launchUI({
                _,errorMsg -> UserMessages.showToast(errorMsg)
            // null tells the observer that the delete failed.
            observer?.onChanged(null)
        },{
            var result = ChatRoleRepository.deleteChatRole(id)
            observer?.onChanged(result)
        })
    }
}

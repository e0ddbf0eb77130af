package com.milafen.chat.service

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonArray
import com.milafen.chat.RoleEditDialog
import com.milafen.common.base.CommonWebActivity
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.RoleItem
import com.milafen.common.service.IChatService
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.ChatRoleProfile
import unnamed.UserMessages
import unnamed.safeRequest

/**
 * The AI role chat: the chat with a role is the H5 chat page, the user's chats are kept by the
 * server, and a role card is created or edited in [RoleEditDialog].
 */
@Route(path = "/chat/service/chat")
class ChatService : IChatService {
    /** The roles' current names and pictures by role id, shown in place of those a chat was started with. */
    private val profiles = mutableMapOf<String, ChatRoleProfile>()

    override fun init(context: Context?) {
    }

    /** Starts (or goes back to) the user's chat with the role on the server, then opens its chat page. */
    override fun openChatWithUser(activity: AppCompatActivity, userId: String, chatUUID: String, businessUUID: String) {
        activity.lifecycleScope.launch {
            val params = EasouHelp.baseParams()
            params["roleId"] = userId
            params["roleName"] = chatUUID
            params["photoPath"] = businessUUID
            val chat = safeRequest({ _, msg -> UserMessages.showToast(msg) }) {
                ApiClient.service().startChat(params).getAsJsonObject("item")
            } ?: return@launch
            val conversationId = chat.get("conversationId").asString
            CommonWebActivity.start(activity, "/eavideo/v1300/chat.m?roleId=$userId&conversationId=$conversationId", chatUUID)
        }
    }

    /** Answers the user's chats as ChatHistoryListData JSON, newest first; an empty string when they can't be had. */
    override fun openChatHistory(activity: AppCompatActivity, callback: Observer<*>?) {
        activity.lifecycleScope.launch {
            val items = safeRequest({ _, msg -> UserMessages.showToast(msg) }) {
                ApiClient.service().fetchChatHistory(EasouHelp.baseParams()).getAsJsonArray("items")
            }
            items?.forEach { chat ->
                val item = chat.asJsonObject
                profiles[item.get("roleId").asString]?.let {
                    it.nickname?.let { name -> item.addProperty("roleName", name) }
                    it.avatarUrl?.let { photo -> item.addProperty("photoPath", photo) }
                }
            }
            @Suppress("UNCHECKED_CAST")
            (callback as Observer<String>?)?.onChanged(items?.toString() ?: "")
        }
    }

    /** Takes the roles' current profiles (ChatRoleProfile) for the chat lists, then tells the caller. */
    override fun openChatList(activity: AppCompatActivity, services: MutableList<Any?>, callback: Observer<*>?) {
        services.filterIsInstance<ChatRoleProfile>().forEach { profiles[it.id] = it }
        @Suppress("UNCHECKED_CAST")
        (callback as Observer<Any>?)?.onChanged(profiles.size)
    }

    /** Deletes the user's chats with the given role ids; the callback gets whether the server did. */
    override fun openChatRoomList(activity: AppCompatActivity, roles: MutableList<Any?>, callback: Observer<*>?) {
        activity.lifecycleScope.launch {
            val params = EasouHelp.baseParams()
            params["roleIds"] = roles.joinToString("!@")
            val result = safeRequest({ _, msg -> UserMessages.showToast(msg) }) {
                ApiClient.service().deleteChats(params)
            }
            @Suppress("UNCHECKED_CAST")
            (callback as Observer<Boolean>?)?.onChanged(result?.success == true)
        }
    }

    /** Opens the role card form: a new role when role is null, else that role; the saved role goes to the callback. */
    override fun startChatWithRole(activity: AppCompatActivity, role: RoleItem?, callback: Observer<*>?) {
        RoleEditDialog(activity, role) { saved ->
            @Suppress("UNCHECKED_CAST")
            (callback as Observer<Any>?)?.onChanged(saved)
        }.show()
    }
}

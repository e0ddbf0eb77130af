/*
 * Models chat history as an ArrayList of entries, so standard list operations apply to it
 * directly.
 */
package com.milafen.common.model

class ChatHistoryListData: ArrayList<ChatHistoryListData.ChatHistoryListDataItem>(){
    /**
     * Only isSelect is mutable; it starts false unless a value is passed.
     */
    data class ChatHistoryListDataItem(
        val conversationId: String,
        val createdAt: Long,
        val id: String,
        val photoPath: String,
        val roleId: String,
        val roleName: String,
        val title: String,
        val userId: String,
        var isSelect: Boolean = false
    )
}

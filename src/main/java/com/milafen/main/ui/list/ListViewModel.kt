/*
 * Builds the history list by loading cached video entries, then adding chat entries when the chat
 * service delivers them, sorting the result newest first, and publishing it through dataList. It
 * also passes chat deletions to the chat service and reports their result through a callback.
 */
package com.milafen.main.ui.list

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.milafen.common.model.ChatHistoryListData
import com.milafen.common.model.VideoHistoryBean
import com.milafen.common.provider.ChatServiceProvider
import com.milafen.network.viewmodel.BaseViewModel
import unnamed.JsonUtils
import unnamed.VideoHistoryCache

class ListViewModel : BaseViewModel() {

    /**
     * Holds video and chat items in one list. The fragment stores its selection flags on these
     * same objects.
     */
    val dataList: MutableLiveData<MutableList<Any>> = MutableLiveData()
    /**
     * Kept so that the fragment's delete can pass the loaded cache object back to
     * VideoHistoryCache.deleteSelected.
     */
    var videoHistoryBean: VideoHistoryBean? = null
    fun getList(activity: AppCompatActivity) {

        val list = mutableListOf<Any>()
        videoHistoryBean = VideoHistoryCache.load()
        videoHistoryBean?.history?.items()?.map {
            list.add(it)
        }
        // Chat entries arrive asynchronously. dataList is only set inside this callback, after the
        // chat entries are appended to the video entries already in the list, so observers get
        // both kinds together.
        ChatServiceProvider.openChatList(activity, object : Observer<String> {
            override fun onChanged(t: String) {
                JsonUtils.fromJson(t, ChatHistoryListData::class.java)?.map {
                    list.add(it)
                }
                if(list.size > 1){
                    // Lists of 0 or 1 elements are left unsorted.
                    list.sortWith(CreatedAtComparator())
                }
                dataList.value = list
            }
        })
    }

    fun deleteChatItems(
        activity: AppCompatActivity,
        roleIds: MutableList<String>,
        callback: (Boolean) -> Unit
    ) {
        // The service's Boolean result is passed straight to the caller's callback.
        ChatServiceProvider.sendToRoles(activity, roleIds, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                callback.invoke(t)
            }
        })
    }


    // Orders newest first: chat items by creation time, video items by cover time
    class CreatedAtComparator : Comparator<Any> {
        /**
         * compareValues puts null first, so swapping the arguments gives descending order with
         * null times last. Example: times 10 and 20 give compareValues(20, 10) > 0, so the item
         * with 20 comes first. An element of any other type makes the cast fail.
         */
        override fun compare(o1: Any, o2: Any): Int {
            val value2 = when (o2) {
                is ChatHistoryListData.ChatHistoryListDataItem -> o2.createdAt
                else -> (o2 as VideoHistoryBean.HistoryItemBean).cover?.time
            }
            val value1 = when (o1) {
                is ChatHistoryListData.ChatHistoryListDataItem -> o1.createdAt
                else -> (o1 as VideoHistoryBean.HistoryItemBean).cover?.time
            }
            return compareValues(value2, value1)
        }
    }
}

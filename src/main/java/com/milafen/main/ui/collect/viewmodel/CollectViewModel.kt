/*
 * Loads the collected media items page by page into dataList, which observers read.
 * getFirstPageData resets page to 1 and replaces the list; getNextPageData requests page + 1 and
 * appends what it gets. The two calls share page, so a first load has to come before any next-page
 * request. Failures show a toast through the error handler given to launchUI.
 */
package com.milafen.main.ui.collect.viewmodel

import androidx.lifecycle.MutableLiveData
import com.milafen.common.R
import com.milafen.common.model.CollectList
import unnamed.CollectApi
import unnamed.UserMessages

class CollectViewModel : CollectHistoryViewModel() {
    /**
     * Number of the last page merged into dataList; getNextPageData asks for page + 1.
     */
    var page = 1
    val dataList = MutableLiveData<List<CollectList.MediaItems>>()

    fun getFirstPageData(isLast: (Boolean) -> Unit, result: (Boolean) -> Unit) {
        launchUI(error = { _, msg ->
            UserMessages.showToast(msg)
            result.invoke(false)
        }) {
            page = 1
            val collectList = CollectApi.fetchPage(page)
            if (collectList != null) {
                if (collectList.success) {
                    try {
                        dataList.value = collectList.mediaItems
                        // A page shorter than CollectApi.pageSize() is treated as the last one:
                        // for example, 7 items against a size of 10 reports isLast true.
                        if (collectList.mediaItems.size < CollectApi.pageSize()) {
                            isLast.invoke(true)
                        } else {
                            page = 1
                            isLast.invoke(false)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else
                    result.invoke(false)
            }
        }
    }

    fun getNextPageData(hasMore: (Boolean) -> Unit) {
        launchUI(error = { _, msg ->
            UserMessages.showToast(msg)
        }) {
            val collectList = CollectApi.fetchPage(page + 1)
            if (collectList != null && collectList.success) {
                if (collectList.mediaItems.isEmpty()) {
                    hasMore.invoke(true)
                    UserMessages.showToast(R.string.no_more_data)
                    dataList.value?.let { }
                } else {
                    // Appends to the current list; if no first page was loaded, the value is null
                    // and stays null.
                    dataList.value = dataList.value?.let {
                        it + collectList.mediaItems
                    }
                    // Advanced only after a non-empty page, so an empty reply leaves the next
                    // request on the same page number.
                    page += 1
                    hasMore.invoke(false)
                }
            }
        }
    }
}

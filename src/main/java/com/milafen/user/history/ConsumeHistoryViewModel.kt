/*
 * Loads consume history from HistoryApi page by page and publishes the items shown so far in
 * dataList, which ConsumeHistoryActivity observes. getFirstPageData replaces the list with page 1.
 * getNextPageData appends page + 1 and moves the inherited page counter only when that page brings
 * items. Outcomes go back through the callbacks passed in.
 */
package com.milafen.user.history

import androidx.lifecycle.MutableLiveData
import com.milafen.common.model.ConsumeHistoryData
import com.milafen.user.R
import unnamed.HistoryApi
import unnamed.UserMessages

class ConsumeHistoryViewModel : BaseRefreshViewModel() {

    /**
     * Starts as an empty list, not null, so the append in getNextPageData has a list to extend
     * instead of yielding null.
     */
    val dataList = MutableLiveData<List<ConsumeHistoryData.Item>>(emptyList())

    override fun getFirstPageData(isLast: (Boolean) -> Unit, result: (Boolean) -> Unit) {
        launchUI(
            error = { code, msg ->
                UserMessages.showToast(msg)
                result(false)
            },
        ) {
            // A null response matches no branch, so no callback runs at all.
            HistoryApi.fetchHistoryPage(1)?.let {
                if (it.success) {
                    try {
                        // An empty first page clears the list already shown.
                        if (it.items.isNotEmpty()) {
                            dataList.value = it.items
                        } else {
                            dataList.value = emptyList()
                        }
                        // A short page ends paging. With a pageSize of 20, 12 items call
                        // isLast(true). A full 20 resets page to 1, so the next load asks for page
                        // 2.
                        if (it.items.size < HistoryApi.pageSize) {
                            isLast(true)
                        } else {
                            page = 1
                            isLast(false)
                        }
                    } catch (e: java.lang.Exception) {
                        // The exception is caught here, so it never reaches the error lambda
                        // above.
                        e.printStackTrace()
                    }
                } else {
                    result(false)
                }
            }
        }
    }

    override fun getNextPageData(hasMore: (Boolean) -> Unit) {
        // On an error only a toast is shown. hasMore is not called.
        launchUI(
            error = { code, msg ->
                UserMessages.showToast(msg)
            },
        ) {
            // With page at 1 and a 20-item reply for page 2, the items are appended and page
            // becomes 2. An empty reply leaves page unchanged, so the same page is asked for again
            // next time.
            HistoryApi.fetchHistoryPage(page.plus(1))?.let {
                if (it.success) {
                    if (it.items.isEmpty()) {
                        hasMore(true)
                        UserMessages.showToast(R.string.no_more_data)
                    } else {
                        dataList.value = dataList.value?.plus(it.items)
                        page++
                        hasMore(false)
                    }
                }
            }
        }
    }
}

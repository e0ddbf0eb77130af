/*
 * Pages recharge records from HistoryApi.fetchHistoryRecords into dataList for PayHistoryActivity.
 * A first-page load replaces the list and decides through isLast whether more pages may follow. A
 * next-page load asks for the page after the inherited counter and appends to the list. The
 * counter only advances when a page is non-empty, and outcomes return through the base callbacks.
 */
package com.milafen.user.history

import androidx.lifecycle.MutableLiveData
import com.milafen.common.model.PayHistoryData
import com.milafen.user.R
import unnamed.HistoryApi
import unnamed.UserMessages

class PayHistoryViewModel : BaseRefreshViewModel() {

    /**
     * Initialised to an empty list so that dataList.value?.plus in getNextPageData produces a list
     * rather than null.
     */
    val dataList = MutableLiveData<List<PayHistoryData.Item>>(emptyList())

    override fun getFirstPageData(isLast: (Boolean) -> Unit, result: (Boolean) -> Unit) {
        launchUI(
            error = { code, msg ->
                UserMessages.showToast(msg)
                result(false)
            },
        ) {
            // When the response is null, the let block is skipped and neither isLast nor result is
            // invoked.
            HistoryApi.fetchHistoryRecords(1)?.let {
                if (it.success) {
                    try {
                        // An empty first page clears the list already shown.
                        if (it.items.isNotEmpty()) {
                            dataList.value = it.items
                        } else {
                            dataList.value = emptyList()
                        }
                        // Fewer items than HistoryApi.pageSize means the last page: 5 of 20 calls
                        // isLast(true). Exactly 20 sets page to 1, so page 2 is requested next.
                        if (it.items.size < HistoryApi.pageSize) {
                            isLast(true)
                        } else {
                            page = 1
                            isLast(false)
                        }
                    } catch (e: java.lang.Exception) {
                        // Printed and not rethrown, so the error lambda above does not see it.
                        e.printStackTrace()
                    }
                } else {
                    result(false)
                }
            }
        }
    }

    override fun getNextPageData(hasMore: (Boolean) -> Unit) {
        launchUI(
            error = { code, msg ->
                UserMessages.showToast(msg)
            },
        ) {
            // For example, page 3 holds three pages, and a 20-item page 4 grows a 60-item list to
            // 80 and moves page to 4. An empty page keeps the counter and shows the no-more-data
            // toast.
            HistoryApi.fetchHistoryRecords(page.plus(1))?.let {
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

/*
 * Shows the user's collected items in a three-column grid with pull-to-refresh and paging, fed by
 * the view model's dataList LiveData, whose observer pushes each new list into CollectAdapter. A
 * long press enters edit mode, kept in adapter.isEditMode, where taps toggle each item's isSelect
 * flag. The select-all, cancel and delete buttons act on those flags, and updateSelectionState
 * then refreshes the counter and button states. Edit state is passed to the parent
 * CollectHistoryFragment through updateTitleBar. Data is loaded when the view is set up, on
 * refresh, on every resume after the first, and after a successful login event.
 */
package com.milafen.main.ui.collect

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.milafen.common.base.BaseMvvmFragment
import com.milafen.common.model.CollectList
import com.milafen.common.provider.MainServiceProvider
import com.milafen.common.provider.UserServiceProvider
import com.milafen.common.provider.VideoServiceProvider
import com.milafen.common.view.LoadingPage
import com.milafen.main.R
import com.milafen.main.databinding.FragmentCollectBinding
import com.milafen.main.ui.MainActivity
import com.milafen.main.ui.collect.viewmodel.CollectViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.CollectAdapter
import unnamed.UiEvent
import unnamed.EventBus
import unnamed.ViewUtils.onClick
import unnamed.setVisibleState

class CollectFragment(private val collectHistoryFragment: CollectHistoryFragment) :
    BaseMvvmFragment<FragmentCollectBinding, CollectViewModel>() {

    /**
     * This is resolved when the fragment object is constructed, so the parent fragment must
     * already be attached to a MainActivity by then, or requireActivity throws.
     */
    val mainActivity = collectHistoryFragment.requireActivity() as MainActivity

    private val spanCount = 3
    private lateinit var adapter: CollectAdapter

    lateinit var loadingPage: LoadingPage
    /**
     * This skips the reload on the first onResume, because initViews already starts the initial
     * load.
     */
    private var firstResume = true

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    private fun updateSelectionState() {
        binding?.tvNumDeleteMenuCollect?.run {
            var select = 0
            viewModel.dataList.value?.let {
                select = it.count { item -> item.isSelect }
                // The label offers cancel when every item is selected (5 of 5) and select-all
                // otherwise (4 of 5); an empty list counts as all selected, since 0 equals 0.
                binding?.btnMenuSelectAll?.text =
                    if (it.size == select) getString(R.string.act_history_all_cancel) else getString(
                        R.string.act_history_all_select
                    )
            }
            // The count is formatted into the string resource and then parsed as HTML; with no
            // list, the count stays 0.
            text = Html.fromHtml(getString(R.string.have_selected_collection_books).format(select.toString()))
            binding?.btnMenuDelete?.isEnabled = select > 0
        }
    }

    private fun cancelAllSelection() {
        viewModel.dataList.value?.onEach { item ->
            item.isSelect = false
        }
        // Selection flags live on the data objects, so the whole grid is rebound to redraw the
        // check states.
        adapter.notifyDataSetChanged()
        updateSelectionState()
    }

    private fun deleteSelected() {
        // Nothing happens when the user is not logged in or when no item is selected.
        if (UserServiceProvider.isLogin()) {
            viewModel.dataList.value?.filter { item ->
                item.isSelect
            }?.map { item ->
                item.gid
            }?.let { gIds ->
                if (gIds.isNotEmpty()) {
                    // Selected gids are passed as strings; only a result of exactly true reloads
                    // page one, leaves edit mode, shows the toast and tracks the event.
                    MainServiceProvider.loadByGids(gIds.map { it.toString() }, mainActivity) { result ->
                        if (result == true) {
                            loadFirstPage(false)
                            exitEditMode()
                            showToast(getString(R.string.act_history_delete_success))
                            Analytics.track(
                                "b_subs",
                                Pair("gid", gIds.joinToString(":")),
                                Pair("isBatch", if (gIds.size > 1) "yes" else "no"),
                                Pair("page", "\u6211\u7684\u6536\u85cf"),
                                Pair("action", "\u79fb\u9664")
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * When checkLostFrame is true, a successful load also hands the new list to
     * mainActivity.loadCollectForeshow; pull-to-refresh passes true.
     */
    fun loadFirstPage(checkLostFrame: Boolean) {
        viewModel?.getFirstPageData({ isNoMore ->
            binding?.smartRefreshLayout?.apply {
                finishRefresh()
                setEnableLoadMore(true)
                setNoMoreData(isNoMore)
            }
            // This returns to the top because the list now holds only the first page.
            binding?.recyclerView?.scrollToPosition(0)
            if (checkLostFrame) {
                viewModel?.dataList?.value?.let {
                    mainActivity.loadCollectForeshow(it, false)
                }
            }
        }, {

        })
    }

    fun updateTitleBar(init: Boolean) {
        binding?.titleBar?.run {
            if (init) {
                rightTextView.onClick {
                    exitEditMode()
                }
                rightView.onClick {
                }
            }
            // Title bar visibility follows edit mode, and the parent is told the edit state and
            // whether the adapter holds any items.
            setVisibleState(adapter.isEditMode)
            collectHistoryFragment.updateEditUi(adapter.isEditMode, adapter.data.isNotEmpty())
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // The adapter receives this fragment, which provides onItemClick and onItemLongClick.
        adapter = CollectAdapter(this)
        binding?.let {
            loadingPage = LoadingPage(mainActivity, it.rootLayout).apply {
                // Retry repeats the full initial load, including the loading state and the
                // empty-view setup.
                setReloadAction(LoadingPage.ReloadListener {
                    loadData()
                })
            }
            it.recyclerView.apply {
                layoutManager = GridLayoutManager(mainActivity, spanCount)
                adapter = this@CollectFragment.adapter
            }
            it.smartRefreshLayout.apply {
                setOnRefreshListener { layout ->
                    loadFirstPage(true)
                    // Refreshing while editing leaves edit mode, which clears every selection
                    // flag.
                    if (isEditMode()) {
                        exitEditMode()
                    }
                }
                // Load more fetches the next page, and isNoMore stops further load-more requests.
                setOnLoadMoreListener { layout ->
                    viewModel.getNextPageData { isNoMore ->
                        finishLoadMore()
                        setNoMoreData(isNoMore)
                    }
                }
            }
            updateTitleBar(true)
        }
        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed. The binding?. calls stay null-safe.
        viewModel.dataList.observe(viewLifecycleOwner) { list ->
            adapter.setData(list)
            adapter.notifyDataSetChanged()
            // Hiding is posted to the root layout, so it runs on a later pass of the main loop
            // rather than inside the observer callback.
            binding?.rootLayout?.postDelayed({
                loadingPage.hide()
            }, 0)
            updateTitleBar(false)
        }
        binding?.btnMenuSelectAll?.onClick {
            // The current label decides the action, so it must match the text set in
            // updateSelectionState.
            if (it.text == getString(R.string.act_history_all_select)) {
                selectAll()
            } else {
                cancelAllSelection()
            }
        }
        binding?.btnMenuDelete?.onClick {
            deleteSelected()
        }
        // Reload the first page after a successful login
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Events are looked up by the event class's simple name, and the type is checked again
            // before success is read.
            EventBus.flowOf(UiEvent.LoginResultEvent::class.java.simpleName).collect {
                // Handling waits until the lifecycle is at least CREATED. The collector ends when
                // the view's lifecycleScope is cancelled.
                lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                    if (it is UiEvent.LoginResultEvent) {
                        if (it.success) {
                            loadFirstPage(false)
                        }
                    }
                }
            }
        }
        loadData()
        Analytics.trackPage("\u6536\u85cf")
    }

    /**
     * Unlike loadFirstPage, this shows the loading page first and, on success, attaches an empty
     * view to the list.
     */
    private fun loadData() {
        loadingPage.showLoading()
        binding?.let {
            viewModel.getFirstPageData({ isNoMore ->
                it.smartRefreshLayout.apply {
                    finishRefresh()
                    setEnableLoadMore(true)
                    setNoMoreData(isNoMore)
                }
                // Each successful call inflates and adds another empty view, including after every
                // retry.
                val emptyView = createEmptyView()
                it.contentView.addView(emptyView)
                it.recyclerView.setEmptyView(emptyView)
                loadingPage.hide()
            }, { error ->
                if (!error) {
                    loadingPage.showSettingPage()
                }
            })
        }
    }

    private fun createEmptyView(): View {
        // The view is inflated without a parent, so it takes its layout params only when it is
        // added to contentView.
        return layoutInflater.inflate(R.layout.collect_empty_view, null).apply {
            findViewById<View>(R.id.open_book_store).onClick {
                MainServiceProvider.openTab(mainActivity, 0)
            }
        }
    }

    fun isEditMode(): Boolean {
        return adapter.isEditMode
    }

    fun onItemClick(data: CollectList.MediaItems) {
        // In edit mode a tap toggles the item's selection instead of playing it.
        if (adapter.isEditMode) {
            data.isSelect = !data.isSelect
            adapter.notifyDataSetChanged()
            updateSelectionState()
        } else {
            // With foreshow 1 and episodeCount 0 a coming-soon toast is shown; with foreshow 1 and
            // 3 episodes, or with any other foreshow value, playback starts.
            if (data.foreshow == 1) {
                if (data.episodeCount > 0) {
                    VideoServiceProvider.playVideo(
                        mainActivity,
                        data.gid,
                        data.nid,
                        data.sort,
                        true,
                        "\u6211\u7684\u6536\u85cf"
                    )
                } else {
                    ToastUtils.showShort(com.milafen.common.R.string.coming_soon)
                }
            } else {
                VideoServiceProvider.playVideo(
                    mainActivity,
                    data.gid,
                    data.nid,
                    data.sort,
                    true,
                    "\u6211\u7684\u6536\u85cf"
                )
            }
        }
    }

    fun onItemLongClick(data: CollectList.MediaItems): Boolean {
        // Returning false leaves the long press unconsumed when edit mode is already on.
        if (adapter.isEditMode) {
            return false
        }
        // The pressed item becomes the first selection before the edit panel appears.
        data.isSelect = true
        enterEditMode()
        return true
    }

    fun enterEditMode() {
        binding?.editVp?.visibility = View.VISIBLE
        adapter.isEditMode = true
        adapter.notifyDataSetChanged()
        updateTitleBar(false)
        updateSelectionState()
    }

    private fun selectAll() {
        viewModel.dataList.value?.onEach {
            it.isSelect = true
        }
        adapter.notifyDataSetChanged()
        updateSelectionState()
    }

    fun exitEditMode() {
        binding?.editVp?.visibility = View.GONE
        adapter.isEditMode = false
        // onEach returns the list, so the grid is rebound only when data exists.
        viewModel.dataList.value?.onEach {
            it.isSelect = false
        }?.let {
            adapter.notifyDataSetChanged()
        }
        updateTitleBar(false)
    }

    override fun onResume() {
        super.onResume()
        // Every resume after the first reloads page one without showing the loading page.
        if (!firstResume) {
            loadFirstPage(false)
        }
        firstResume = false
    }

}

/*
 * Shows the user's video watch history as a list, with an edit mode for selecting and deleting
 * entries. HistoryViewModel's dataList LiveData feeds onDataChanged, which pushes the items into
 * HistoryVideoAdapter. Reloads go through getFirstPageData and run when views are set up, on every
 * resume after the first, when the fragment is unhidden, and after a successful login event. Edit
 * state lives in adapter.editMode and in each item's isSelect flag. Entering or leaving edit mode
 * updates the bottom edit panel, the title bar and the parent CollectHistoryFragment, and the
 * item-click, select-all and clear paths end in updateSelectionUi.
 */
package com.milafen.main.ui.collect

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import androidx.recyclerview.widget.LinearLayoutManager
import com.milafen.common.base.BaseMvvmFragment
import com.milafen.common.model.VideoHistoryBean
import com.milafen.common.provider.MainServiceProvider
import com.milafen.common.provider.VideoServiceProvider
import com.milafen.common.view.LoadingPage
import com.milafen.main.R
import com.milafen.main.databinding.FragmentHistoryBinding
import com.milafen.main.ui.MainActivity
import com.milafen.main.ui.collect.viewmodel.HistoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.EventBus
import unnamed.VideoHistoryCache
import unnamed.HistoryVideoAdapter
import unnamed.UiEvent
import unnamed.ViewUtils.onClick
import unnamed.updateEditMode

class HistoryFragment(private val collectHistoryFragment: CollectHistoryFragment) :
    BaseMvvmFragment<FragmentHistoryBinding, HistoryViewModel>() {

    /**
     * Resolved when the object is built, so the parent fragment must already be attached at that
     * point; otherwise requireActivity throws IllegalStateException.
     */
    private val activity= collectHistoryFragment.requireActivity() as MainActivity

    /**
     * Assigned in initViews. loadFirstPage, hideLoadingPage and showEmptyView must not run before
     * it is set.
     */
    lateinit var loadingPage: LoadingPage

    /**
     * The first onResume skips a reload because initViews has already called loadFirstPage.
     */
    private var isFirstResume: Boolean = true

    private lateinit var adapter:HistoryVideoAdapter

    private var emptyView: View? = null

    /**
     * Removes the selected entries from VideoHistoryCache using the view model's bean, requests a
     * fresh first page, then leaves edit mode and shows a success toast.
     */
    private fun deleteSelected(){
        viewModel.videoHistoryBean.apply {
            VideoHistoryCache.deleteSelected(this)
        }
        refreshData(false)
        exitEditMode()
        showToast(getString(R.string.act_history_delete_success))
    }

    private fun clearSelection() {
        viewModel.dataList.value?.forEach {
            it.isSelect = false
        }
        adapter.notifyDataSetChanged()
        updateSelectionUi()
    }

    /**
     * Requests the first page again and scrolls the list to position 0 from the callback.
     */
    fun refreshData(isLoadingMore: Boolean = false) {
        viewModel?.apply {
            getFirstPageData {
                scrollToTop(it)
            }
        }
    }

    private fun scrollToTop(hasData: Boolean) {
        binding?.recyclerView?.scrollToPosition(0)
    }
    
    /**
     * isInit is true only from initViews, so the click handlers are attached once. Every call
     * syncs the title bar with adapter.editMode and tells the parent whether edit mode is on and
     * whether any items exist.
     */
    fun updateTitleBar(isInit:Boolean=false) {
        binding?.titleBar?.let { titleBar ->
            if(isInit){
                titleBar.rightTextView.onClick {
                    onCancelEditClick(titleBar.rightTextView)
                }
                titleBar.rightView.onClick {
                    onEmptyClick(titleBar.rightView)
                }
            }
            binding?.titleBar?.updateEditMode(adapter.editMode)
            collectHistoryFragment.updateEditUi(adapter.editMode,adapter.items.isNotEmpty())
        }
    }
    
    private fun onCancelEditClick(it: TextView) {
        exitEditMode()
    }

    private fun onEmptyClick(view: View) {
    }

    /**
     * The button label picks the action. updateSelectionUi writes that label, so a label reading
     * "select all" means at least one item is unselected.
     */
    private fun onSelectAllToggle(it: Button) {
        if (it.text == getString(R.string.act_history_all_select)) {
            selectAll()
        } else {
            clearSelection()
        }
    }
    
    private fun onDeleteClick(it: Button) {
        deleteSelected()
    }

    private fun reloadData() {
        loadFirstPage()
    }

    /**
     * The zero-delay post queues the hide after the current message, so it runs after this adapter
     * refresh has been dispatched.
     */
    private fun onDataChanged(list: List<VideoHistoryBean.HistoryItemBean>) {
        adapter?.apply {
            replaceItems(list)
            notifyDataSetChanged()
        }
        binding?.run {
            rootLayout.postDelayed({
                hideLoadingPage()
            }, 0)
        }
        updateTitleBar()
    }

    private fun hideLoadingPage() {
        loadingPage.hide()
    }

    fun isEditMode():Boolean{
        return adapter.editMode
    }
    /**
     * Shows the loading page before fetching. The fetch is only requested when binding exists, and
     * its callback attaches the empty view and hides the loading page.
     */
    private fun loadFirstPage() {
        loadingPage.showLoading()
        viewModel.apply {
            binding?.let { historyBinding ->
                getFirstPageData {
                    showEmptyView(historyBinding, it)
                }
            }
        }
    }

    /**
     * Reuses the cached empty view unless it is missing or no longer a child of this binding's
     * contentView, which happens after the view hierarchy is recreated. In that case a new one is
     * inflated and added.
     */
    private fun showEmptyView(historyBinding: FragmentHistoryBinding, hasData: Boolean) {
        var emptyView = this.emptyView
        if (emptyView == null || emptyView.parent != historyBinding.contentView) {
            emptyView = createEmptyView()
            historyBinding.contentView.addView(emptyView)
            this.emptyView = emptyView
        }
        historyBinding.recyclerView.setEmptyView(emptyView)
        loadingPage.hide()
    }

    private fun createEmptyView():View {
        // Inflated without a parent; it is attached to contentView by the caller.
        val emptyView: View = layoutInflater.inflate(R.layout.collect_empty_view, null)
        val emptyTip = emptyView.findViewById<TextView>(R.id.tv_empty)
        emptyTip.text = getString(com.milafen.common.R.string.act_video_history_text_0)
        emptyView.findViewById<View>(R.id.open_book_store).onClick {
            openBookStore(it)
        }
        return emptyView
    }

    /**
     * Switches the main activity to tab index 0.
     */
    private fun openBookStore(view: View?) {
        MainServiceProvider.openTab(activity,0)
    }

    /**
     * In edit mode a tap toggles the item's selection and refreshes the count UI. Otherwise the
     * item's intent starts playback, and items whose intent is null do nothing.
     */
    fun onItemClick(itemData: VideoHistoryBean.HistoryItemBean) {
        adapter?.apply {
            if(editMode){
                itemData.isSelect = !itemData.isSelect
                notifyDataSetChanged()
                updateSelectionUi()
            } else {
                // 非编辑模式时，打开视频播放页面
                itemData.intent?.let {
                    VideoServiceProvider.playVideo(
                        collectHistoryFragment.requireActivity(),
                        it.gid,
                        it.nid,
                        it.sort,
                        true,
                        "我的-观看记录"
                    )
                }
            }
        }
    }

    /**
     * A long press outside edit mode selects the pressed item, enters edit mode and consumes the
     * event. Inside edit mode it returns false.
     */
    fun onItemLongClick(itemData: VideoHistoryBean.HistoryItemBean):Boolean {
        if(!adapter.editMode){
            itemData.isSelect = true
            enterEditMode()
            return true
        }
        return false
    }

    fun enterEditMode() {
        binding?.editVp?.visibility = View.VISIBLE
        adapter?.apply {
            editMode = true
            notifyDataSetChanged()
        }
        updateTitleBar()
        updateSelectionUi()
    }
    
    private fun selectAll() {
        viewModel.dataList.value?.forEach {
            it.isSelect = true
        }
        adapter?.notifyDataSetChanged()
        updateSelectionUi()
    }

    /**
     * Counts selected items to set the label and the delete button. With 3 items and 3 selected
     * the label becomes "cancel all"; with 2 selected it stays "select all". An empty list gives 0
     * == 0, so it shows "cancel all". If dataList is null the count stays 0 and the label is left
     * unchanged.
     */
    private fun updateSelectionUi() {
        var selectedNum = 0
        val tvNumDeleteMenuCollect = binding?.tvNumDeleteMenuCollect
        viewModel.dataList.value?.let { list ->
            list.filter { it.isSelect }.apply {
                selectedNum = this.size
            }
            if (list.size == selectedNum) {
                binding?.btnMenuSelectAll?.text = getString(R.string.act_history_all_cancel)
            } else {
                binding?.btnMenuSelectAll?.text = getString(R.string.act_history_all_select)
            }
        }

        val string =
            String.format(getString(R.string.have_selected_collection_books), selectedNum.toString())
        // The formatted count string is parsed as HTML before display.
        tvNumDeleteMenuCollect?.text = Html.fromHtml(string)

        binding?.btnMenuDelete?.let {
            // Delete is only clickable when at least one item is selected.
            it.isEnabled = selectedNum > 0
        }
    }

    /**
     * Clears every isSelect flag so the next edit session starts with nothing selected. The
     * adapter is only notified when the list exists.
     */
    fun exitEditMode() {
        binding?.editVp?.visibility = View.GONE
        adapter?.apply {
            editMode = false
            viewModel.dataList.value?.let { list ->
                list.forEach {
                    it.isSelect = false
                }
                notifyDataSetChanged()
            }
        }
        updateTitleBar()
    }

    fun setEditMode(editMode: Boolean) {
        if (editMode) enterEditMode() else exitEditMode()
    }

    /**
     * Hiding leaves edit mode so a selection does not survive a tab switch. Showing the fragment
     * reloads the first page.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if(hidden){
            if(isEditMode()){
                exitEditMode()
            }
        } else {
            refreshData()
        }
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstResume) {
            refreshData(false)
        }
        isFirstResume = false
    }

    /**
     * The adapter must exist before updateTitleBar(true) reads adapter.editMode, and loadingPage
     * must exist before loadFirstPage at the end.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        adapter = HistoryVideoAdapter(this)
        binding?.run {
            loadingPage = LoadingPage(activity, rootLayout).apply {
                reloadListener = LoadingPage.ReloadListener { reloadData() }
            }
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = adapter
            updateTitleBar(true)
        }

        viewModel.dataList.observe(viewLifecycleOwner) {
            onDataChanged(it)
        }

        binding?.run {
            btnMenuSelectAll.onClick {
                onSelectAllToggle(it)
            }
            btnMenuDelete.onClick {
                onDeleteClick(it)
            }
        }
    
        // Login results arrive on the main dispatcher. whenStateAtLeast(CREATED) holds each
        // handler until the lifecycle is at least CREATED, and only successful logins reload the
        // list.
        lifecycleScope.launch(Dispatchers.Main) {
            //登录成功
            EventBus.observe<UiEvent>(UiEvent.LoginResultEvent::class.java.simpleName).collect {
                lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                    if (it is UiEvent.LoginResultEvent && it.success) {
                        refreshData(false)
                    }
                }
            }
        }
        
        loadFirstPage()
        Analytics.trackPage("收藏-观看历史")
    }

}

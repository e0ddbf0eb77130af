/*
 * Shows chat and video history entries together in a three-column grid and lets the user select
 * and delete them in an edit mode. The list is rebuilt by ListViewModel.getList on every onStart
 * and whenever the fragment is shown again, and arrives here through the dataList observer.
 * Selection state lives only in the isSelect flags of the items in that list, while
 * adapter.editing decides whether a tap toggles a flag or opens the entry. Deleting removes
 * selected video entries through VideoHistoryCache and chat entries through the view model, then
 * reloads and leaves edit mode.
 */
package com.milafen.main.ui.list

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.milafen.common.R as CommonR
import com.milafen.common.base.BaseMvvmFragment
import com.milafen.common.model.ChatHistoryListData
import com.milafen.common.model.VideoHistoryBean
import com.milafen.common.provider.ChatServiceProvider
import com.milafen.common.provider.VideoServiceProvider
import com.milafen.common.view.LoadingPage
import com.milafen.main.R
import com.milafen.main.databinding.FragmentListBinding
import com.milafen.main.ui.MainActivity
import unnamed.Analytics
import unnamed.DimensionUtils
import unnamed.GridSpacingDecoration
import unnamed.HistoryAdapter
import unnamed.StatusBarHelper
import unnamed.ViewUtils
import unnamed.VideoHistoryCache

class ListFragment : BaseMvvmFragment<FragmentListBinding, ListViewModel>() {

    private lateinit var adapter: HistoryAdapter
    /**
     * Created in initViews and hidden 500 ms after each list update, so it must not be touched
     * before initViews runs.
     */
    lateinit var loadingPage: LoadingPage

    /**
     * The decoration and the GridLayoutManager both take this value, so the spacing matches the
     * real column count.
     */
    private val spanCount = 3


    /**
     * Only the two known item types have flags to reset. The final updateSelectionUi call brings
     * the counter to zero and switches the select-all button back to its select label.
     */
    private fun clearSelection() {
        viewModel.dataList.value?.forEach {
            when (it) {
                is VideoHistoryBean.HistoryItemBean ->  it.isSelect = false
                is ChatHistoryListData.ChatHistoryListDataItem ->  it.isSelect = false
            }
        }
        adapter.notifyDataSetChanged()
        updateSelectionUi()
    }

    private fun deleteSelectedItems() {
        // Both delete paths share this block, so the reload, leaving edit mode and the toast
        // happen once whichever path runs.
        val afterDelete: () -> Unit = {
            onDeleteSuccess()
        }
        val ids = mutableListOf<String>()
        // Only chat items contribute ids here, because selected video items are handled by the
        // cache call below.
        viewModel.dataList.value?.forEach {
            if (it is ChatHistoryListData.ChatHistoryListDataItem) {
                if (it.isSelect) {
                    ids.add(it.roleId)
                }
            }
        }
        // Selected video entries are removed from the cached history
        VideoHistoryCache.deleteSelected(viewModel.videoHistoryBean)
        // With no chat item selected, no service call is made and the delete finishes at once. If
        // the chat service reports false, nothing follows: edit mode and the selection stay as
        // they are.
        if (ids.size > 0) {
            viewModel.deleteChatItems(
                activity = activity as AppCompatActivity,
                roleIds = ids,
                callback = { success ->
                    if (success) {
                        afterDelete.invoke()
                    }
                }
            )
        } else {
            afterDelete.invoke()
        }
    }

    private fun onDeleteSuccess() {
        // Reloading rebuilds the list from the cache and the chat service, so the removed entries
        // drop out of the grid.
        loadList()
        exitEditMode()
        ToastUtils.showShort(R.string.list_delete_success)
    }

    private fun dismissLoadingPage() {
        loadingPage.hide()
    }

    private fun toggleEditMode(v: View) {
        if (adapter.editing) {
            exitEditMode()
        } else {
            enterEditMode()
        }
    }

    private fun toggleSelectAll(it: Button) {
        // The button label records the state. updateSelectionUi shows the select label unless
        // every item is selected, so the label decides which action runs.
        if(it.text == getString(R.string.act_history_all_select)){
            selectAll()
        }else{
            clearSelection()
        }
    }

    private fun onDeleteClick(it: Button) {
        deleteSelectedItems()
    }

    private fun enterEditMode() {
        binding?.editVp?.visibility = View.VISIBLE
        adapter.editing = true
        adapter.notifyDataSetChanged()
        // The same title view calls toggleEditMode, so changing its text to cancel makes the next
        // tap leave edit mode.
        binding?.titleBar?.rightTextView?.text = getString(R.string.fragment_collect_history_cancel)
        updateSelectionUi()
    }

    private fun selectAll() {
        viewModel.dataList.value?.forEach {
            when (it) {
                is VideoHistoryBean.HistoryItemBean -> it.isSelect = true
                is ChatHistoryListData.ChatHistoryListDataItem -> it.isSelect = true
            }
        }
        adapter.notifyDataSetChanged()
        updateSelectionUi()
    }

    /**
     * Counts selected items of both types. Any other element counts as unselected but still adds
     * to the list size. Example: with 5 items, 5 selected shows the cancel-all label and 4
     * selected shows select-all. With an empty list, 0 equals 0, so the cancel-all label is shown.
     */
    private fun updateSelectionUi() {
        val num = binding?.tvNumDeleteMenuCollect
        val list = viewModel.dataList.value
        var selectedCount = 0
        list?.forEach {
            val isSelected = when (it) {
                is VideoHistoryBean.HistoryItemBean -> it.isSelect
                is ChatHistoryListData.ChatHistoryListDataItem -> it.isSelect
                else -> false
            }
            if (isSelected) {
                selectedCount++
            }
        }
        list?.let {
            if (it.size == selectedCount) {
                binding?.btnMenuSelectAll?.text = getString(R.string.act_history_all_cancel)
            } else {
                binding?.btnMenuSelectAll?.text = getString(R.string.act_history_all_select)
            }
        }
        // The count is placed into the resource string and the result is parsed as HTML, so markup
        // in that string is rendered.
        num?.text = Html.fromHtml(
            String.format(
                getString(R.string.have_selected_collection_books),
                selectedCount.toString()
            )
        )
        binding?.btnMenuDelete?.isEnabled = selectedCount > 0
    }

    /**
     * The flags are reset only when a list exists. The title text goes back to the manage label,
     * so the next tap on that view enters edit mode again.
     */
    fun exitEditMode() {
        binding?.editVp?.visibility = View.GONE
        adapter.editing = false
        viewModel.dataList.value?.let { list ->
            list.forEach {
                when (it) {
                    is VideoHistoryBean.HistoryItemBean -> it.isSelect = false
                    is ChatHistoryListData.ChatHistoryListDataItem -> it.isSelect = false
                }
            }
            adapter.notifyDataSetChanged()
        }
        binding?.titleBar?.rightTextView?.text = getString(R.string.act_history_manager)
    }

    fun isEditMode(): Boolean = adapter.editing

    /**
     * In edit mode a tap flips this item's flag and refreshes the counter. Otherwise it opens a
     * chat with the item's role id, name and photo path.
     */
    fun onChatItemClick(itemData: ChatHistoryListData.ChatHistoryListDataItem) {
        if (adapter.editing) {
            itemData.isSelect = !itemData.isSelect
            adapter.notifyDataSetChanged()
            updateSelectionUi()
        } else {
            ChatServiceProvider.startChatWithRole(
                activity as AppCompatActivity,
                itemData.roleId,
                itemData.roleName,
                itemData.photoPath,
            )
        }
    }

    /**
     * Returning false while already editing leaves the long press unconsumed. Otherwise the item
     * is preselected before enterEditMode, so the counter starts at 1.
     */
    fun onChatItemLongClick(itemData: ChatHistoryListData.ChatHistoryListDataItem): Boolean {
        if (adapter.editing) {
            return false
        }
        itemData.isSelect = true
        enterEditMode()
        return true
    }

    /**
     * Works like onChatItemClick, but outside edit mode it starts playback from the gid and nid
     * converted to Long, together with sort.
     */
    fun onVideoItemClick(itemData: VideoHistoryBean.HistoryItemBean) {
        if (adapter.editing) {
            itemData.isSelect = !itemData.isSelect
            adapter.notifyDataSetChanged()
            updateSelectionUi()
        } else {
            VideoServiceProvider.playVideo(
                activity as AppCompatActivity,
                itemData.intent!!.gid.toLong(),
                itemData.intent!!.nid.toLong(),
                itemData.intent!!.sort,
                true,
                "list"
            )
        }
    }

    fun onVideoItemLongClick(itemData: VideoHistoryBean.HistoryItemBean): Boolean {
        if (adapter.editing) {
            return false
        }
        itemData.isSelect = true
        enterEditMode()
        return true
    }


    fun loadList() {
        viewModel.getList(activity as MainActivity)
    }

    /**
     * Hiding the fragment leaves edit mode so selections do not carry over, and showing it reloads
     * the list.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            if (isEditMode()) {
                exitEditMode()
            }
        } else {
            loadList()
        }
        super.onHiddenChanged(hidden)
    }

    override fun onStart() {
        super.onStart()
        loadList()
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        context?.let{
            // Sets the spacer view's height to the system status bar height.
            binding?.statusBar?.layoutParams?.height = StatusBarHelper.getStatusBarHeight(requireContext())
        }
        adapter = HistoryAdapter(this)

        binding?.recyclerView?.let {
            it.addItemDecoration(
                GridSpacingDecoration(
                    spanCount,
                    it.resources.getDimension(CommonR.dimen.list_image_width).toInt(),
                    DimensionUtils.dpToPx(15f)
                )
            )
            it.layoutManager = GridLayoutManager(activity, spanCount)
            it.adapter = adapter
        }
        loadingPage = LoadingPage(activity, binding?.rootLayout)
        // The observer is bound to the view's lifecycle, so it is removed when the view is destroyed.
        viewModel.dataList.observe(viewLifecycleOwner){
            updateList(it)
        }
        binding?.let {
            // ViewUtils.click passes each clicked view to the matching handler, so the buttons
            // reach toggleSelectAll and onDeleteClick as Button.
            ViewUtils.click(it.titleBar.rightView, ::toggleEditMode)
            ViewUtils.click(it.btnMenuSelectAll, ::toggleSelectAll)
            ViewUtils.click(it.btnMenuDelete, ::onDeleteClick)
        }
        Analytics.trackPage("list")
    }

    private fun updateList(it: MutableList<Any>) {
        binding?.recyclerView?.setEmptyView(binding?.listEmpty)
        adapter.replaceItems(it)
        adapter.notifyDataSetChanged()
        if (it.isEmpty()) {
            // Hiding the manage action on an empty list stops the user from entering edit mode
            // with nothing to select.
            binding?.titleBar?.rightView?.visibility = View.GONE
        } else {
            binding?.titleBar?.rightView?.visibility = View.VISIBLE
        }
        // The loading page is dismissed 500 ms after each update rather than at once.
        binding?.rootLayout?.postDelayed({dismissLoadingPage()},500)
    }
}

/*
 * Shows the watch history loaded from VideoHistoryCache in a ListView, plays an entry on tap, and
 * offers an edit mode for deleting several entries at once. Loaded data goes into videoHistory,
 * and its queueHistorys list is handed to the adapter. Selection flags live on the SelectProduct
 * items themselves, so the adapter's drawing and updateSelectionState read the same objects. Edit
 * mode is held by the adapter. A long press or the title bar's right view enters it; the right
 * view, the back key or a finished delete leaves it. Each resume reloads the cache and refreshes
 * the list.
 */
package com.milafen.user.videohistory

import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.milafen.common.base.BaseDataBindActivity
import com.milafen.common.model.SelectProduct
import com.milafen.common.model.VideoHistoryBean
import com.milafen.common.provider.ShellServiceProvider
import com.milafen.common.provider.VideoServiceProvider
import com.milafen.common.view.TitleBar
import com.milafen.user.R
import com.milafen.user.databinding.ActivityShellVideoHistoryBinding
import unnamed.Analytics
import unnamed.StatusBarHelper
import unnamed.VideoHistoryAdapter
import unnamed.VideoHistoryCache
import unnamed.ViewUtils.onClick

class ShellVideoHistoryActivity : BaseDataBindActivity<ActivityShellVideoHistoryBinding>() {

    lateinit var adapter: VideoHistoryAdapter
    lateinit var emptyView: View
    lateinit var listView: ListView
    lateinit var titleBar: TitleBar
    /**
     * Replaced on each cache load. When it is null, the title bar's right action stays hidden.
     */
    var videoHistory: VideoHistoryBean? = null

    /**
     * Clears every queued item's flag, then redraws and recounts. The !! and cast require that
     * history is loaded and that every queued item is a SelectProduct.
     */
    private fun clearSelection() {
        for (item in videoHistory!!.queueHistorys!!) {
            (item as SelectProduct).isSelect = false
        }
        adapter.notifyDataSetChanged()
        updateSelectionState()
    }

    /**
     * Unlike clearSelection, this tolerates a null list and skips items that are not
     * SelectProduct. It also restores the title bar texts and the left view that bindingDeleteMenu
     * hid.
     */
    private fun exitEditMode() {
        findViewById<LinearLayout>(R.id.edit_vp).visibility = View.GONE
        adapter.setEditMode(false)
        val list = videoHistory!!.queueHistorys
        if (list != null) {
            for (item in list) {
                if (item is SelectProduct) {
                    item.isSelect = false
                }
            }
            adapter.notifyDataSetChanged()
        }
        titleBar.rightTextView.text = getString(R.string.act_history_manager)
        titleBar.leftView.visibility = View.VISIBLE
    }

    /**
     * The cache delete must come first, because refreshList reloads from the cache. exitEditMode
     * then clears flags on the freshly loaded list.
     */
    private fun deleteSelected() {
        VideoHistoryCache.deleteSelected(videoHistory)
        refreshList()
        exitEditMode()
        val dellSucc = getString(R.string.act_history_delete_success)
        showToast(dellSucc)
    }

    /**
     * Empties the current bean's historys, replaces the bean with a fresh load, and copies history
     * items into the new bean's historys. If videoHistory is already null, this reload is skipped
     * and only the visibility and adapter updates run.
     */
    private fun refreshList() {
        videoHistory?.apply {
            historys.clear()
            videoHistory = VideoHistoryCache.load()
            videoHistory?.history?.items()?.apply {
                videoHistory!!.historys.addAll(this)
            }
        }
        videoHistory?.apply {
            if (this.historys.size > 0) {
                titleBar.rightView.visibility = View.VISIBLE
            } else {
                titleBar.rightView.visibility = View.GONE
            }
        } ?: let {
            titleBar.rightView.visibility = View.GONE
        }
        adapter.setData(videoHistory?.queueHistorys)
        adapter.notifyDataSetChanged()
    }

    /**
     * The cast assumes every queued item is a SelectProduct.
     */
    private fun selectAll() {
        val list = videoHistory!!.queueHistorys!!
        for (item in list) {
            (item as SelectProduct).isSelect = true
        }
        adapter.notifyDataSetChanged()
        updateSelectionState()
    }

    /**
     * The left view is hidden, so edit mode is left through the right view (now labelled cancel)
     * or the back key.
     */
    private fun bindingDeleteMenu() {
        findViewById<LinearLayout>(R.id.edit_vp).visibility = View.VISIBLE
        adapter.setEditMode(true)
        adapter.notifyDataSetChanged()
        titleBar.rightTextView.text = getString(R.string.fragment_collect_history_cancel)
        titleBar.leftView.visibility = View.GONE
        updateSelectionState()
    }

    /**
     * For example, with 3 items and 1 selected, delete is enabled and the button reads select all;
     * with 3 of 3 selected it switches to the cancel-all text. An empty list gives 0 == 0, so it
     * shows the cancel-all text.
     */
    private fun updateSelectionState() {
        val tvNumDeleteMenuCollect = findViewById<TextView>(R.id.tv_num_delete_menu_collect)
        var selectedCount = 0
        val list = videoHistory!!.queueHistorys!!
        for (item in list) {
            if ((item as SelectProduct).isSelect) {
                selectedCount++
            }
        }
        // The count is passed as a string into the format resource, and the result is rendered as
        // HTML.
        val selectedText = String.format(getString(R.string.have_selected_collection_books), selectedCount.toString())
        tvNumDeleteMenuCollect.text = Html.fromHtml(selectedText)
        val btnMenuDelete = findViewById<Button>(R.id.btn_menu_delete)
        if (selectedCount > 0) {
            btnMenuDelete.isEnabled = true
        } else {
            btnMenuDelete.isEnabled = false
        }
        val btnMenuSelectAll = findViewById<Button>(R.id.btn_menu_select_all)
        if (list.size == selectedCount) {
            btnMenuSelectAll.text = getString(R.string.act_history_all_cancel)
        } else {
            btnMenuSelectAll.text = getString(R.string.act_history_all_select)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        listView = findViewById<ListView>(R.id.lv_history)
        emptyView = findViewById<View>(R.id.v_empty)
        listView.emptyView = emptyView
        videoHistory = VideoHistoryCache.load()
        adapter = VideoHistoryAdapter(this, videoHistory?.queueHistorys)
        val listViewFootView = LayoutInflater.from(this).inflate(R.layout.history_list_foot_view, null)
        // The footer is added as non-selectable with no data, so tapping it is not reported as a
        // list item.
        listView.addFooterView(listViewFootView, null, false)
        listView.adapter = adapter

        // Outside edit mode, a long press selects the pressed item before entering edit mode.
        // Returning true consumes the event so no click follows.
        listView.setOnItemLongClickListener { parent,view, position, id ->
            if (!adapter.isEditMode()) {
                val videoHistoryBean: SelectProduct = parent!!.getItemAtPosition(position) as SelectProduct
                videoHistoryBean.isSelect = true
                bindingDeleteMenu()
                return@setOnItemLongClickListener true
            }
            return@setOnItemLongClickListener false
        }

        listView.setOnItemClickListener { parent,view,  position, id ->
            if (adapter.isEditMode()) {
                //delete
                val selectProduct: SelectProduct = parent!!.getItemAtPosition(position) as SelectProduct
                // Calls revert() on the tapped item, then redraws and refreshes the count and
                // buttons.
                selectProduct.revert()
                adapter.notifyDataSetChanged()
                updateSelectionState()
            } else {
                //play
                if (parent!!.getItemAtPosition(position) is VideoHistoryBean.HistoryItemBean) {
                    val historyBean: VideoHistoryBean.HistoryItemBean = parent.getItemAtPosition(position) as VideoHistoryBean.HistoryItemBean
                    val intent = historyBean.intent
                    intent?.apply {
                        VideoServiceProvider.playVideo(
                            this@ShellVideoHistoryActivity,
                            gid, nid, sort, true, "我的-观看记录"
                        )
                    }
                }
            }
        }

        titleBar = getBinding().tilteView
        // Same visibility rule as in refreshList: the management action is shown only when
        // historys is non-empty.
        videoHistory?.apply {
            if (this.historys.size > 0) {
                titleBar.rightView.visibility = View.VISIBLE
            } else {
                titleBar.rightView.visibility = View.GONE
            }
        } ?: let {
            titleBar.rightView.visibility = View.GONE
        }
        titleBar.rightView.onClick {
            if (adapter.isEditMode()) {
                exitEditMode()
            } else {
                bindingDeleteMenu()
            }
        }
        findViewById<Button>(R.id.btn_menu_select_all).setOnClickListener {
            // The button's label doubles as its state: it selects all when it reads select-all,
            // and clears otherwise, matching the label set by updateSelectionState.
            if ((it as Button).text == getString(R.string.act_history_all_select)) {
                selectAll()
            } else {
                clearSelection()
            }
        }
        findViewById<Button>(R.id.btn_menu_delete).setOnClickListener {
            deleteSelected()
        }

        findViewById<TextView>(R.id.open_book_store).setOnClickListener {
            // Opens the shell with argument 0 and closes this screen.
            ShellServiceProvider.openShell(this, 0)
            finish()
        }

        Analytics.trackPage("我的-观看记录")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.applyStatusBarMode(this, false)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // In edit mode, back only leaves edit mode instead of closing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (adapter.isEditMode()) {
                exitEditMode()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first, so the list reflects the cache's current
        // contents.
        videoHistory = VideoHistoryCache.load()
        refreshList()
    }
}

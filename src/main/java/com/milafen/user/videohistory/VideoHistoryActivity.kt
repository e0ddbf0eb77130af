/*
 * Shows the cached video watch history in a ListView and lets the user either play an entry or
 * switch into an edit mode for selecting entries. initViews loads VideoHistoryCache, binds
 * HistoryAdapter to the bean's queueHistorys and wires the list, title bar and menu buttons.
 * onResume reloads the cache and, while needReload is true, asks the view model for video states
 * by gid and writes them into the cached covers. Edit mode lives in adapter.isEditMode, and each
 * selection change ends in updateMenuState. Most methods use adapter, historyBean or titleBar with
 * !!, so they need initViews to have run.
 */
package com.milafen.user.videohistory

import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.milafen.common.base.BaseMvvmActivity
import com.milafen.common.model.SelectProduct
import com.milafen.common.model.VideoHistoryBean
import com.milafen.common.provider.MainServiceProvider
import com.milafen.common.provider.VideoServiceProvider
import com.milafen.common.view.TitleBar
import com.milafen.user.R
import com.milafen.user.databinding.ActivityVideoHistoryBinding
import com.milafen.user.videohistory.viewmodel.VideoHistoryViewModel
import unnamed.Analytics
import unnamed.VideoHistoryAdapter as HistoryAdapter
import unnamed.VideoHistoryCache
import unnamed.ViewUtils

class VideoHistoryActivity : BaseMvvmActivity<ActivityVideoHistoryBinding, VideoHistoryViewModel>() {

    var listView: ListView? = null
    var emptyView: View? = null
    var titleBar: TitleBar? = null
    var historyBean: VideoHistoryBean? = null
    var adapter: HistoryAdapter? = null
    /**
     * Starts true and is cleared once the first state request is sent in onResume, so later
     * resumes of the same activity skip that request.
     */
    var needReload = true

    /**
     * Returning false while already editing leaves the long press unhandled. Otherwise the pressed
     * row is marked before enterEditMode, so updateMenuState already counts 1 selected.
     */
    private fun handleItemLongClick(parent: AdapterView<*>, view: View, position: Int, id: Long): Boolean {
        if (adapter!!.isEditMode)
            return false
        val item = parent.getItemAtPosition(position) as SelectProduct
        item.isSelect = true
        enterEditMode()
        return true
    }

    /**
     * In edit mode a tap flips the row's selection through revert and recounts the menu. Outside
     * it, only HistoryItemBean rows with a non-null intent start playback, passing gid, nid and
     * sort with the same page label that is sent to Analytics.
     */
    private fun handleItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        if (adapter!!.isEditMode) {
            (parent.getItemAtPosition(position) as SelectProduct).revert()
            adapter!!.notifyDataSetChanged()
            updateMenuState()
        } else if (parent.getItemAtPosition(position) is VideoHistoryBean.HistoryItemBean) {
            val historyItem = parent.getItemAtPosition(position) as VideoHistoryBean.HistoryItemBean
            historyItem.intent?.let {
                VideoServiceProvider.playVideo(this, it.gid, it.nid, it.sort, true, "我的-观看记录")
            }
        }
    }

    /**
     * 管理按钮
     */
    private fun toggleEditMode(view: View) {
        if (adapter!!.isEditMode)
            exitEditMode()
        else
            enterEditMode()
    }

    /**
     * [全选/取消全选] 按钮文字为全选时全选，否则取消全选
     */
    private fun onSelectAllClick(select: View) {
        // The label decides the action. updateMenuState shows the cancel text only when every row
        // is selected, so a tap on the select-all label selects everything and any other label
        // clears everything.
        val title = (select as Button).text
        if (title == getString(R.string.act_history_all_select))
            selectAll()
        else
            deselectAll()
    }

    /**
     * 删除
     */
    private fun onDeleteClick(delete: View) {
        deleteHistory()
    }

    /**
     * 书城
     */
    private fun onBookStoreClick(view: View) {
        // finish follows the open call, so this screen does not stay behind the opened one.
        MainServiceProvider.open(this, 0)
        finish()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        listView = findViewById<View>(R.id.lv_history) as ListView
        emptyView = findViewById(R.id.v_empty)
        // ListView shows emptyView by itself whenever the adapter reports no rows.
        listView!!.emptyView = emptyView

        historyBean = VideoHistoryCache.load()
        // queueHistorys is passed as is and may be null when the cache load returned nothing.
        adapter = HistoryAdapter(this, historyBean?.queueHistorys)
        listView!!.adapter = adapter

        listView!!.setOnItemLongClickListener { parent, view, position, id ->
            handleItemLongClick(parent, view, position, id)
        }

        listView!!.setOnItemClickListener { adapterView, view, position, id ->
            handleItemClick(adapterView, view, position, id)
        }

        titleBar = binding.tilteView

        // The manage button is visible only for a loaded bean with a non-empty historys list.
        // reloadHistoryList applies the same rule.
        if (historyBean != null) {
            if (historyBean!!.historys.size > 0) {
                titleBar!!.rightView.visibility = View.VISIBLE
            } else {
                titleBar!!.rightView.visibility = View.GONE
            }
        } else {
            titleBar!!.rightView.visibility = View.GONE
        }


        ViewUtils.click(titleBar!!.rightView) {
            this.toggleEditMode(it)
        }

        findViewById<Button>(R.id.btn_menu_select_all).setOnClickListener {
            this.onSelectAllClick(it)
        }

        findViewById<Button>(R.id.btn_menu_delete).setOnClickListener {
            this.onDeleteClick(it)
        }


        findViewById<TextView>(R.id.open_book_store).setOnClickListener {
            this.onBookStoreClick(it)
        }

        Analytics.trackPage("我的-观看记录")
    }

    /**
     * 退出编辑模式
     */
    private fun exitEditMode() {
        findViewById<LinearLayout>(R.id.edit_vp).visibility = View.GONE
        adapter!!.isEditMode = false
        // Clearing isSelect on each SelectProduct means the next enterEditMode starts with nothing
        // selected. The adapter is only notified when the list exists.
        val queueHistorys = historyBean!!.queueHistorys
        if (queueHistorys != null) {
            queueHistorys.forEach {
                if (it is SelectProduct)
                    it.isSelect = false
            }
            adapter!!.notifyDataSetChanged()
        }
        titleBar!!.rightTextView.text = getString(R.string.act_history_manager)
        titleBar!!.leftView.visibility = View.VISIBLE
    }

    /**
     * 进入编辑模式
     */
    private fun enterEditMode() {
        findViewById<LinearLayout>(R.id.edit_vp).visibility = View.VISIBLE
        adapter!!.isEditMode = true
        adapter!!.notifyDataSetChanged()
        titleBar!!.rightTextView.text = getString(R.string.fragment_collect_history_cancel)
        titleBar!!.leftView.visibility = View.GONE
        updateMenuState()
    }

    /**
     * 取消全选
     */
    fun deselectAll() {
        // Unlike exitEditMode, this cast has no type check, so every queue element must be a
        // SelectProduct. selectAll has the same requirement.
        historyBean!!.queueHistorys!!.forEach {
            (it as SelectProduct).isSelect = false
        }
        adapter!!.notifyDataSetChanged()
        updateMenuState()
    }

    /**
     * 全选
     */
    fun selectAll() {
        historyBean!!.queueHistorys!!.forEach {
            (it as SelectProduct).isSelect = true
        }
        adapter!!.notifyDataSetChanged()
        updateMenuState()
    }

    /**
     * Saves the current bean and rebuilds the list from the cache, then leaves edit mode.
     * exitEditMode runs last and so works on the bean that reloadHistoryList just loaded.
     */
    fun deleteHistory() {
        VideoHistoryCache.save(historyBean)
        reloadHistoryList()
        exitEditMode()
        showToast(getString(R.string.act_history_delete_success))
    }

    /**
     * 重新加载观看记录列表
     */
    fun reloadHistoryList() {
        // The cache is reloaded only when a bean already exists. With a null bean this block is
        // skipped, and the adapter later receives null.
        historyBean?.let {
            // The old bean's list is cleared, then the list on the freshly loaded bean is refilled
            // from history.items().
            it.historys.clear()
            historyBean = VideoHistoryCache.load()
            if (historyBean != null) {
                historyBean!!.history?.items()?.let { list ->
                    historyBean!!.historys.addAll(list)
                }
            }
        }
        // Same visibility rule as in initViews, checked against the bean that was just loaded.
        if (historyBean != null) {
            if (historyBean!!.historys.size > 0) {
                titleBar!!.rightView.visibility = View.VISIBLE
            } else {
                titleBar!!.rightView.visibility = View.GONE
            }
        } else {
            titleBar!!.rightView.visibility = View.GONE
        }
        adapter!!.updateData(historyBean?.queueHistorys)
        adapter!!.notifyDataSetChanged()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While editing, Back only leaves edit mode and consumes the key. Otherwise the base class
        // handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK && adapter!!.isEditMode) {
            exitEditMode()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()

        // The bean is assigned first so that reloadHistoryList enters its let block and rebuilds
        // historys.
        historyBean = VideoHistoryCache.load()
        reloadHistoryList()

        if (needReload && historyBean != null) {
            // Ids are collected as text. A null intent yields the string "null" from the template.
            val list = ArrayList<String>()
            historyBean!!.history.items()?.forEach { item ->
                list.add("${item.intent?.gid}")
            }
            // 按 gid 用返回的视频状态更新封面信息
            viewModel.getVideoState(list) {
                // Each history item is matched by gid against the returned states, and items with
                // no match are skipped. The updated covers are then saved to the cache and pushed
                // to the adapter.
                if (it.success) {
                    historyBean!!.history.items()?.forEach { item ->
                        val state = it.items.find { s -> s.gid == item.intent?.gid } ?: return@forEach
                        item.cover?.playletCharge = state.playletCharge
                        item.cover?.episodeCount = state.episodeCount
                        item.cover?.foreshow = state.foreshow
                    }
                    VideoHistoryCache.save(historyBean)
                    adapter!!.updateData(historyBean?.queueHistorys)
                    adapter!!.notifyDataSetChanged()
                }
            }
            // Cleared as soon as the request is issued, so later resumes do not send it again,
            // whatever the callback receives.
            needReload = false
        }
    }

    /**
     * 更新菜单状态
     */
    fun updateMenuState() {
        val numView = findViewById<TextView>(R.id.tv_num_delete_menu_collect)

        // Counts selected rows by casting each element to SelectProduct. Example: with 3 rows and
        // 2 selected, the text gets "2", delete is enabled and the label stays select-all because
        // 3 is not 2. With 3 of 3 selected, the label becomes the cancel text.
        val selectedItems = historyBean!!.queueHistorys!!
        var num = 0
        selectedItems.forEach {
            if ((it as SelectProduct).isSelect)
                num++
        }

        numView.text = Html.fromHtml(String.format(getString(R.string.have_selected_collection_books), num.toString()))


        val btnDelete = findViewById<Button>(R.id.btn_menu_delete)
        if (num > 0)
            btnDelete.isEnabled = true
        else
            btnDelete.isEnabled = false

        val selectAllView = findViewById<Button>(R.id.btn_menu_select_all)
        // For an empty list, num and size are both 0, so the cancel text shows while delete stays
        // disabled.
        if (selectedItems.size == num)
            selectAllView.text = getString(R.string.act_history_all_cancel)
        else
            selectAllView.text = getString(R.string.act_history_all_select)
    }
}

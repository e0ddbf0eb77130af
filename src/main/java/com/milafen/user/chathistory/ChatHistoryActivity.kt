/*
 * Shows the user's chat history, opens a chat with a role when an entry is tapped, and has an edit
 * mode for selecting and deleting entries. The list arrives as JSON through
 * ChatServiceProvider.openChatList. The first response builds the adapter and sets the list
 * listeners; later responses, from onResume or after a delete, only pass new data to that same
 * adapter. The adapter's isEdit flag holds edit mode, and each item's isSelect field holds its
 * selection, which updateMenuState counts to set the menu. historyData and adapter stay null until
 * the first response arrives.
 */
package com.milafen.user.chathistory

import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.milafen.common.base.BaseDataBindActivity
import com.milafen.common.model.ChatHistoryListData
import com.milafen.common.provider.ChatServiceProvider
import com.milafen.common.provider.MainServiceProvider
import com.milafen.common.view.TitleBar
import com.milafen.user.R
import com.milafen.user.databinding.ActivityChatHistoryBinding
import unnamed.Analytics
import unnamed.ChatHistoryAdapter
import unnamed.JsonUtils
import unnamed.ViewUtils.onClick

class ChatHistoryActivity : BaseDataBindActivity<ActivityChatHistoryBinding>() {

    private var listView: ListView? = null
    private var emptyView: View? = null
    private var titleBar: TitleBar? = null
    private var historyData: ChatHistoryListData? = null
    private var adapter: ChatHistoryAdapter? = null

    override fun initViews(savedInstanceState: Bundle?) {
        listView = findViewById<View>(R.id.lv_history) as ListView
        emptyView = findViewById(R.id.v_empty)
        // The ListView shows this view by itself whenever the adapter has no rows.
        listView!!.emptyView = emptyView

        // initHistoryList handles this first response; it creates the adapter and the item
        // listeners.
        ChatServiceProvider.openChatList(
            this,
            Observer { initHistoryList(it) })

        //listview 的尾部View
        listView!!.addFooterView(
            LayoutInflater.from(this).inflate(R.layout.history_list_foot_view, null),
            null,
            false
        )

        titleBar = getBinding().tilteView

        // historyData is normally still null here, so the manage button starts hidden until
        // initHistoryList shows it for a non-empty list.
        if (historyData != null) {
            if (historyData!!.size > 0) {
                titleBar!!.rightView.visibility = View.VISIBLE
            } else {
                titleBar!!.rightView.visibility = View.GONE
            }
        } else {
            titleBar!!.rightView.visibility = View.GONE
        }
        //管理
        titleBar!!.rightView.onClick {
            // The same title button switches between entering and leaving edit mode, and its label
            // changes to match.
            if (adapter!!.isEdit()) {
                exitEditMode()
            } else {
                enterEditMode()
            }
        }
        //全选
        findViewById<Button>(R.id.btn_menu_select_all).setOnClickListener {
            // The button's current label picks the action; updateMenuState sets the label to the
            // cancel text once every item is selected.
            if ((it as Button).text == getString(R.string.act_history_all_select)) {
                selectAll()
            } else {
                deselectAll()
            }
        }
        //删除
        findViewById<Button>(R.id.btn_menu_delete).setOnClickListener { deleteSelected() }
        findViewById<TextView>(R.id.tv_book_circle).setOnClickListener {
            MainServiceProvider.openTab(this, 2)
            this@ChatHistoryActivity.finish()
        }

        Analytics.trackPage("我的-聊天历史")
    }

    /**
     * 初始历史记录
     */
    private fun initHistoryList(json: String) {
        historyData = JsonUtils.fromJson(json, ChatHistoryListData::class.java)
        // The adapter is created only here, and requestHistory uses its existence to decide
        // whether a refresh may run.
        adapter = ChatHistoryAdapter(this@ChatHistoryActivity, historyData)
        if (historyData != null) {
            if (historyData!!.size > 0) {
                titleBar!!.rightView.visibility = View.VISIBLE
            } else {
                titleBar!!.rightView.visibility = View.GONE
            }
        } else {
            titleBar!!.rightView.visibility = View.GONE
        }
        listView!!.adapter = adapter
        // A long press outside edit mode selects the pressed item and enters edit mode. Returning
        // true consumes the press, so no click follows; inside edit mode it returns false.
        listView!!.setOnItemLongClickListener { parent, view, position, id ->
            if (adapter!!.isEdit()) {
                return@setOnItemLongClickListener false
            }
            val chatHistoryListDataItem =
                parent.getItemAtPosition(position) as ChatHistoryListData.ChatHistoryListDataItem
            chatHistoryListDataItem.isSelect = true
            enterEditMode()
            true
        }
        listView!!.setOnItemClickListener { parent, view, position, id ->
            if (adapter!!.isEdit()) {
                val chatHistoryListDataItem =
                    parent.getItemAtPosition(position) as ChatHistoryListData.ChatHistoryListDataItem
                chatHistoryListDataItem.isSelect = !chatHistoryListDataItem.isSelect
                adapter!!.notifyDataSetChanged()
                updateMenuState()
            } else {
                val item = parent.getItemAtPosition(position)
                // The type check skips rows that are not history items, such as the footer, which
                // was added with null data.
                if (item is ChatHistoryListData.ChatHistoryListDataItem) {
                    ChatServiceProvider.startChatWithRole(
                        this,
                        item.roleId,
                        item.roleName,
                        item.photoPath
                    )
                }
            }
        }
    }


    //取消全选
    private fun deselectAll() {
        historyData!!.forEach {
            it.isSelect = false
        }
        adapter!!.notifyDataSetChanged()
        updateMenuState()
    }

    /**
     * 退出编辑
     */
    private fun exitEditMode() {
        findViewById<LinearLayout>(R.id.edit_vp)!!.visibility = View.GONE
        adapter!!.setIsEdit(false)
        if (historyData != null) {
            historyData!!.forEach {
                it.isSelect = false
            }
            adapter!!.notifyDataSetChanged()
        }
        titleBar!!.rightTextView.text = getString(R.string.act_history_manager)
        titleBar!!.leftView.visibility = View.VISIBLE
    }

    //删除历史记录
    private fun deleteSelected() {
        // Collects the roleId of every selected item; with nothing selected the delete button is
        // disabled, so this list is normally non-empty.
        val roleIds = mutableListOf<String>()
        historyData?.forEach {
            if (it.isSelect) {
                roleIds.add(it.roleId)
            }
        }
        // Only a true result reloads the list, leaves edit mode and shows a toast; on false the
        // selection and edit mode stay as they are.
        ChatServiceProvider.sendToRoles(this, roleIds, Observer {
            if (it) {
                requestHistory()
                exitEditMode()
                showToast(getString(R.string.act_history_delete_success))
            }
        })
    }

    private fun requestHistory() {
        // Skips the request until the first response has built the adapter, so an early onResume
        // cannot reach the adapter!! calls in applyHistoryData.
        if (adapter != null) {
            ChatServiceProvider.openChatList(
                this,
                Observer { applyHistoryData(it) })
        }
    }

    /**
     * 更新历史记录
     */
    private fun applyHistoryData(json: String) {
        historyData = JsonUtils.fromJson(json, ChatHistoryListData::class.java)
        if (historyData != null) {
            if (historyData!!.size > 0) {
                titleBar!!.rightView.visibility = View.VISIBLE
            } else {
                titleBar!!.rightView.visibility = View.GONE
            }
        } else {
            titleBar!!.rightView.visibility = View.GONE
        }
        // Reuses the existing adapter, so the listeners set in initHistoryList keep working on the
        // new data.
        adapter!!.updateData(historyData)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * 进入编辑模式
     */
    private fun enterEditMode() {
        findViewById<LinearLayout>(R.id.edit_vp)!!.visibility = View.VISIBLE
        adapter!!.setIsEdit(true)
        adapter!!.notifyDataSetChanged()
        titleBar!!.rightTextView.text = getString(R.string.fragment_collect_history_cancel)
        titleBar!!.leftView.visibility = View.GONE
        updateMenuState()
    }

    //全选
    private fun selectAll() {
        historyData!!.forEach {
            it.isSelect = true
        }
        adapter!!.notifyDataSetChanged()
        updateMenuState()
    }

    /**
     * 删除按钮状态
     */
    private fun updateMenuState() {
        val numDelete = findViewById<TextView>(R.id.tv_num_delete_menu_collect)
        // Example: with 5 items and 2 selected, the text shows 2, delete is enabled and select-all
        // keeps its select label; with all 5 selected the label becomes the cancel text.
        var count = 0
        historyData!!.forEach {
            if (it.isSelect) {
                count++
            }
        }
        // The format string takes the count as a string, and the result is rendered as HTML for
        // its markup.
        numDelete.text = Html.fromHtml(
            String.format(
                getString(R.string.have_selected_collection_books),
                count.toString()
            )
        )

        val delete = findViewById<Button>(R.id.btn_menu_delete)
        delete.isEnabled = count > 0

        val selectAll = findViewById<Button>(R.id.btn_menu_select_all)
        // An empty list gives size 0 equal to count 0, so the label reads as cancel-all.
        if (historyData!!.size == count) {
            selectAll.text = getString(R.string.act_history_all_cancel)
        } else {
            selectAll.text = getString(R.string.act_history_all_select)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // In edit mode, Back leaves edit mode instead of closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && adapter?.isEdit() == true) {
            exitEditMode()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list each time the screen comes back into view, for example after returning
        // from a chat.
        requestHistory()
    }
}

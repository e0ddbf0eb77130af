/*
 * A RecyclerView adapter that shows one mixed list of video history entries and chat history
 * entries for a ListFragment, choosing a row layout from the runtime type of each item.
 * getItemViewType maps each item to a view type, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder fills it from the item at that position. The editing flag and each item's
 * isSelect drive the edit overlays and selection marks, while taps and long presses are passed
 * back to the fragment with the bound item.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milafen.common.model.ChatHistoryListData
import com.milafen.common.model.VideoHistoryBean
import com.milafen.main.R
import com.milafen.main.databinding.ItemListChatAdapterBinding
import com.milafen.main.databinding.ItemListVideoAdapterBinding
import com.milafen.main.ui.list.ListFragment
import unnamed.ViewUtils.onClick

class HistoryAdapter(private val fragment: ListFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only during binding, so changing it shows or hides the edit overlays only on rows that
     * are bound again afterwards.
     */
    var editing = false

    /**
     * Both values are only compared with each other, so any two distinct ints would work; unknown
     * items use the video type.
     */
    private val videoViewType = 0x0001
    private val chatViewType = 0x0002

    private val items = ArrayList<Any>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // An item that is neither bean type gets the video type, so it is given a VideoViewHolder.
        return when (items[position]) {
            is VideoHistoryBean.HistoryItemBean -> videoViewType
            is ChatHistoryListData.ChatHistoryListDataItem -> chatViewType
            else -> videoViewType
        }
    }

    /**
     * Copies the given list into the adapter's own list; no change notification is sent here, so
     * the caller must notify the adapter for the rows to refresh.
     */
    fun replaceItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With an empty list nothing is bound.
        if (items.size > 0) {
            when (holder) {
                is VideoViewHolder -> {
                    if (editing) {
                        holder.editStatusButton.visibility = View.VISIBLE
                        holder.editShadow.visibility = View.VISIBLE
                    } else {
                        holder.editStatusButton.visibility = View.GONE
                        holder.editShadow.visibility = View.GONE
                    }

                    // This position had the video view type in getItemViewType, so the item is
                    // expected to be a HistoryItemBean.
                    val bean = items[position] as VideoHistoryBean.HistoryItemBean

                    holder.editStatusButton.isSelected = bean.isSelect

                    holder.listName.text = bean.cover?.name

                    // No image load is started when the cover or its icon is null.
                    bean.cover?.icon?.let {
                        GlideImageLoader.loadRounded(
                            fragment.activity,
                            it,
                            holder.listImage,
                            R.mipmap.bg_default_video_cover,
                            16
                        )
                    }

                    // Listeners are set again on each bind so they capture the bean now at this
                    // position, not the one from an earlier use of the holder.
                    holder.rootLayout.onClick {
                        fragment.onVideoItemClick(bean)
                    }

                    ViewUtils.longClick(holder.rootLayout) {
                        fragment.onVideoItemLongClick(bean)
                    }
                }
                is ChatViewHolder -> {
                    if (editing) {
                        holder.editStatusButton.visibility = View.VISIBLE
                        holder.editShadow.visibility = View.VISIBLE
                    } else {
                        holder.editStatusButton.visibility = View.GONE
                        holder.editShadow.visibility = View.GONE
                    }

                    // Matches the chat view type that getItemViewType gave this position.
                    val item = items[position] as ChatHistoryListData.ChatHistoryListDataItem

                    holder.editStatusButton.isSelected = item.isSelect

                    holder.listName.text = item.roleName

                    // The same photoPath feeds both the bottom and the top image, each with its
                    // own placeholder.
                    GlideImageLoader.loadListImage(
                        fragment.activity,
                        item.photoPath,
                        holder.bottomImage,
                        R.mipmap.bg_default_list_chat_bottom,
                        false
                    )

                    GlideImageLoader.loadTopRoundedImage(
                        fragment.activity,
                        item.photoPath,
                        holder.topImage,
                        R.mipmap.bg_default_list_chat_top,
                        false
                    )

                    holder.rootLayout.onClick {
                        fragment.onChatItemClick(item)
                    }

                    ViewUtils.longClick(holder.rootLayout) {
                        fragment.onChatItemLongClick(item)
                    }
                }
            }

        }
    }

    /**
     * Each binding is inflated with attachToRoot false, leaving RecyclerView to add the row to the
     * parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            videoViewType -> {
                val view = ItemListVideoAdapterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return VideoViewHolder(view)
            }
            chatViewType -> {
                val view = ItemListChatAdapterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ChatViewHolder(view)
            }
            else -> {
                val view = ItemListVideoAdapterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return VideoViewHolder(view)
            }
        }

    }

    class VideoViewHolder(view: ItemListVideoAdapterBinding) : RecyclerView.ViewHolder(view.root) {
        val rootLayout: RelativeLayout = view.rootView
        val editShadow: View = view.editShadow
        val editStatusButton: ImageView = view.editStatusButton

        val listImage: ImageView = view.listImage
        val listName: TextView = view.listName
    }

    class ChatViewHolder(view: ItemListChatAdapterBinding) : RecyclerView.ViewHolder(view.root) {
        val rootLayout: RelativeLayout = view.rootView
        val editShadow: View = view.editShadow
        val editStatusButton: ImageView = view.editStatusButton

        val topImage: ImageView = view.topImage
        val bottomImage: ImageView = view.bottomImage
        val listName: TextView = view.listName
    }

}

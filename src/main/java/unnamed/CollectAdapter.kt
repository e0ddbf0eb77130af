package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milafen.common.model.CollectList
import com.milafen.main.R
import com.milafen.main.ui.collect.CollectFragment
import com.milafen.user.databinding.ItemCollectBinding
import unnamed.ViewUtils.onClick

/**
 * Grid of the user's collected dramas. In edit mode each cell shows a check mark for its
 * selection; clicks and long clicks are handed to the fragment.
 */
class CollectAdapter(private val fragment: CollectFragment) :
    RecyclerView.Adapter<CollectAdapter.CollectViewHolder>() {

    private val items = ArrayList<CollectList.MediaItems>()

    /** Rows are not rebound until the caller notifies the adapter. */
    var isEditMode = false

    val data: List<CollectList.MediaItems>
        get() = items

    /** Copies the list; the caller notifies the adapter afterwards. */
    fun setData(list: List<CollectList.MediaItems>) {
        items.clear()
        items.addAll(list)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectViewHolder {
        return CollectViewHolder(ItemCollectBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CollectViewHolder, position: Int) {
        val item = items[position]
        holder.binding.run {
            editButton.visibility = if (isEditMode) View.VISIBLE else View.GONE
            editButton.isSelected = item.isSelect
            editButton.setImageResource(
                if (item.isSelect) android.R.drawable.checkbox_on_background
                else android.R.drawable.checkbox_off_background
            )
            tvName.text = item.name
            tvAuthor.text = item.author
            GlideImageLoader.loadImage(root.context, item.imgUrl, nivBook, R.mipmap.bg_default_video_cover, 8)
            root.onClick {
                fragment.onItemClick(item)
            }
            root.setOnLongClickListener {
                fragment.onItemLongClick(item)
            }
        }
    }

    class CollectViewHolder(val binding: ItemCollectBinding) : RecyclerView.ViewHolder(binding.root)
}

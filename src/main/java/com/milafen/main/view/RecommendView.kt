/*
 * Shows a recommendation card for one Episode. bind inflates the card layout into this view and
 * fills in the cover, the title and a free or VIP corner badge. It also wires two clicks. Tapping
 * the card starts playback through VideoServiceProvider, resuming at the history position when one
 * exists, then records an analytics event and hides the view. The close button only hides it.
 */
package com.milafen.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.milafen.common.R
import com.milafen.common.model.Episode
import com.milafen.common.provider.UserServiceProvider
import com.milafen.common.provider.VideoServiceProvider
import com.milafen.main.databinding.DialogRecommendBinding
import unnamed.Analytics
import unnamed.GlideImageLoader
import unnamed.ResourceUtils
import unnamed.ViewUtils.onClick

class RecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    fun bind(activity: AppCompatActivity, data: Episode) {
        // Passing attachToRoot as true adds the inflated layout as a child of this view, so each
        // further call to bind stacks another copy of the card.
        val binding = DialogRecommendBinding.inflate(LayoutInflater.from(context), this, true)
        GlideImageLoader.loadWithResize(
            context,
            data.imgUrl,
            binding.image,
            com.milafen.main.R.mipmap.bg_default_video_cover,
            3,
            57,
            74
        )
        binding.name.text = data.name
        // A playletCharge of exactly 0 selects the free badge. Any other value, including a
        // negative one, shows the VIP badge.
        if (data.playletCharge == 0) {
            binding.freeIcon.setBackgroundResource(R.drawable.free_style_bg_small)
            binding.freeIcon.text = ResourceUtils.getString(R.string.corner_free)
        } else {
            binding.freeIcon.setBackgroundResource(R.drawable.vip_style_bg_small)
            binding.freeIcon.text = ResourceUtils.getString(R.string.corner_vip)
        }
        binding.close.onClick {
            visibility = GONE
        }
        binding.root.onClick {
            val drama = data
            val gid = drama.gid
            val episodeId = drama.nid
            // If there is no history entry for this gid, or the entry has no intent, -1 is passed
            // as the episode position.
            val episode = UserServiceProvider.getHistoryItem(drama.gid)?.intent?.sort ?: -1
            VideoServiceProvider.playVideo(activity, gid, episodeId, episode, true, "首页")
            Analytics.track(
                "page" to "首页底部推荐弹窗",
                "block" to drama.gid.toString()
            )
            // Hides the card once playback has been requested and tracked, the same end state as
            // pressing close.
            visibility = GONE
        }
    }
}

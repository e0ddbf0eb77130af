/*
 * Shows a bottom-sheet dialog with a looping gallery of recommended episodes, each card holding a
 * poster and an inline preview player. The constructor builds a repeated list, starts the banner
 * in its middle and, after a short delay, runs onPageSelected by hand for the first page. Each
 * page selection resets the previous card, starts the new card's preview and shrinks its poster
 * once playback begins. Clicks save the preview position and forward the current episode to
 * OnItemClickListener, while preview completion goes to OnEpisodeSelectedListener. holderMap is
 * the shared state linking adapter binding to page handling, and dismiss releases players, cache
 * and banner.
 */
package com.milafen.shortvidieo

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.JZDataSource
import cn.jzvd.JZUtils
import cn.jzvd.Jzvd
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.Episode
import com.milafen.common.model.RecPlayletsInfo
import com.milafen.shortvidieo.databinding.DialogVideoRecommendBinding
import com.milafen.shortvidieo.databinding.ItemRecommendBinding
import com.milafen.shortvidieo.exo.ExoCacheManager
import com.milafen.shortvidieo.exo.JZMediaExo
import com.milafen.shortvidieo.view.JzvdStdTikTokEasy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import kotlin.jvm.internal.Ref
import unnamed.Analytics
import unnamed.DimensionUtils
import unnamed.GlideImageLoader

class RecommendDialog(
    private val activity: FragmentActivity,
    private val recPlayletsInfo: RecPlayletsInfo
) : BottomSheetDialog(activity, R.style.share_dialog), OnPageChangeListener, View.OnClickListener {
    /**
     * Maps a banner position to the holder last bound there. bindItem fills it, so a later bind at
     * the same position overwrites the entry, and onPageSelected and shrinkItemView read it.
     */
    private val holderMap: HashMap<Int, RecommendViewHolder> =
        HashMap<Int, RecommendViewHolder>()
    private val binding: DialogVideoRecommendBinding
    /**
     * Assigned only in onPageSelected when a holder exists for the selected page, and read by
     * onClick to build analytics fields.
     */
    private lateinit var currentEpisode: Episode
    private val adapter: RecommendAdapter
    private var clickListener: OnItemClickListener? = null
    private var episodeSelectListener: OnEpisodeSelectedListener? = null
    /**
     * True while the banner is being dragged or is settling, false once it is idle.
     */
    private var userScrolling: Boolean = false
    /**
     * Holder of the selected page; its postLayout is reset when the selection moves, and its
     * player supplies the position saved on click.
     */
    private var currentHolder: RecommendViewHolder? = null

    init {
        // Pauses any Jzvd player already playing before the dialog's own previews start.
        Jzvd.goOnPlayOnPause()
        this.binding = DialogVideoRecommendBinding.inflate(
            LayoutInflater.from(
                getContext()
            )
        )
        setContentView(this.binding.getRoot())
        // Outside touches and back do not close the dialog directly; back is routed through
        // ivClose below.
        setCancelable(false)
        val dramaList: List<Episode> = recPlayletsInfo.items
        // 为每部剧设置根索引，基于原始列表
        for ((i, drama) in dramaList.withIndex()) {
            // rootOrder keeps the index in the original list, so it survives repetition; for
            // example, the third drama is labelled block 剧3_<gid> in onClick.
            drama.rootOrder = i
        }
        // 创建数据集（重复原始列表30次以模拟循环）
        val repeatedList: MutableList<Episode> = ArrayList<Episode>()
        for (i in 0..29) {
            repeatedList.addAll(dramaList)
        }
        val banner = this.binding.banner
        // Starting mid-list leaves room to swipe both ways: with 4 dramas, 120 items are built and
        // the start is 60, which is rootOrder 0.
        banner.setStartPosition(repeatedList.size / 2)
        this.adapter = RecommendAdapter(repeatedList)
        banner.setAdapter(adapter)
        banner.addBannerLifecycleObserver(activity)
        val windowManager = activity.getWindowManager()
        // Without a window manager or display, the gallery effect is skipped and the banner keeps
        // its default layout.
        if (windowManager != null) {
            val defaultDisplay = windowManager.getDefaultDisplay()
            if (defaultDisplay != null) {
                // Splits the screen width beyond 235dp equally between both sides; a 360dp screen
                // gives (360 − 235) / 2 = 62.5, or 62 if pxToDp returns an integer.
                val width = (DimensionUtils.pxToDp(defaultDisplay.getWidth()) - 235) / 2
                banner.setBannerGalleryEffect(width, 0)
            }
        }
        banner.addOnPageChangeListener(this)
        // The short delay gives the banner time to bind its first holders; called earlier,
        // onPageSelected could find no holder in holderMap and start nothing.
        banner.postDelayed(Runnable { this.selectInitialPage(banner) }, 10)
        this.trackPageVisit()
        this.binding.ivClose.setOnClickListener(this)
        this.binding.tvWatchNow.setOnClickListener(this)
        // Back is handled as a tap on the close button, so it passes through onClick's fast-click
        // guard, progress save and item click listener; returning true consumes the key.
        setOnKeyListener(DialogInterface.OnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                binding.ivClose.callOnClick()
                return@OnKeyListener true
            }
            false
        })
    }

    /**
     * Logs one visit event for this dialog; it is called once, from the constructor.
     */
    fun trackPageVisit() {
        val eventMap: HashMap<String, String?> = HashMap<String, String?>()
        eventMap.put("page", "播放退出推荐弹窗")
        Analytics.track(this.activity, "b_visit", "0", eventMap)
    }

    /**
     * A zero-duration animation from identity to identity snaps scale and translation back,
     * undoing shrinkItemView; a null view is ignored.
     */
    fun resetViewScale(view: View?) {
        if (view != null) {
            val set = AnimatorSet()
            set.play(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1f))
                .with(ObjectAnimator.ofFloat(view, "scaleY", 1f, 1f))
                .with(ObjectAnimator.ofFloat(view, "translationX", 0f, 0f))
                .with(ObjectAnimator.ofFloat(view, "translationY", 0f, 0f))

            set.setDuration(0)
            set.start()
        }
    }

    fun setEpisodeSelectListener(listener: OnEpisodeSelectedListener) {
        this.episodeSelectListener = listener
    }

    /**
     * Shrinks the card to 25% over 900 ms and moves it by halfSpan = 0.375 of its size. For a
     * 400×600 card this is −150 in x and +225 in y, so the centre-pivoted card ends in the
     * bottom-left corner.
     */
    fun shrinkItemView(position: Int) {
        // Does nothing when no holder has been bound at this position.
        val holder = holderMap.get(position)
        if (holder != null) {
            val scale = 0.25f

            val halfSpan = (1 - scale) / 2
            val translateX = holder.postLayout.getWidth() * halfSpan
            val translateY = holder.postLayout.getHeight() * halfSpan
            val set = AnimatorSet()
            set.play(ObjectAnimator.ofFloat(holder.postLayout, "scaleX", 1f, scale))
                .with(ObjectAnimator.ofFloat(holder.postLayout, "scaleY", 1f, scale))
                .with(ObjectAnimator.ofFloat(holder.postLayout, "translationX", 0f, -translateX))
                .with(ObjectAnimator.ofFloat(holder.postLayout, "translationY", 0f, translateY))

            set.setDuration(900)
            set.start()
            // onPageSelected resets the old card immediately, but a still-running animation would
            // overwrite that reset. Checking the current item at the end redoes the reset when the
            // user has already moved away.
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (binding.banner.getCurrentItem() != position) {
                        val holder = holderMap.get(position)
                        resetViewScale(if (holder != null) holder.postLayout else null)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }

    /**
     * After the window closes, SAVE_PROGRESS is set back to true, because selectInitialPage and
     * onClick turned it off while the dialog was open. Players, the Exo cache and the banner are
     * then released. The image display type returns to 0, except on low-end devices.
     */
    override fun dismiss() {
        super.dismiss()
        Jzvd.SAVE_PROGRESS = true
        Jzvd.releaseAllVideos()
        ExoCacheManager.release()
        binding.banner.destroy()
        if (!EasouHelp.isLowEndDevice()) {
            Jzvd.setVideoImageDisplayType(0)
        }
    }

    override fun onClick(v: View) {
        // Rapid repeat clicks are dropped entirely, including analytics, progress saving and
        // listener dispatch.
        if (EasouHelp.isFastClick()) {
            return
        }
        val id = v.getId()
        // A click on the surface container is logged with the gid and a block label built from the
        // one-based rootOrder.
        if (id == R.id.surface_container) {
            Analytics.track(
                "page" to "播放退出推荐弹窗",
                "gid" to currentEpisode.gid.toString() + "",
                "block" to "剧" + (currentEpisode.rootOrder + 1) + "_" + currentEpisode.gid
            )
        } else if (id == R.id.tv_watch_now && ::currentEpisode.isInitialized) {
            Analytics.track(
                "page" to "播放退出推荐弹窗",
                "gid" to currentEpisode.gid.toString() + "",
                "block" to "立即观看"
            )
        }
        // Stores the current preview's playing position under its current URL and turns off the
        // global progress saving.
        var video: JzvdStdTikTokEasy? = null
        if (this.currentHolder != null) {
            video = currentHolder!!.videoPlayer
        }
        if (video != null) {
            Jzvd.SAVE_PROGRESS = false
            JZUtils.saveProgress(
                video.getContext(),
                video.jzDataSource.getCurrentUrl(),
                video.currentPositionWhenPlaying.toLong()
            )
        }
        // The listener receives the episode under the banner's current item, whichever view was
        // clicked.
        if (clickListener != null) {
            val episode = adapter.getData(this.binding.banner.getCurrentItem())
            clickListener!!.onItemClick(v, episode)
        }
    }

    /**
     * Both dragging and settling count as scrolling; only idle clears the flag.
     */
    override fun onPageScrollStateChanged(state: Int) {
        if (state != ViewPager2.SCROLL_STATE_IDLE) {
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                userScrolling = true
            } else if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                userScrolling = true
            }
        } else {
            userScrolling = false
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Resets the previously selected card first. If no holder is bound at the new position,
     * currentHolder becomes null and nothing else happens.
     */
    override fun onPageSelected(position: Int) {
        this.resetViewScale(if (this.currentHolder != null) this.currentHolder!!.postLayout else null)
        this.currentHolder = holderMap.get(position)
        if (this.currentHolder != null) {
            val playerStdTikTok = this.currentHolder!!.videoPlayer
            // The two listeners share this flag, so whichever fires first shrinks the card, and it
            // does so only once per selection: either the playing state or the first positive seek
            // progress.
            val needAnim = Ref.BooleanRef()
            needAnim.element = true
            playerStdTikTok.setOnStatePlayingListener(object : JzvdStdTikTokEasy.PlayingListener {
                override fun onPlaying() {
                    if (needAnim.element) {
                        needAnim.element = false
                        shrinkItemView(position)
                    }
                }
            })
            playerStdTikTok.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (progress > 0) {
                        if (needAnim.element) {
                            needAnim.element = false
                            shrinkItemView(position)
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            })

            // All players are released before this preview starts, so only one video plays at a
            // time.
            Jzvd.releaseAllVideos()
            Jzvd.setVideoImageDisplayType(2)
            playerStdTikTok.startVideoAfterPreloading()
            val episode = this.adapter.getData(position)
            currentEpisode = episode
            binding.tvDes.setText(episode.desc)
        }
    }

    fun setOnClickListener(clickListener: OnItemClickListener) {
        this.clickListener = clickListener
    }

    /**
     * Expands the sheet fully before showing it. Nothing is shown once the activity is finishing.
     */
    override fun show() {
        if (!this.activity.isFinishing()) {
            // After setContentView, the root's parent is the sheet container that
            // BottomSheetBehavior is attached to.
            val parent = this.binding.getRoot().getParent() as View
            val mDialogBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<View>(parent)
            mDialogBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)

            super.show()
        }
    }

    /**
     * Runs page selection by hand for the start page, then turns off automatic progress saving
     * until dismiss turns it back on.
     */
    private fun selectInitialPage(banner: Banner<*, *>) {
        this.onPageSelected(banner.getCurrentItem())
        Jzvd.SAVE_PROGRESS = false
    }

    /**
     * Receives every dialog click that passes the fast-click guard, together with the episode
     * under the current item.
     */
    interface OnItemClickListener {
        fun onItemClick(v: View, episode: Episode)
    }

    /**
     * Called when the current preview finishes playing.
     */
    interface OnEpisodeSelectedListener {
        fun onEpisodeSelected(episode: Episode)
    }

    inner class RecommendAdapter(datas: List<Episode>) :
        BannerAdapter<Episode, RecommendViewHolder>(datas) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecommendViewHolder {
            val commentBinding = ItemRecommendBinding.inflate(
                LayoutInflater.from(activity), parent, false
            )
            return RecommendViewHolder(commentBinding)
        }

        override fun onBindView(
            holder: RecommendViewHolder,
            data: Episode,
            position: Int,
            size: Int
        ) {
            bindItem(holder, data, position, size)
        }

        /**
         * Records the holder in holderMap and sets up the player with an ExoPlayer-backed media
         * engine and the episode attached to the data source. It also loads the poster with a
         * placeholder and routes clicks and completion back to the dialog.
         */
        fun bindItem(
            holder: RecommendViewHolder,
            episode: Episode,
            position: Int,
            size: Int
        ) {
            holderMap.put(position, holder)
            val videoPlayer = holder.videoPlayer

            val jzDataSource = JZDataSource(episode.firstVideoUrl)
            // Looping is off so that playback can complete and trigger the completion listener
            // below.
            jzDataSource.looping = false
            jzDataSource.objects = arrayOf<Episode>(episode)

            videoPlayer.setUp(jzDataSource, Jzvd.SCREEN_NORMAL, JZMediaExo::class.java)

            GlideImageLoader.loadWithPlaceholder(
                videoPlayer.getContext(),
                episode.imgUrl,
                holder.posterView,
                R.mipmap.bg_default_video_cover2,
                false
            )
            holder.videoPlayer.setEasyClickListener(object : JzvdStdTikTokEasy.ClickListener {
                override fun onClick(v: View) {
                    this@RecommendDialog.onClick(v)
                }
            })
            holder.videoPlayer.setCompletListener(object : JzvdStdTikTokEasy.CompleteListener {
                override fun onComplete() {
                    if (episodeSelectListener != null) {
                        // Uses the banner's current item, not necessarily the episode bound to
                        // this holder.
                        val data = adapter.getData(binding.banner.getCurrentItem())
                        episodeSelectListener!!.onEpisodeSelected(data)
                    }
                }
            })
        }
    }

    /**
     * Holds the card views taken from the item binding: the poster layout that shrinks, the
     * preview player and the poster image.
     */
    inner class RecommendViewHolder(commentBinding: ItemRecommendBinding) :
        RecyclerView.ViewHolder(commentBinding.getRoot()) {
        val postLayout: LinearLayout
        val videoPlayer: JzvdStdTikTokEasy
        val posterView: ImageView
        val playerFreeText: TextView
        val posterFreeText: TextView

        init {
            this.videoPlayer = commentBinding.videoplayer
            this.postLayout = commentBinding.cvPost
            this.posterView = commentBinding.imPoster
            this.playerFreeText = commentBinding.cvPlayerFree
            this.posterFreeText = commentBinding.imPosterFree
        }
    }
}

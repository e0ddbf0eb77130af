/*
 * A short-video player view built on JzvdStd that hides almost all stock controls, plays through a
 * JZMediaExo-wrapped ExoPlayer and reports play, click, seek and completion to listeners. The
 * stock UI-state hooks all funnel into setAllControlsVisiblity, which hides every control and lets
 * only the loading spinner vary. Whether the spinner shows comes from isSegmentCached, which asks
 * ExoCacheManager whether the HLS segment at the current or saved position is already stored.
 * setJZMediaPlayer hands in the player and registers this view as its player and analytics
 * listener; until then isSegmentCached can only work from saved progress and cached playlists.
 * Touches near the progress bar are remapped onto it, and the clickable flag decides whether the
 * bar takes touches at all.
 */
package com.milafen.shortvidieo.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.SubtitleView
import cn.jzvd.JZMediaInterface
import cn.jzvd.JZTextureView
import cn.jzvd.JZUtils
import cn.jzvd.JzvdStd
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.Episode
import com.milafen.shortvidieo.R
import com.milafen.shortvidieo.exo.JZMediaExo
import com.milafen.shortvidieo.exo.ExoCacheManager
import com.milafen.shortvidieo.exo.ExoUtils
import androidx.media3.exoplayer.analytics.AnalyticsListener
import unnamed.Analytics
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.datasource.DataSourceInputStream
import androidx.media3.datasource.DataSpec
import unnamed.DateFormatter
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistParserFactory
import androidx.media3.exoplayer.hls.HlsManifest
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.common.Player
import unnamed.PlayerDebugViews
import java.util.Timer

class JzvdStdTikTokEasy : JzvdStd, PlayerDebugViews, Player.Listener, AnalyticsListener {

    var bottomTimeLayout: ViewGroup? = null
    private var subtitleView: SubtitleView? = null
    private var mediaPlayer: JZMediaExo? = null
    /**
     * Looked up in init; every UI-state hook reads or writes its visibility, so none may run
     * before init.
     */
    lateinit var controlView: ConstraintLayout
    private var playingListener: PlayingListener? = null
    private var clickListener: ClickListener? = null
    private var seekBarListener: SeekBar.OnSeekBarChangeListener? = null
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; while set, onProgress leaves the
     * bar's progress to the user's drag.
     */
    private var seekTracking: Boolean = false
    private var completeListener: CompleteListener? = null
    /**
     * Read by the companion isClickDisabled lambda on every progress-bar touch; false means those
     * touches are consumed and never reach the bar.
     */
    private var clickable: Boolean = true

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    fun interface PlayingListener {
        fun onPlaying()
    }

    fun interface ClickListener {
        fun onClick(v: View)
    }


    interface EasyMarkerListener

    fun interface CompleteListener {
        fun onComplete()
    }

    /**
     * Always false when EasouHelp.isFlagEnabled() is off. Any exception, including a bad cast of
     * objects[0] or a null cache, is reported and also yields false.
     */
    private fun isSegmentCached(): Boolean {
        if (EasouHelp.isFlagEnabled()) {
            try {
                jzDataSource?.let { jzdata ->
                    jzdata.objects?.let {
                        val data = it[0] as Episode
                        // With no player set, or a non-HLS source, this and the manifest lookup
                        // below end as null, which sends control to the saved-progress branch.
                        val exoPlayer = mediaPlayer?.internalPlayer as? Player
                        var segments: MutableList<HlsMediaPlaylist.Segment>? =
                            (exoPlayer?.currentManifest as? HlsManifest)?.mediaPlaylist?.segments
                        // Position in milliseconds: the live player position when the loaded
                        // manifest already lists segments, otherwise the saved progress for the
                        // current URL. mediaPlayer is non-null in the first branch, because
                        // segments can only be found through it.
                        val playPosition = if (null != segments) {
                            // 可以拿到
                            mediaPlayer!!.currentPosition
                        } else {
                            // 去第一个拿
                            val savedProgress =
                                JZUtils.getSavedProgress(context, jzDataSource.currentUrl)
                            val videoCacheManager = ExoCacheManager
                            // The playlist is read only when it is already fully cached. The
                            // cache-backed data source falls back to HTTP, but this guard keeps
                            // the parse local; if it fails, segments stays null and the method
                            // returns false.
                            if (videoCacheManager.isFullyCached(data.url)) {
                                val cacheFactory =
                                    CacheDataSource.Factory()
                                        .setCache(videoCacheManager.getOrCreateCache(context)!!)
                                        .setUpstreamDataSourceFactory(ExoUtils.createHttpDataSourceFactory(context))
                                        .createDataSource()
                                val uri = Uri.parse(data.url)
                                val asset = DefaultHlsPlaylistParserFactory().createPlaylistParser()
                                    .parse(
                                        uri,
                                        DataSourceInputStream(
                                            cacheFactory,
                                            DataSpec(uri)
                                        )
                                    )
                                if (asset is HlsMediaPlaylist) {
                                    segments = asset.segments
                                } else if (asset is HlsMultivariantPlaylist) {
                                    if (asset.mediaPlaylistUrls.isNotEmpty()) {
                                        val mediaItem = asset.mediaPlaylistUrls[0].toString()
                                        val uri2 = Uri.parse(mediaItem)
                                        if (videoCacheManager.isFullyCached(mediaItem)) {
                                            val result = DefaultHlsPlaylistParserFactory().createPlaylistParser().parse(
                                                uri2,
                                                DataSourceInputStream(
                                                    cacheFactory,
                                                    DataSpec(uri2)
                                                )
                                            )
                                            if (result is HlsMediaPlaylist) segments = result.segments
                                        }
                                    }
                                }
                            }
                            savedProgress
                        }
                        if (null != segments) {
                            // 算出拿第几个分片，去请求
                            var index = -1
                            // Picks the first segment whose span contains the position, both ends
                            // inclusive. Example: 7500 ms becomes 7,500,000 µs; with 6 s segments
                            // starting at 0 and 6,000,000 µs, index 1 matches. At exactly
                            // 6,000,000 µs, index 0 wins because it is tested first.
                            for ((position, segment) in segments.withIndex()) {
                                val duration = playPosition * 1000L // 微秒
                                if (segment.relativeStartTimeUs <= duration &&
                                    duration <= segment.durationUs + segment.relativeStartTimeUs
                                ) {
                                    index = position
                                    break
                                }
                            }
                            // A position outside every segment (for example saved progress past
                            // the end) falls back to the first segment. An empty segment list
                            // throws at the lookup below and ends in the catch.
                            if (index < 0) {
                                index = 0
                            }
                            val name = segments[index].url

                            val urlParts = name.split("/")
                            // The cache key is the third to fifth slash-separated parts of the
                            // segment URL. Example: "a/b/c/d/e.ts" gives "c/d/e.ts". URLs with
                            // fewer than five parts are keyed as gid/id/ts/<segment url> instead.
                            val keys = if (segments.isNotEmpty() && urlParts.size >= 5) {
                                "${urlParts[2]}/${urlParts[3]}/${urlParts[4]}"
                            } else "${data.gid}/${data.id}/ts/${segments[index].url}"
                            return ExoCacheManager.isTsCached(keys)
                        }
                    }
                }
            } catch (e: Exception) {
                val map = hashMapOf<String, String?>()
                map["cause_message"] = e.message.toString()
                map["currentUrl"] = jzDataSource?.currentUrl?.toString()
                Analytics.track(
                    EasouHelp.app,
                    "video_method_error_segments_cache",
                    "0",
                    map
                )
            }
        }
        return false
    }

    /**
     * Replaces any previous texture view, so repeated calls never stack surfaces in the container.
     */
    override fun addTextureView() {
        if (textureView != null) {
            textureViewContainer.removeView(textureView)
        }
        textureView = JZTextureView(context.applicationContext)
        // The episode's width and height are given to the texture view before it is attached, so
        // its size can follow the video's aspect from the start.
        jzDataSource?.objects?.let {
            if (it.isNotEmpty()) {
                val mData = it[0] as Episode
                textureView.setVideoSize(mData.width, mData.height)
            }
        }
        // The media interface listens for the surface, so the player gets its output surface once
        // the view is laid out.
        textureView!!.surfaceTextureListener = mediaInterface
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER
        )
        textureViewContainer.addView(textureView, layoutParams)
    }

    override fun cancelDismissControlViewTimer() {
        // 取消隐藏控制条的计时
        DISMISS_CONTROL_VIEW_TIMER?.cancel()
        mDismissControlViewTimerTask?.cancel()
    }

    override fun changeUIToPreparingPlaying() {
        // In normal and fullscreen screens only the fourth argument, loadingPro, takes effect in
        // setAllControlsVisiblity. Here it carries `bottom`, so the spinner hides when the segment
        // is cached; posterImg is passed but not applied.
        if (screen == SCREEN_NORMAL || screen == SCREEN_FULLSCREEN) {
            var bottom = View.VISIBLE
            var posterImg = View.VISIBLE
            val isSegmentCached = isSegmentCached()
            if (isSegmentCached) {
                bottom = View.INVISIBLE
            }
            // Throws if no media player has been set through setJZMediaPlayer before preparing
            // starts.
            if (mediaPlayer?.currentPosition!! > 0) {
                posterImg = View.INVISIBLE
            }
            setAllControlsVisiblity(
                controlView.visibility,
                View.INVISIBLE,
                View.INVISIBLE,
                bottom,
                posterImg,
                View.INVISIBLE,
                View.INVISIBLE,
            )
            updateStartImage()
        }
    }

    /**
     * Hides every control, the spinner included, since the fourth argument is INVISIBLE.
     */
    override fun changeUiToComplete() {
        if (screen == SCREEN_NORMAL || screen == SCREEN_FULLSCREEN) {
            //set top, start, poster to visible
            setAllControlsVisiblity(
                View.VISIBLE,
                View.INVISIBLE,
                View.VISIBLE,
                View.INVISIBLE,
                View.VISIBLE,
                View.INVISIBLE,
                View.INVISIBLE
            )
            updateStartImage()
        }
    }

    /**
     * Both screen modes pass the same values, and the spinner argument is INVISIBLE, so the error
     * state leaves every control hidden; other screen modes are left untouched.
     */
    override fun changeUiToError() {
        when (screen) {
            SCREEN_NORMAL -> {
                setAllControlsVisiblity(
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.VISIBLE
                )
                updateStartImage()
            }

            SCREEN_FULLSCREEN -> {
                setAllControlsVisiblity(
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.VISIBLE
                )
                updateStartImage()
            }
        }
    }

    /**
     * The spinner shows only when the current segment is not cached. The top value is only passed
     * along, since setAllControlsVisiblity hides the top container itself.
     */
    override fun changeUiToNormal() {
        if (screen == SCREEN_NORMAL || screen == SCREEN_FULLSCREEN) {
            var topVisibility = View.INVISIBLE
            if (JzvdStdTikTok.isAutoPlay()) {
                topVisibility = View.VISIBLE
            }

            var loadingPro = View.INVISIBLE
            val isSegmentCached = isSegmentCached()
            if (!isSegmentCached) {
                loadingPro = View.VISIBLE
            }
            setAllControlsVisiblity(
                topVisibility, View.INVISIBLE, loadingPro, View.INVISIBLE,
                View.VISIBLE, View.INVISIBLE, View.INVISIBLE
            )
            updateStartImage()
        }
        // Runs for every screen mode, tiny included, after the screen-guarded block.
        bottomContainer.visibility = View.GONE
        topContainer.visibility = View.GONE
    }

    override fun changeUiToPauseShow() {
        if (screen == SCREEN_NORMAL || screen == SCREEN_FULLSCREEN) {
            setAllControlsVisiblity(
                View.VISIBLE,
                View.INVISIBLE,
                View.VISIBLE,
                View.INVISIBLE,
                View.INVISIBLE,
                View.INVISIBLE,
                View.INVISIBLE
            )
            updateStartImage()
        }
    }

    /**
     * Runs on every entry into the playing state. It restarts the 3 s dismiss timer, clears the
     * auto-play flag held by JzvdStdTikTok and calls the playing listener each time, so the
     * listener can fire more than once per video.
     */
    override fun changeUiToPlayingClear() {
        if (screen == SCREEN_NORMAL || screen == SCREEN_FULLSCREEN) {
            setAllControlsVisiblity(
                controlView.visibility,
                View.INVISIBLE,
                View.INVISIBLE,
                View.INVISIBLE,
                View.INVISIBLE,
                View.INVISIBLE,
                View.INVISIBLE
            )
        }
        startDismissControlViewTimer()
        JzvdStdTikTok.setAutoPlay(false)
        // 播放监听
        playingListener?.onPlaying()
    }

    /**
     * Acts as a toggle. From INVISIBLE, setAllControlsVisiblity leaves controlView GONE; the next
     * call sees GONE and dismisses, which posts it back to INVISIBLE. So consecutive calls
     * alternate between the two branches.
     */
    override fun changeUiToPlayingShow() {
        // 显示或隐藏
        if (controlView.visibility == View.INVISIBLE) {
            if (screen == SCREEN_NORMAL || screen == SCREEN_FULLSCREEN) {
                setAllControlsVisiblity(
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
                updateStartImage()
            }
        } else {
            dissmissControlView()
        }
    }

    /**
     * Same spinner rule as changeUIToPreparingPlaying: shown unless the segment at the current or
     * saved position is cached.
     */
    override fun changeUiToPreparing() {
        if (screen == SCREEN_NORMAL || screen == SCREEN_FULLSCREEN) {
            var loadingPro = View.VISIBLE
            val isSegmentCached = isSegmentCached()
            if (isSegmentCached) {
                loadingPro = View.INVISIBLE
            }
            setAllControlsVisiblity(
                controlView.visibility, View.INVISIBLE,
                View.INVISIBLE, loadingPro, View.VISIBLE,
                View.INVISIBLE, View.INVISIBLE
            )
            updateStartImage()
        }
    }

    /**
     * Does nothing in the normal, error and auto-complete states. Otherwise the hiding is posted
     * to the UI thread, so a caller on another thread, such as a java.util.Timer thread, never
     * touches the views directly.
     */
    override fun dissmissControlView() {
        if (state != STATE_NORMAL
            && state != STATE_ERROR
            && state != STATE_AUTO_COMPLETE
        ) {
            post {
                // 底部进度条
                bottomContainer.visibility = View.INVISIBLE
                topContainer.visibility = View.INVISIBLE
                startButton.visibility = View.INVISIBLE
                controlView.visibility = View.INVISIBLE
                clarityPopWindow?.dismiss()
                // In tiny-screen mode the bottom progress bar keeps whatever visibility it had.
                if (screen != SCREEN_TINY) {
                    bottomProgressBar.visibility = View.GONE
                }
            }
        }
    }

    fun getEasyPlayCompletListener(): CompleteListener? {
        return completeListener
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_tik_video_easy
    }

    /**
     * super.init inflates getLayoutId's layout and binds the inherited views, so the findViewById
     * calls and visibility changes below must come after it.
     */
    override fun init(context: Context) {
        super.init(context)
        WIFI_TIP_DIALOG_SHOWED = true
        controlView = findViewById(R.id.cl_control)
        bottomTimeLayout = findViewById(R.id.layout_bottom_time)
        subtitleView = findViewById(R.id.subtitleView) // 字幕
        // Subtitles are drawn as white text with a black outline, a transparent background and
        // window, and a null typeface.
        val style = CaptionStyleCompat(
            Color.WHITE, Color.TRANSPARENT, Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_OUTLINE,
            Color.BLACK, null
        )
        subtitleView?.setStyle(style)
        subtitleView?.setUserDefaultTextSize()
        bottomContainer.visibility = View.GONE
        topContainer.visibility = View.GONE
        bottomProgressBar.visibility = View.GONE
        controlView.visibility = View.GONE
        posterImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Touches anywhere on the seekbar layout go through onSeekBarTouch, which retargets
        // touches near the bar onto it.
        findViewById<RelativeLayout>(R.id.seekbar_layout)
            .setOnTouchListener { v, event -> onSeekBarTouch(this, v, event) }
        // The bar's own touches are swallowed while clickable is false, which setCanClick(false)
        // below makes the default.
        progressBar.setOnTouchListener { v, event ->
            return@setOnTouchListener isClickDisabled(this, v, event)
        }
        startButton.visibility = View.GONE
        controlView.visibility = View.GONE
        mRetryLayout.visibility = View.GONE
        posterImageView.visibility = View.GONE
        bottomProgressBar.visibility = View.GONE

        // 默认进度条拖动不能点击
        setCanClick(false)
        // 不让parent拦截触摸事件
        requestDisallowInterceptTouchEvent(true)
    }

    companion object {
        /**
         * Accepts touches up to 500 px above or below the bar's hit rect and replays them on the
         * bar. x is shifted into bar coordinates and clamped, and y is moved to the bar's vertical
         * centre. Example: with left 40 and width 1000, x 20 maps to 0 and x 1100 maps to 1000. It
         * returns the bar's own result, so a handled drag consumes the touch.
         */
        private val onSeekBarTouch: (JzvdStdTikTokEasy, View, MotionEvent) -> Boolean =
            { instance, _, event ->
                // 在这里处理SeekBar的触摸事件
                val seekBarRect = Rect()
                instance.progressBar.getHitRect(seekBarRect)
                // 如果触摸点在SeekBar附近，计算新的触摸点
                if (event.y >= seekBarRect.top - 500 && event.y <= seekBarRect.bottom + 500) {
                    val newY = (seekBarRect.top + seekBarRect.height() / 2).toFloat()
                    var newX = event.x - seekBarRect.left

                    // 确保新的X坐标在SeekBar内部
                    newX = if (newX < 0) 0f else if (newX > seekBarRect.width()) seekBarRect.width()
                        .toFloat() else newX

                    // 创建新的MotionEvent并传递给SeekBar
                    val newEvent = MotionEvent.obtain(
                        event.downTime,
                        event.eventTime,
                        event.action,
                        newX,
                        newY,
                        event.metaState
                    )
                    val seekBarTouched = instance.progressBar.onTouchEvent(newEvent)

                    // 如果SeekBar成功拖动，不继续传递原始事件
                    seekBarTouched
                } else {
                    false
                }
            }

        /**
         * Returning true consumes the touch before the progress bar sees it, so a non-clickable
         * bar cannot be dragged or tapped.
         */
        private val isClickDisabled: (JzvdStdTikTokEasy, View, MotionEvent) -> Boolean =
            { instance, _, _ -> !instance.clickable }
    }


    /**
     * Rapid repeat clicks are dropped by EasouHelp.isFastClick. super is not called, so the base
     * player's click handling does not run; only the listener is told.
     */
    override fun onClick(v: View) {
        if (EasouHelp.isFastClick()) return
        clickListener?.onClick(v)
    }

    /**
     * Does not call super; the base completion handling is not run here and only the completion
     * listener is notified.
     */
    override fun onCompletion() {
        completeListener?.onComplete()
    }

    override fun onProgress(progress: Int, position: Long, duration: Long) {
        super.onProgress(progress, position, duration)
        // The bar follows playback only when mTouchingProgressBar is set and no drag is in
        // progress, so an active drag is not overwritten.
        if (mTouchingProgressBar && !seekTracking) {
            progressBar?.progress = progress
        }
        // 更新位置和总时长
        if (0L != position) {
            currentTimeTextView.text = DateFormatter.format(JZUtils.stringForTime(position))
        }
        totalTimeTextView.text = DateFormatter.format(JZUtils.stringForTime(duration))
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        seekBarListener?.onProgressChanged(seekBar, progress, fromUser)
    }

    /**
     * While dragging, the bar switches to the 10dp progress drawable; onStopTrackingTouch restores
     * the 4dp one. The thumb drawable is the same in both.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        super.onStartTrackingTouch(seekBar)
        seekTracking = true
        seekBarListener?.onStartTrackingTouch(seekBar)
        seekBar.setProgressDrawableTiled(resources.getDrawable(R.drawable.jz_bottom_seek_progress_10dp))
        seekBar.thumb = resources.getDrawable(R.drawable.jz_bottom_seek_poster)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        super.onStopTrackingTouch(seekBar)
        seekTracking = false
        seekBarListener?.onStopTrackingTouch(seekBar)
        seekBar.setProgressDrawableTiled(resources.getDrawable(R.drawable.jz_bottom_seek_progress_4dp))
        seekBar.thumb = resources.getDrawable(R.drawable.jz_bottom_seek_poster)
    }

    /**
     * Ignores every argument except loadingPro. Top and bottom containers become INVISIBLE, while
     * start button, poster, bottom bar, retry layout and controlView become GONE, so callers can
     * only choose whether the spinner shows.
     */
    override fun setAllControlsVisiblity(
        topCon: Int,
        bottomCon: Int,
        startBtn: Int,
        loadingPro: Int,
        posterImg: Int,
        bottomPro: Int,
        retryLayout: Int
    ) {
        topContainer.visibility = View.INVISIBLE
        bottomContainer.visibility = View.INVISIBLE
        startButton.visibility = View.GONE
        this.loadingProgressBar.visibility = loadingPro
        posterImageView.visibility = View.GONE
        bottomProgressBar.visibility = View.GONE
        mRetryLayout.visibility = View.GONE
        controlView.visibility = View.GONE
    }

    override fun setBufferProgress(bufferProgress: Int) {
        super.setBufferProgress(bufferProgress)
    }

    /**
     * Cancelling first leaves at most one pending dismiss. A fresh Timer is created each time and
     * fires once after 3000 ms.
     */
    override fun startDismissControlViewTimer() {
        cancelDismissControlViewTimer()
        DISMISS_CONTROL_VIEW_TIMER = Timer()
        mDismissControlViewTimerTask = DismissControlViewTimerTask()
        DISMISS_CONTROL_VIEW_TIMER!!.schedule(mDismissControlViewTimerTask, 3000)
    }

    override fun updateStartImage() {
    }

    /**
     * 设置是否可点击
     */
    fun setCanClick(can: Boolean) {
        // Sets both the flag read by isClickDisabled and the bar's own clickable, enabled and
        // focusable state, so the two never disagree.
        clickable = can
        progressBar.isClickable = can
        progressBar.isEnabled = can
        progressBar.isFocusable = can
    }

    /**
     * 设置视频播放结束后的回调
     */
    fun setEasyPlayCompletListener(l: CompleteListener?) {
        // Shares its field with setCompletListener; whichever of the two is called last decides
        // the listener.
        completeListener = l
    }

    fun setCompletListener(l: CompleteListener?) {
        completeListener = l
    }

    /**
     * 设置视频点击事件
     */
    fun setEasyClickListener(clickListener: ClickListener?) {
        this.clickListener = clickListener
    }

    /**
     * 设置视频播放状态监听
     */
    fun setOnStatePlayingListener(l: PlayingListener?) {
        playingListener = l
    }

    fun setOnSeekBarChangeListener(l: SeekBar.OnSeekBarChangeListener?) {
        seekBarListener = l

    }

    fun setOnSeekBarChangeListener(l: EasyMarkerListener?) {

    }

    fun setJZMediaPlayer(jzMediaInterface: JZMediaInterface?) {
        // Casts to JZMediaExo, so passing any other JZMediaInterface throws ClassCastException.
        setJZMediaPlayer(jzMediaInterface as JZMediaExo?)
    }

    fun setJZMediaPlayer(jzMediaInterface: JZMediaExo?) {
        // Both casts below are non-null casts, so a null interface or a null internal player
        // throws. Once set, isSegmentCached can read the live HLS manifest and position instead of
        // saved progress.
        mediaPlayer = jzMediaInterface
        val temp = mediaPlayer?.internalPlayer
        (temp as Player).addListener(this as Player.Listener)
        ((mediaPlayer?.internalPlayer) as ExoPlayer).addAnalyticsListener(this as AnalyticsListener)
    }
}

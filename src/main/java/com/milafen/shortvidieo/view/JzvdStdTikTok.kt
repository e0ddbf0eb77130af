/*
 * A short-video player view built on JzvdStd that replaces the stock top and bottom bars with one
 * control layer (controlView), a seek bar wrapper, two loading spinners and a subtitle view.
 * setJZMediaPlayer registers the view as the ExoPlayer's Player.Listener and AnalyticsListener.
 * The track, video-size and first-frame callbacks then build a VideoResolution and write sizes,
 * variant URLs and the first segment into the shared ShortVideoActivity.resolutionConfig(). Every
 * changeUi* state hook ends in setAllControlsVisiblity, which maps the base class's seven
 * visibility arguments onto this layout. In preparing states the spinner is shown only when
 * isSegmentCached finds the HLS segment at the playback position missing from ExoCacheManager.
 * init must run before anything reads controlView, and changeUIToPreparingPlaying needs mediaExo
 * set first.
 */
package com.milafen.shortvidieo.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.SubtitleView

import cn.jzvd.JZMediaInterface
import cn.jzvd.JZTextureView
import cn.jzvd.JZUtils
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.milafen.common.help.EasouHelp
import com.milafen.common.model.Episode
import com.milafen.shortvidieo.R
import com.milafen.shortvidieo.ShortVideoActivity
import com.milafen.shortvidieo.VideoSettingDialog
import com.milafen.shortvidieo.exo.TrackSelectionDialog
import androidx.fragment.app.FragmentActivity
import com.milafen.shortvidieo.exo.ExoCacheManager
import com.milafen.shortvidieo.exo.ExoUtils
import com.milafen.shortvidieo.exo.JZMediaExo

import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean

import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.common.text.CueGroup
import androidx.media3.datasource.DataSourceInputStream
import androidx.media3.datasource.DataSpec
import unnamed.DateFormatter
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistParserFactory
import unnamed.EventBus
import unnamed.Analytics
import androidx.media3.exoplayer.hls.HlsManifest
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import unnamed.LocalEpisodeStore
import androidx.media3.common.Player
import unnamed.PlayerTrackSource
import unnamed.ResolutionMode
import androidx.media3.common.Tracks
import unnamed.UiEvent
import unnamed.UrlUtils
import unnamed.VideoResolution
import androidx.media3.common.VideoSize

open class JzvdStdTikTok : JzvdStd, PlayerTrackSource, Player.Listener, AnalyticsListener {

    /**
     * Receives every buffer percentage given to setBufferProgress, after the base class has
     * handled it; registered through the setOnSeekBarChangeListener overload that takes this type.
     */
    fun interface BufferProgressListener {
        fun onBufferProgress(progress: Int)
    }

    private var bottomTimeContainer: ViewGroup? = null

    /**
     * Filled from the layout in init; onCues passes it the player's cues, and it stays null when
     * the layout has no view with that id.
     */
    private var subtitleView: SubtitleView? = null

    /**
     * Set by setJZMediaPlayer; its internalPlayer supplies the tracks, manifest, position and
     * video size read throughout this class.
     */
    private var mediaExo: JZMediaExo? = null

    /**
     * Its visibility is the toggle state that toggleControls, changeUiToPlayingShow and
     * showControlsIfHidden test. It is assigned in init, so any read before init throws.
     */
    lateinit var controlView: ConstraintLayout

    /**
     * Rebuilt on every onTracksChanged and refreshed in AUTO mode when the video size changes or
     * the first frame renders.
     */
    private var currentResolution: VideoResolution? = null

    private var tracksListener: ((VideoResolution) -> Unit)? = null

    /**
     * Always given the same visibility as loadingProgressBar in setAllControlsVisiblity.
     */
    var loadingProgressBar2: ProgressBar? = null

    /**
     * Shown exactly when the loading spinner is not visible; its touch listener forwards nearby
     * touches to progressBar.
     */
    var seekbarLayout: RelativeLayout? = null

    /**
     * External listener that gets each seek bar callback after the base class has handled it.
     */
    private var seekBarChangeListener: SeekBar.OnSeekBarChangeListener? = null

    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; while true, onProgress does not
     * write progress into the seek bar.
     */
    private var trackingTouch: Boolean = false

    private var bufferProgressListener: BufferProgressListener? = null

    /**
     * Starts true, and getAndSet in onVideoSizeChanged lets the one-time surface height pinning
     * run once per view instance.
     */
    private val firstVideoSize: AtomicBoolean = AtomicBoolean(true)

    /**
     * init registers the hosting context when it implements this, and onCompletion calls it after
     * the base class has finished.
     */
    fun interface CompletionListener {
        fun onComplete()
    }

    private var completionListener: CompletionListener? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Seek bar that accepts touches only while the activity's current player is playing or paused;
     * in any other state onTouchEvent returns false and the drag is ignored.
     */
    class SeekBarCustom : SeekBar {
        constructor(context: Context?) : super(context)

        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

        constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

        override fun onTouchEvent(event: MotionEvent?): Boolean {
            // The context must be a ShortVideoActivity; any other context makes this cast throw on
            // the first touch.
            val jzvd = (this.context as ShortVideoActivity).getCurrentJzvd()
            return if (jzvd != null && (jzvd.state == Jzvd.STATE_PLAYING || jzvd.state == Jzvd.STATE_PAUSE)) {
                super.onTouchEvent(event)
            } else {
                false
            }
        }
    }

    fun isPlayingOrPaused(): Boolean {
        return state == STATE_PLAYING || state == STATE_PAUSE
    }

    fun saveProgress() {
        // The state is checked after goOnPlayOnPause has run. The position is stored under the
        // current URL only when playing or paused, and in every other state nothing is saved.
        goOnPlayOnPause()
        if (state == STATE_PLAYING || state == STATE_PAUSE) {
            JZUtils.saveProgress(context, jzDataSource?.getCurrentUrl(), getCurrentPositionWhenPlaying())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_tik_video
    }

    /**
     * clarity drives controlView and bottomControlLayout drives mRetryLayout. backButton and
     * retryLayout are not read. The top and bottom containers always end INVISIBLE and
     * bottomProgressBar GONE, whatever is passed.
     */
    override fun setAllControlsVisiblity(
        clarity: Int,
        backButton: Int,
        startButton: Int,
        loadingProgress: Int,
        posterImageView: Int,
        retryLayout: Int,
        bottomControlLayout: Int
    ) {
        topContainer.visibility = View.INVISIBLE
        bottomContainer.visibility = View.INVISIBLE
        this.startButton.visibility = startButton
        loadingProgressBar.visibility = loadingProgress
        loadingProgressBar2?.visibility = loadingProgress
        // Reads the spinner after it was set, so the seek bar is hidden exactly when
        // loadingProgress is VISIBLE and shown for INVISIBLE or GONE.
        if (loadingProgressBar.visibility == View.VISIBLE) {
            seekbarLayout?.visibility = View.INVISIBLE
        } else {
            seekbarLayout?.visibility = View.VISIBLE
        }

        this.posterImageView.visibility = posterImageView
        bottomProgressBar.visibility = View.GONE
        mRetryLayout.visibility = bottomControlLayout
        // The false event is posted only on the INVISIBLE to VISIBLE transition, not from GONE,
        // the state init leaves; hideAllControls posts the matching true event.
        if (controlView.visibility == View.INVISIBLE && clarity == View.VISIBLE) {
            EventBus.post(UiEvent.FullScreenEvent(false))
        }
        // Must run before controlView's visibility changes, because it rewrites the label only
        // while the layer is going from not visible to visible.
        updateResolutionText(clarity)
        controlView.visibility = clarity
    }

    /**
     * Label comes from the shared resolution config. AUTO shows the resolution_auto string, and
     * CUSTOM shows the selected height with a P suffix, so 720 becomes "720P". Any other mode
     * leaves the text unchanged.
     */
    private fun updateResolutionText(clarity: Int) {
        val resolutionTextView = controlView.findViewById<TextView>(R.id.tv_resolution)
        if (resolutionTextView != null && controlView.visibility != View.VISIBLE && clarity == View.VISIBLE) {
            if (ShortVideoActivity.resolutionConfig().mode() == ResolutionMode.AUTO) {
                resolutionTextView.text = context.resources.getString(R.string.resolution_auto)
            } else if (ShortVideoActivity.resolutionConfig().mode() == ResolutionMode.CUSTOM) {
                val height = ShortVideoActivity.resolutionConfig().selectedHeight()
                resolutionTextView.text = "${height}P"
            }
        }
    }

    override fun init(context: Context) {
        super.init(context)

        // Marks the Wi-Fi tip as already shown on the shared Jzvd flag; together with the empty
        // showWifiDialog, no prompt appears.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true
        val surfaceContainer: FrameLayout? = findViewById(R.id.surface_container)
        // Posted so rootView has its measured height. On screens where isNormalScreenRatio is
        // false, the surface is capped at 87 percent of root height, for example 2400 px gives
        // 2088 px, and the poster gets height 0 and is bound to the surface's bottom. Otherwise
        // the surface bottom is bound to the parent, since 0 is PARENT_ID, and the poster wraps
        // its content.
        surfaceContainer?.post {
            val layoutParams = surfaceContainer.layoutParams as ConstraintLayout.LayoutParams
            if (!EasouHelp.isNormalScreenRatio()) {
                layoutParams.matchConstraintMaxHeight = (surfaceContainer.rootView.height * 0.87).toInt()
                posterImageView.layoutParams.let {
                    it as ConstraintLayout.LayoutParams
                    it.height = 0
                    it.bottomToBottom = surfaceContainer.id
                }
            } else {
                layoutParams.bottomToBottom = 0
                posterImageView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                posterImageView.layoutParams.let {
                    it as ConstraintLayout.LayoutParams
                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.bottomToBottom = 0
                }
            }
            // Reassigning layoutParams makes the view request a new layout with the changed
            // constraints.
            surfaceContainer.layoutParams = layoutParams
        }
        if (!EasouHelp.isNormalScreenRatio()) {
            val controlBtView: LinearLayout? = findViewById(R.id.cl_control_bt)
            // The control bar is capped at 13 percent of the visible frame's bottom edge (top plus
            // height), for example 80 plus 2320 gives 2400, then 312 px, matching the 87 percent
            // left to the surface.
            controlBtView?.post {
                val rect = Rect()
                rootView.getWindowVisibleDisplayFrame(rect)
                val screenHeight: Int = rect.top + rect.height()
                val controlBtLayoutParams =
                    controlBtView.layoutParams as ConstraintLayout.LayoutParams
                controlBtLayoutParams.matchConstraintMaxHeight = (screenHeight * 0.13).toInt()
                controlBtView.layoutParams = controlBtLayoutParams
            }
        }
        controlView = findViewById(R.id.cl_control)
        bottomTimeContainer = findViewById(R.id.layout_bottom_time)
        // Caption edge type 1 is the outline style, drawn in black; background and window colours
        // are transparent.
        subtitleView = findViewById<SubtitleView?>(R.id.subtitleView)?.apply {
            // white text with a black outline
            setStyle(CaptionStyleCompat(Color.WHITE, Color.TRANSPARENT, Color.TRANSPARENT, 1, Color.BLACK, null))
            setUserDefaultTextSize()
        }
        // controlView starts GONE, not INVISIBLE, so the INVISIBLE checks in changeUiToPlayingShow
        // and showControlsIfHidden do not open the layer until it has first been shown or hidden.
        bottomContainer.visibility = View.GONE
        topContainer.visibility = View.GONE
        bottomProgressBar.visibility = View.GONE
        controlView.visibility = View.GONE
        posterImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        seekbarLayout = findViewById<RelativeLayout>(R.id.seekbar_layout)?.apply {
            // touches near the seek bar are moved onto its vertical centre and passed to it
            setOnTouchListener { v, event ->
                val rect = Rect()
                // Accepts touches within 500 px above or below the seek bar's hit rect. For a rect
                // from 1000 to 1040, y from 500 to 1540 is accepted and rewritten to 1020. x is
                // made relative to rect.left and clamped to 0..width, so x 30 with left 40 becomes
                // 0. Touches outside the band return false.
                progressBar.getHitRect(rect)
                if (event.y >= rect.top - 500 && event.y <= rect.bottom + 500) {
                    val x: Float
                    val y: Float = (rect.top + rect.height() / 2).toFloat()
                    x = if (event.x - rect.left < 0) 0f else
                        if (event.x - rect.left > rect.width()) rect.width().toFloat() else
                            event.x - rect.left
                    val me = MotionEvent.obtain(
                        event.downTime,
                        event.eventTime,
                        event.action,
                        x,
                        y,
                        event.metaState
                    )
                    progressBar.onTouchEvent(me)
                } else {
                    false
                }
            }
        }
        // While setCanClick(false) is in effect, this listener returns true and consumes every
        // touch before the seek bar handles it.
        progressBar.setOnTouchListener { _, _ -> !clickable }
        if(context is CompletionListener) {
            completionListener = context
        }
        loadingProgressBar2 = findViewById(R.id.loading2)
        // QA tools: the track picker of the playing video.
        getSelectTracksButton().visibility = if (VideoSettingDialog.isErrorCacheEnabled()) View.VISIBLE else View.GONE
        getSelectTracksButton().setOnClickListener {
            val player = getCurrentPlayer()
            if (player != null && TrackSelectionDialog.hasSupportedTracks(player)) {
                TrackSelectionDialog.newInstance(player) {}.show((context as FragmentActivity).supportFragmentManager, null)
            }
        }
    }

    /**
     * Read by progressBar's touch listener and changed only through setCanClick.
     */
    private var clickable = true

    override fun getDebugTextView(): TextView = findViewById(R.id.debug_text_view)

    override fun getSelectTracksButton(): View = findViewById(R.id.select_tracks_button)

    /**
     * Base behaviour runs first; toggleControls then acts only in normal, preparing-playing or
     * error states.
     */
    override fun onClickUiToggle() {
        super.onClickUiToggle()
        toggleControls()
    }

    /**
     * The seek bar is written only while mTouchingProgressBar is set and no drag is in progress.
     * Both time labels are rewritten on every call, even during a drag.
     */
    override fun onProgress(progress: Int, position: Long, duration: Long) {
        super.onProgress(progress, position, duration)
        if (mTouchingProgressBar && !trackingTouch) {
            progressBar?.progress = progress
        }
        currentTimeTextView.text = DateFormatter.format(JZUtils.stringForTime(position))
        totalTimeTextView.text = DateFormatter.format(JZUtils.stringForTime(duration))
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        seekBarChangeListener?.onProgressChanged(seekBar, progress, fromUser)
    }

    /**
     * During a drag the 10dp progress drawable is used; onStopTrackingTouch puts back the 4dp one.
     * Both set the same thumb.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        super.onStartTrackingTouch(seekBar)
        trackingTouch = true
        seekBarChangeListener?.onStartTrackingTouch(seekBar)
        seekBar.setProgressDrawableTiled(resources.getDrawable(R.drawable.jz_bottom_seek_progress_10dp))//设置seekbar的progressDrawable
        seekBar.thumb = resources.getDrawable(R.drawable.jz_bottom_seek_poster)//设置seekbar拖动游标样子（可以用selector）
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        super.onStopTrackingTouch(seekBar)
        trackingTouch = false
        seekBarChangeListener?.onStopTrackingTouch(seekBar)
        seekBar.setProgressDrawableTiled(resources.getDrawable(R.drawable.jz_bottom_seek_progress_4dp))//设置seekbar的progressDrawable
        seekBar.thumb = resources.getDrawable(R.drawable.jz_bottom_seek_poster)//设置seekbar拖动游标样子（可以用selector）
    }

    /**
     * A tap on the poster toggles the control layer instead of running the base class's poster
     * handling.
     */
    override fun clickPoster() {
        toggleControls()
    }

    companion object {
        /**
         * Shared by every instance. It starts true and changeUiToPlayingClear sets it false;
         * changeUiToNormal shows the control layer only while it is true.
         */
        private var autoPlay = true

        /**
         * After the library resume, a player still in the preparing-playing state is started again
         * with startVideo.
         */
        fun resumeVideo() {
            Jzvd.goOnPlayOnResume()
            val jzvd = Jzvd.CURRENT_JZVD
            if (jzvd != null && jzvd.state == Jzvd.STATE_PREPARING_PLAYING) {
                jzvd.startVideo()
            }
        }

        /** Puts the current player back to its start (used after an episode is bought while paused). */
        fun resetCurrent() {
            Jzvd.CURRENT_JZVD?.reset()
        }

        fun isAutoPlay(): Boolean {
            return autoPlay
        }

        fun setAutoPlay(value: Boolean) {
            autoPlay = value
        }
    }

    /**
     * Cancels any pending timer first so only one is active. A cancelled java.util.Timer cannot
     * schedule again, so a new Timer and task are made each time; the task fires after 4000 ms.
     */
    override fun startDismissControlViewTimer() {
        cancelDismissControlViewTimer()
        DISMISS_CONTROL_VIEW_TIMER = Timer()
        mDismissControlViewTimerTask = DismissControlViewTimerTask()
        DISMISS_CONTROL_VIEW_TIMER.schedule(mDismissControlViewTimerTask, 4 * 1000.toLong())
    }

    override fun cancelDismissControlViewTimer() {
        DISMISS_CONTROL_VIEW_TIMER?.cancel()
        mDismissControlViewTimerTask?.cancel()
    }

    /**
     * Playing shows the pause icon, pause shows play, completion shows replay, and error hides the
     * button. Other states keep the button's visibility and set the play icon.
     */
    override fun updateStartImage() {
        when(state) {
            STATE_PLAYING -> {
                startButton.visibility = View.VISIBLE
                startButton.setImageResource(R.mipmap.tiktok_pause_tiktok)
                replayTextView.visibility = View.GONE
            }

            STATE_PAUSE -> {
                startButton.visibility = View.VISIBLE
                startButton.setImageResource(R.mipmap.tiktok_play_tiktok)
            }

            STATE_AUTO_COMPLETE -> {
                startButton.visibility = View.VISIBLE
                startButton.setImageResource(R.mipmap.tiktok_replay_tiktok)
            }

            STATE_ERROR -> {
                startButton.visibility = View.INVISIBLE
                replayTextView.visibility = View.GONE
            }

            else -> {
                startButton.setImageResource(R.mipmap.tiktok_play_tiktok)
                replayTextView.visibility = View.GONE
            }
        }
    }

    /**
     * Makes the start button square by writing size into both dimensions of its existing layout
     * params.
     */
    override fun changeStartButtonSize(size: Int) {
        val lp = startButton.layoutParams
        lp.height = size
        lp.width = size
    }

    /**
     * Keeps the control layer as it is. The spinner shows only when the current segment is not
     * cached, and the poster hides once the player position is past 0.
     */
    override fun changeUIToPreparingPlaying() {
        when(screen) {
            SCREEN_NORMAL, SCREEN_FULLSCREEN -> {
                setAllControlsVisiblity(
                    controlView.visibility,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    if (isSegmentCached()) View.INVISIBLE else View.VISIBLE,
                    if (mediaExo?.currentPosition!! > 0) View.INVISIBLE else View.VISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
                updateStartImage()
            }
        }
    }

    /**
     * Everything is hidden except the control layer, which keeps its visibility. The 4 s dismiss
     * timer starts and the shared autoPlay flag is cleared.
     */
    override fun changeUiToPlayingClear() {
        when(screen) {
            SCREEN_NORMAL, SCREEN_FULLSCREEN -> setAllControlsVisiblity(controlView.visibility, View.INVISIBLE, View.INVISIBLE,
                View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
        }
        startDismissControlViewTimer()
        setAutoPlay(false)
    }

    /**
     * A tap while playing opens the layer with the start button if it is INVISIBLE, and otherwise
     * hides it through dissmissControlView.
     */
    override fun changeUiToPlayingShow() {
        if (controlView.visibility == View.INVISIBLE) {
            when(screen) {
                SCREEN_NORMAL, SCREEN_FULLSCREEN -> {
                    setAllControlsVisiblity(View.VISIBLE, View.INVISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
                    updateStartImage()
                }
            }
        } else {
            dissmissControlView()
        }
    }

    override fun changeUiToPauseShow() {
        when (screen) {
            SCREEN_NORMAL, SCREEN_FULLSCREEN -> {
                setAllControlsVisiblity(View.VISIBLE, View.INVISIBLE, View.VISIBLE,
                    View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
                updateStartImage()
            }
        }
    }

    /**
     * The final VISIBLE argument shows mRetryLayout, since setAllControlsVisiblity maps
     * bottomControlLayout onto it.
     */
    override fun changeUiToError() {
        when(screen) {
            SCREEN_NORMAL, SCREEN_FULLSCREEN -> {
                setAllControlsVisiblity(View.VISIBLE, View.INVISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE)
                updateStartImage()
            }
        }
    }

    override fun changeUiToComplete() {
        when(screen) {
            SCREEN_NORMAL, SCREEN_FULLSCREEN -> {
                setAllControlsVisiblity(View.VISIBLE, View.INVISIBLE, View.VISIBLE,
                    View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
                updateStartImage()
            }
        }
    }

    /**
     * Poster visible, layer unchanged, and the spinner shown unless the segment at the position is
     * cached.
     */
    override fun changeUiToPreparing() {
        when(screen) {
            SCREEN_NORMAL, SCREEN_FULLSCREEN -> {
                setAllControlsVisiblity(controlView.visibility, View.INVISIBLE, View.INVISIBLE,
                    if (isSegmentCached()) View.INVISIBLE else View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE)
                updateStartImage()
            }
        }
    }

    /**
     * The third argument (start button) is hidden when the segment is cached or the episode is
     * stored locally; the loading spinner is always hidden. The containers are then set GONE,
     * overriding the INVISIBLE set by setAllControlsVisiblity.
     */
    override fun changeUiToNormal() {
        when(screen) {
            SCREEN_NORMAL, SCREEN_FULLSCREEN -> {
                setAllControlsVisiblity(if (autoPlay) View.VISIBLE else View.INVISIBLE, View.INVISIBLE,
                    if (isSegmentCached() || hasLocalEpisode()) View.INVISIBLE else View.VISIBLE, View.INVISIBLE,
                    View.VISIBLE, View.INVISIBLE, View.INVISIBLE)
                updateStartImage()
            }
        }
        bottomContainer.visibility = View.GONE
        topContainer.visibility = View.GONE
    }

    /**
     * Works only while EasouHelp.isFlagEnabled(). It takes segments from the live HLS manifest
     * with the player position, or else uses the saved progress and parses the playlist from the
     * cache when fully cached. For a multivariant playlist it follows the first variant if that is
     * cached too. The cache key of the matching segment decides the result. Returns false when no
     * segment list is found.
     */
    private fun isSegmentCached(): Boolean {
        if (EasouHelp.isFlagEnabled()) {
            try {
                if (jzDataSource?.objects != null) {
                    val episode = jzDataSource.objects[0] as Episode
                    val playDuration: Long
                    val segment = mediaExo?.internalPlayer?.currentManifest

                    var tsList: List<HlsMediaPlaylist.Segment>? = if (segment is HlsManifest) {
                        segment.mediaPlaylist?.segments
                    } else null
                    if (tsList != null) {
                        // Positions are milliseconds and segment times microseconds, hence the
                        // multiplication by 1000 below.
                        playDuration = mediaExo!!.currentPosition
                    } else {
                        playDuration = JZUtils.getSavedProgress(context, jzDataSource.currentUrl)
                        if (ExoCacheManager.isFullyCached(episode.url)) {
                            val cacheDataSource = CacheDataSource.Factory()
                                .setCache(ExoCacheManager.getOrCreateCache(context)!!)
                                .setUpstreamDataSourceFactory(ExoUtils.createHttpDataSourceFactory(context))
                                .createDataSource()

                            val uri = Uri.parse(episode.url)
                            val playlist = DefaultHlsPlaylistParserFactory().createPlaylistParser()
                                .parse(uri, DataSourceInputStream(cacheDataSource, DataSpec(uri)))
                            if (playlist is HlsMediaPlaylist) {
                                tsList = playlist.segments
                            } else if (playlist is HlsMultivariantPlaylist && playlist.mediaPlaylistUrls.isNotEmpty()) {
                                val url = playlist.mediaPlaylistUrls[0].toString()
                                val mediaUri = Uri.parse(url)
                                if (ExoCacheManager.isFullyCached(url)) {
                                    val mediaPlaylist = DefaultHlsPlaylistParserFactory().createPlaylistParser()
                                        .parse(mediaUri, DataSourceInputStream(cacheDataSource, DataSpec(mediaUri)))
                                    if (mediaPlaylist is HlsMediaPlaylist) {
                                        tsList = mediaPlaylist.segments
                                    }
                                }
                            }
                        }
                    }
                    if (tsList != null) {
                        // segment holding the playback position, the first one if none does
                        val index: Int = tsList.indexOfFirst {
                            // Position 7500 ms gives 7,500,000 us; with 5 s segments that falls in
                            // the second range, index 1. Both ends are inclusive, so exactly
                            // 5,000,000 matches the first segment. indexOfFirst returns -1 when
                            // nothing matches.
                            playDuration * 1000 in (it.relativeStartTimeUs..(it.durationUs + it.relativeStartTimeUs))
                        }.coerceAtLeast(0)

                        val parts = tsList[index].url.split("/")
                        return if (tsList.isNotEmpty() && parts.size >= 5) {
                            ExoCacheManager.isTsCached("${parts[2]}/${parts[3]}/${parts[4]}")
                        } else {
                            val source: Episode = jzDataSource!!.objects[0] as Episode
                            ExoCacheManager.isTsCached("${source.gid}/${source.id}/ts/${tsList[index].url}")
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure is reported with the exception message and current URL, and the
                // method then returns false.
                val params = HashMap<String, String?>()
                params["cause_message"] =  e.message.toString()
                params["currentUrl"] =  jzDataSource?.currentUrl?.toString()
                Analytics.track(EasouHelp.getApp(), "video_method_error_segments_cache", "0", params)
            }
        }
        return false
    }

    /**
     * Returns true when the data source has no objects; otherwise it asks LocalEpisodeStore about
     * the first Episode.
     */
    private fun hasLocalEpisode(): Boolean {
        var isLocal = true
        if (jzDataSource?.objects != null && (jzDataSource?.objects?.size ?: 0) != 0) {
            val episode = jzDataSource.objects[0] as Episode
            isLocal = LocalEpisodeStore.contains(episode)
        }
        return isLocal
    }

    /**
     * Needs an Episode at objects[0] and an HLS manifest, since the manifest is cast to
     * HlsManifest. A track in AUTO mode takes the config when the shared config is CUSTOM. Either
     * mode calls tracksListener, and then the variant URLs and the normalized first segment URL
     * are written into the config.
     */
    override fun onTracksChanged(tracks: Tracks) {
        super<Player.Listener>.onTracksChanged(tracks)
        val player = mediaExo?.internalPlayer
        if (player != null && jzDataSource?.objects != null) {
            val source = jzDataSource.objects[0] as Episode
            currentResolution = VideoResolution(
                player,
                tracks,
                source.url
            )
            val playerConfig = ShortVideoActivity.resolutionConfig()
            currentResolution?.let { resolution ->
                when (resolution.mode()) {
                    ResolutionMode.AUTO -> {
                        if (playerConfig.mode() == ResolutionMode.CUSTOM) {
                            resolution.applyConfig(playerConfig)
                        }
                        tracksListener?.invoke(resolution)
                    }
                    ResolutionMode.CUSTOM -> {
                        tracksListener?.invoke(resolution)
                    }
                }
                playerConfig.updateVariantUrls((((player).currentManifest) as HlsManifest).multivariantPlaylist.variants.map { variant ->
                    variant.url.toString()
                })
                (((player).currentManifest) as HlsManifest).mediaPlaylist.segments.getOrNull(0)?.let {
                    playerConfig.updateFirstSegment(UrlUtils.normalize(it.url))
                }
            }
        }
    }

    open fun getCurrentPlayer(): ExoPlayer? {
        return mediaExo?.internalPlayer
    }

    open fun getCurrentTracks(): Tracks {
        // Throws a NullPointerException when no player is attached, because of the non-null
        // assertion.
        return mediaExo?.internalPlayer?.currentTracks!!
    }

    open fun getCurrentVideoResolution(): VideoResolution? {
        return currentResolution
    }

    /**
     * In AUTO mode the rendered size is stored in the config and the resolution refreshed. The
     * activity's pending resolution toast is shown in every mode.
     */
    override fun onRenderedFirstFrame() {
        super<Player.Listener>.onRenderedFirstFrame()
        if (ShortVideoActivity.resolutionConfig().mode() == ResolutionMode.AUTO) {
            mediaExo?.internalPlayer?.videoSize?.let {
                ShortVideoActivity.resolutionConfig().updateWidth(it.width)
                ShortVideoActivity.resolutionConfig().updateHeight(it.height)
                currentResolution?.refresh()
            }
        }
        (context as ShortVideoActivity).resolutionDialog?.showPendingToast()
    }

    /**
     * Replaces any earlier texture view with one built on the application context. It gets the
     * episode's width and height before frames arrive, and mediaInterface becomes its surface
     * listener so the player receives the surface.
     */
    override fun addTextureView() {
        Log.i(TAG, "addTextureView [" + this.hashCode() + "] ")
        if (textureView != null) {
            textureViewContainer.removeView(textureView)
        }
        textureView = JZTextureView(context.applicationContext)
        if (jzDataSource?.objects != null && (jzDataSource?.objects?.size ?: 0) != 0) {
            val source = (jzDataSource.objects)[0] as Episode
            textureView.setVideoSize(source.width, source.height)
        }
        textureView.surfaceTextureListener = mediaInterface
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER
        )
        textureViewContainer.addView(textureView, layoutParams)
    }

    /**
     * Does nothing after completion, on error or in the normal state. Posting moves the hiding
     * onto the view's UI thread, whichever thread calls this.
     */
    override fun dissmissControlView() {
        if (state != Jzvd.STATE_AUTO_COMPLETE && state != Jzvd.STATE_ERROR && !(state == Jzvd.STATE_NORMAL)) {
            post(hideAllControls())
        }
    }

    /**
     * Acts only in the normal, preparing-playing and error states. The spinner and poster keep
     * their current visibility because their own values are passed back, and the start button
     * stays INVISIBLE in both branches.
     */
    fun toggleControls() {
        if (state != STATE_NORMAL && state != STATE_PREPARING_PLAYING && state != STATE_ERROR) {
            return
        }
        if (controlView.visibility == View.VISIBLE) {
            setAllControlsVisiblity(
                View.INVISIBLE,
                View.INVISIBLE,
                View.INVISIBLE,
                loadingProgressBar.visibility,
                posterImageView.visibility,
                View.INVISIBLE,
                View.INVISIBLE
            )
        } else {
            setAllControlsVisiblity(
                View.VISIBLE,
                View.VISIBLE,
                View.INVISIBLE,
                loadingProgressBar.visibility,
                posterImageView.visibility,
                View.INVISIBLE,
                View.INVISIBLE
            )
        }
    }

    /**
     * Opens the layer only from INVISIBLE, not from GONE, and only on normal or fullscreen
     * screens.
     */
    fun showControlsIfHidden() {
        if (controlView.visibility == View.INVISIBLE) {
            if (screen == SCREEN_NORMAL || screen == SCREEN_FULLSCREEN) {
                setAllControlsVisiblity(
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
            }
        }
    }

    /**
     * Registers this view as both listener types on the internal player; a null media interface or
     * player fails the non-null assertion.
     */
    open fun setJZMediaPlayer(jzmi: JZMediaExo?) {
        mediaExo = jzmi
        jzmi?.internalPlayer!!.addListener(this)
        mediaExo?.internalPlayer!!.addAnalyticsListener(this)
    }

    open fun setJZMediaPlayer(jzmi: JZMediaInterface?) {
        // Any media interface that is not a JZMediaExo fails this cast with a ClassCastException.
        setJZMediaPlayer(jzmi as JZMediaExo?)
    }

    override fun onCompletion() {
        super.onCompletion()
        completionListener?.onComplete()
    }

    open fun setOnTracksChangeListener(listener: (VideoResolution) -> Unit) {
        tracksListener = listener
    }

    override fun setBufferProgress(bufferProgress: Int) {
        super.setBufferProgress(bufferProgress)
        bufferProgressListener?.onBufferProgress(bufferProgress)
    }

    override fun onCues(cueGroup: CueGroup) {
        subtitleView?.setCues(cueGroup.cues)
    }

    fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener?) {
        seekBarChangeListener = listener
    }

    fun setOnSeekBarChangeListener(listener: BufferProgressListener?) {
        bufferProgressListener = listener
    }

    /**
     * Also drives progressBar's touch listener: false disables the bar and makes the listener
     * consume every touch.
     */
    fun setCanClick(isClickable: Boolean) {
        clickable = isClickable
        progressBar.isClickable = clickable
        progressBar.isEnabled = clickable
        progressBar.isFocusable = clickable
    }

    /**
     * On the first size change only, on screens where isNormalScreenRatio is false, the surface
     * container's height is pinned to its current measured height. Then, in AUTO mode, the new
     * size goes into the config, the resolution refreshes and the dialog updates its selected
     * height.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        if (firstVideoSize.getAndSet(false)) {
            val surfaceContainer: FrameLayout? = findViewById(R.id.surface_container)
            surfaceContainer?.post {
                val layoutParams = surfaceContainer.layoutParams as ConstraintLayout.LayoutParams
                if (!EasouHelp.isNormalScreenRatio()) {
                    layoutParams.height = surfaceContainer.height
                    surfaceContainer.layoutParams = layoutParams
                }
            }
        }
        super<Player.Listener>.onVideoSizeChanged(videoSize)

        if (ShortVideoActivity.resolutionConfig().mode() == ResolutionMode.AUTO) {
            ShortVideoActivity.resolutionConfig().updateWidth(videoSize.width)
            ShortVideoActivity.resolutionConfig().updateHeight(videoSize.height)
            currentResolution?.refresh()
            (context as ShortVideoActivity).resolutionDialog?.updateSelectedHeight()
        }
    }

    // the Wi-Fi prompt is never shown for this player
    override fun showWifiDialog() {}

    /**
     * Hides the layers and dismisses the clarity popup; bottomProgressBar goes GONE unless the
     * screen is tiny. Posting FullScreenEvent(true) pairs with the false event from
     * setAllControlsVisiblity.
     */
    private fun hideAllControls(): Runnable? {
        return Runnable {
            bottomContainer.visibility = View.INVISIBLE
            topContainer.visibility = View.INVISIBLE
            startButton.visibility = View.INVISIBLE
            controlView.visibility = View.INVISIBLE
            clarityPopWindow?.dismiss()
            if (Jzvd.SCREEN_TINY != screen) {
                bottomProgressBar.visibility = View.GONE
            }
            EventBus.post(UiEvent.FullScreenEvent(true))
        }
    }
}

/*
 * Adapts a media3 ExoPlayer to Jzvd's playback interface. It forwards the view's play, pause,
 * seek, volume and speed calls to the player, and turns player callbacks into the MediaPlayer info
 * codes Jzvd reacts to. Preparation starts when the view's texture first becomes available.
 * prepare drops any previous player, builds a new one with the app's renderers and load control,
 * and loads the current URL. The saved surface texture links the texture callbacks to prepare, and
 * release clears it. While a player exists, a main-thread ticker reports its buffered percentage
 * every 300 ms.
 */
package com.milafen.shortvidieo.exo

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.Surface
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import cn.jzvd.JZMediaInterface
import cn.jzvd.Jzvd
import com.milafen.shortvidieo.ShortVideoActivity
import com.milafen.shortvidieo.VideoSettingDialog
import com.milafen.shortvidieo.view.JzvdStdTikTok
import com.milafen.shortvidieo.view.JzvdStdTikTokEasy

/**
 * Jzvd's playback engine on media3: one ExoPlayer per started video, built from the app's
 * [MediaSourceFactory] (cache, HTTP stack, HLS), reporting its states back to the Jzvd view.
 */
class JZMediaExo(jzvd: Jzvd) : JZMediaInterface(jzvd), Player.Listener {
    var internalPlayer: ExoPlayer? = null
        private set
    private var prepared = false
    private var frameShown = false
    /**
     * Reposts itself every 300 ms on handler. It stops on its own once internalPlayer is null, and
     * release also removes it.
     */
    private val bufferTicker = object : Runnable {
        override fun run() {
            val player = internalPlayer ?: return
            this@JZMediaExo.jzvd.setBufferProgress(player.bufferedPercentage)
            handler.postDelayed(this, 300)
        }
    }

    override fun prepare() {
        // Releasing first drops the previous player, its listener and its pending ticker before a
        // new player replaces them.
        release()
        handler = Handler(Looper.getMainLooper())
        val context = jzvd.context.applicationContext
        val player = ExoPlayer.Builder(context, MediaSourceFactory.utils.createRenderersFactory(context))
            .setLoadControl(MediaSourceFactory.utils.createLoadControl())
            .build()
        internalPlayer = player
        // Both flags start false for each new player, so onPrepared fires once per player.
        prepared = false
        frameShown = false
        player.addListener(this)
        when (val view = jzvd) {
            is JzvdStdTikTok -> view.setJZMediaPlayer(this)
            is JzvdStdTikTokEasy -> view.setJZMediaPlayer(this)
        }
        val url = jzvd.jzDataSource.currentUrl.toString()
        player.setMediaSource(MediaSourceFactory(context).createMediaSource2(url, null))
        // With REPEAT_MODE_ONE the player restarts the item instead of reaching STATE_ENDED, so
        // onCompletion is not reported while looping.
        player.repeatMode = if (jzvd.jzDataSource.looping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        SAVED_SURFACE?.let { player.setVideoSurface(Surface(it)) }
        player.setPlaybackSpeed(ShortVideoActivity.getSpeed())
        player.playWhenReady = true
        player.prepare()
        handler.post(bufferTicker)
    }

    override fun start() {
        internalPlayer?.play()
    }

    override fun pause() {
        internalPlayer?.pause()
    }

    override fun isPlaying(): Boolean = internalPlayer?.isPlaying ?: false

    override fun seekTo(time: Long) {
        internalPlayer?.seekTo(time)
    }

    override fun release() {
        val player = internalPlayer ?: return
        handler?.removeCallbacks(bufferTicker)
        player.removeListener(this)
        player.release()
        internalPlayer = null
        SAVED_SURFACE = null
    }

    override fun getCurrentPosition(): Long = internalPlayer?.currentPosition ?: 0L

    /**
     * Before the duration is known the player reports a non-positive value, and that maps to 0.
     */
    override fun getDuration(): Long = internalPlayer?.duration?.takeIf { it > 0 } ?: 0L

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        // The player has one volume, so the two channels are averaged: 1.0 and 0.0 give 0.5.
        internalPlayer?.volume = (leftVolume + rightVolume) / 2
    }

    override fun setSpeed(speed: Float) {
        internalPlayer?.setPlaybackSpeed(speed)
    }

    override fun setSurface(surface: Surface?) {
        internalPlayer?.setVideoSurface(surface)
    }

    // Player.Listener: states go to the Jzvd view the way Jzvd's own engines report them.
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Only the first READY of a player means prepared. A later READY follows a rebuffer and
        // ends the buffering that STATE_BUFFERING started.
        when (playbackState) {
            Player.STATE_BUFFERING -> jzvd.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0)
            Player.STATE_READY -> {
                if (!prepared) {
                    prepared = true
                    jzvd.onPrepared()
                    // ExoPlayer shows the first frame while it buffers: the view takes it once prepared.
                    if (frameShown) onRenderedFirstFrame()
                } else {
                    jzvd.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0)
                }
            }
            Player.STATE_ENDED -> jzvd.onCompletion()
        }
    }

    // As MediaPlayer's first video frame: Jzvd moves to playing on it.
    override fun onRenderedFirstFrame() {
        // Recorded even before preparation, so the READY branch can replay a frame that arrived
        // early.
        frameShown = true
        if (prepared) jzvd.onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0)
    }

    override fun onPlayerError(error: PlaybackException) {
        // The QA tools keep each playback error for their error page.
        if (VideoSettingDialog.isErrorCacheEnabled()) {
            // The entry pairs the current URL with the error's code name, separated by a space.
            VideoSettingDialog.Companion().recordError("${jzvd.jzDataSource.currentUrl} ${error.errorCodeName}")
        }
        jzvd.onError(error.errorCode, 0)
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        jzvd.onVideoSizeChanged(videoSize.width, videoSize.height)
    }

    // TextureView.SurfaceTextureListener: the first surface starts preparation, as in Jzvd.
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // The first texture is kept and starts playback. Later callbacks put the kept texture back
        // on the view, so the player's existing surface keeps drawing into it.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface
            prepare()
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE)
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit

    /**
     * Returning false keeps TextureView from releasing the texture, which stays held as the saved
     * surface.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = false

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
}

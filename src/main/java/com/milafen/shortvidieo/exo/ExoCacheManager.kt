/*
 * Manages one shared Media3 media cache on disk, a download manager that fills it, and the
 * bookkeeping that tracks episodes and downloads. init builds the database provider, the cache and
 * the download manager in that order and is safe to call repeatedly, so callers such as
 * startDownload and addEpisode call it first. Other methods read the cache keys to check whether a
 * stream or segment is complete, or to delete spans for one episode or for everything. release
 * stops tracked episodes, frees the manager and cache, and clears every field so that a later init
 * builds everything again.
 */
package com.milafen.shortvidieo.exo

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import com.milafen.common.help.EasouHelp
import com.milafen.common.model.Episode
import com.milafen.shortvidieo.VideoSettingDialog
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.datasource.DataSpec
import androidx.media3.database.DatabaseProvider
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadIndex
import androidx.media3.datasource.cache.SimpleCache
import unnamed.KeyDecryptingDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.Cache
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import androidx.media3.database.StandaloneDatabaseProvider

@SuppressLint("StaticFieldLeak")
@UnstableApi
object ExoCacheManager {
    /**
     * Null until getOrCreateCache succeeds, and it stays null while another SimpleCache holds the
     * folder lock.
     */
    private var cache: Cache? = null
    /**
     * Despite its name, this holds the DatabaseProvider that both the cache index and the download
     * index share.
     */
    private var dataSourceFactory: DatabaseProvider? = null
    private var downloadIndex: DownloadIndex? = null
    private var downloadManager: DownloadManager? = null
    /**
     * Despite its name, this holds the data source factory handed to the DownloadManager;
     * startDownload also passes resolutions into it.
     */
    private var databaseProvider: KeyDecryptingDataSource.Factory? = null
    private var cacheDirectory: String? = null
    /**
     * Keyed by buildEpisodeKey, so re-adding an episode with the same gid and sort replaces the
     * earlier entry.
     */
    var episodes: HashMap<String, Episode>? = null
        private set
    /**
     * 2147483648 bytes is 2^31, or 2 GiB, which is the LRU eviction limit before any multiplier is
     * applied.
     */
    private var maxCacheBytes: Long = 2147483648L
    private var completionObserver: Observer<Boolean>? = null
    /**
     * Mirrors the download index by request id; loadDownloads and DownloadListener keep it
     * current.
     */
    private var downloadMap: HashMap<String, Download>? = null
    /**
     * Lazy, so the six download threads are only created when the first DownloadManager is built.
     */
    private val downloadExecutor by lazy { Executors.newFixedThreadPool(6) }

    @Synchronized
    fun init() {
        // The maps are created before the early return, so a call after release restores them even
        // though nothing else has run.
        if (downloadMap == null) {
            downloadMap = HashMap()
        }
        if (episodes == null) {
            episodes = HashMap()
        }

        if (downloadManager != null) {
            return
        }

        val context = EasouHelp.getApp()

        // This must run before the manager is built, because keyDecryptFactory below reads this
        // field.
        databaseProvider =
            MediaSourceFactory.utils.createDefaultDataSourceFactory(context)

        val httpDataSourceFactory = DownloadManager.DEFAULT_REQUIREMENTS
        val databaseProvider = getDatabaseProvider(context)!!
        // If another instance holds the cache folder lock, this returns null and the !! throws,
        // which leaves downloadManager unset.
        val downloadCache = getOrCreateCache(context)!!
        val keyDecryptFactory = this.databaseProvider!!
        val downloaderConstructorHelper =
            DownloadManager(
                context, databaseProvider,
                downloadCache,
                keyDecryptFactory,
                downloadExecutor
            )

        downloadManager = downloaderConstructorHelper

        downloadIndex = downloaderConstructorHelper.downloadIndex

        // The listener is added before loadDownloads so that updates arriving later still reach
        // downloadMap.
        downloadManager?.addListener(DownloadListener())

        loadDownloads()
    }

    /**
     * Returns the shared [DatabaseProvider].
     */
    fun getDatabaseProvider(context: Context?): DatabaseProvider? {
        if (dataSourceFactory == null) {
            dataSourceFactory =
                StandaloneDatabaseProvider(context!!)
        }
        return dataSourceFactory
    }

    /**
     * 获取缓存文件的目录
     */
    fun getCacheDirectory(context: Context): String? {
        // The path is built once and then reused; release clears it, so the next call builds it
        // again from the context passed in.
        if (TextUtils.isEmpty(cacheDirectory)) {
            cacheDirectory = "${context.filesDir.absolutePath}${File.separator}exo"
        }
        return cacheDirectory
    }

    @Synchronized
    fun getOrCreateCache(context: Context): Cache? {
        if (cache == null) {
            val cacheDirectory = File(getCacheDirectory(context))
            // SimpleCache allows only one instance per folder, so a locked folder makes this
            // return the existing or null cache instead of building a second one.
            val cacheLocked =
                SimpleCache.isCacheFolderLocked(cacheDirectory)
            //<editor-fold desc="扩大缓存容量大小">
            var cacheBytes = maxCacheBytes
            if (VideoSettingDialog.isLargeCacheEnabled()) {
                // With large cache on, the limit becomes 2 GiB × 30 = 60 GiB; the value is a Long,
                // so the product does not overflow.
                cacheBytes *= 30
            }
            //</editor-fold>
            if (!cacheLocked) {
                cache =
                    @kotlin.OptIn(UnstableApi::class)
                    SimpleCache(
                        cacheDirectory,
                        LeastRecentlyUsedCacheEvictor(cacheBytes),
                        getDatabaseProvider(context)!!
                    )
            }
        }
        return cache
    }

    @Synchronized
    fun startDownload(url: String, resolutions: Array<String>?) {
        init()
        if (resolutions != null) {
            // Resolutions are set on the shared factory, so they apply to every download that runs
            // afterwards, not just this one.
            databaseProvider?.setResolutions(resolutions)
        }

        val uri = Uri.parse(url)
        // The URL serves as the request id, which lets removeEpisode and release find the download
        // again through episode.url.
        val m3U8Request = DownloadRequest.Builder(url, uri).build()

        val m3U8DownloadService = downloadManager
        if (m3U8DownloadService != null) {
            // A stop reason of 0 queues the download without stopping it, and resumeDownloads
            // lifts any pause set on the whole manager.
            m3U8DownloadService.addDownload(m3U8Request, 0)
            m3U8DownloadService.resumeDownloads()
        }
    }

    fun addEpisode(episode: Episode?) {
        if (episode == null) {
            return
        }
        init()
        val key = buildEpisodeKey(episode.gid, episode.sort)
        episodes?.put(key, episode)
    }

    /**
     * 读取已保存的下载记录
     */
    fun loadDownloads() {
        try {
            // use closes the cursor even when reading fails partway through.
            downloadIndex?.getDownloads()?.use { cursor ->
                while (cursor.moveToNext()) {
                    val download: Download = cursor.getDownload()
                    downloadMap?.put(download.request.id, download)
                }
            }
        } catch (e: IOException) {
        }
    }

    @Synchronized
    fun reset() {
    }

    /**
     * Despite its name, this clears every cached span of every key on the IO dispatcher and then
     * calls the observer with true on the main thread; the catch only covers launching, not the
     * work inside the coroutine.
     */
    fun observeCompletion(observer: Observer<Boolean>) {
        try {
            GlobalScope.launch(Dispatchers.IO) {
                //删除所有下载的ts
                val context = EasouHelp.getApp()
                val cache = getOrCreateCache(context)
                if (cache != null) {
                    val cacheKeys = cache.keys
                    if (cacheKeys != null) {
                        for (key in cacheKeys) {
                            removeSpans(cache, key)
                        }
                    }
                }

                //删除完成回调
                withContext(Dispatchers.Main) {
                    observer.onChanged(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun removeSpans(cache: Cache, url: String) {
        // Each key is run through the default key factory, which keeps a key that is a plain URL
        // the same, so its spans are found.
        val cacheKey = buildCacheKey2(url)
        val spans = cache.getCachedSpans(cacheKey)
        for (span in spans) {
            try {
                // Failing spans are skipped, so the other spans are still removed.
                cache.removeSpan(span)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 删除ts缓存
     */
    fun removeEpisodeSegments(objects: Array<Any?>) {
        try {
            // Only the first element is used; it must be an Episode, and otherwise the cast throws
            // into the catch below.
            val episode = objects[0] as Episode
            val context = EasouHelp.getApp()
            val cache = getOrCreateCache(context)
            // For gid 12, id 5 and sort 3, keys that contain "12/5" or "12&sort=3" are matched.
            val videoId = "${episode.gid}/${episode.id}"
            val aidSort = "${episode.gid}&sort=${episode.sort}"
            val str = episode.imgUrl
            // Keeps the part from the first "/ts" up to the last slash, e.g. "/v/ts/ab/cover.jpg"
            // gives "/ts/ab". If "/ts" is absent, only the id and sort patterns are matched.
            val tsIndex = str.indexOf("/ts", 0)
            val middle = if (tsIndex >= 0) str.substring(tsIndex, str.lastIndexOf("/")) else null

            //逐个删除匹配的缓存
            if (cache != null) {
                val keys = cache.keys
                if (keys != null) {
                    for (key in keys) {
                        if (key.contains(videoId) || key.contains(aidSort)
                            || (middle != null && key.contains(middle))
                        ) {
                            removeSpans(cache, key)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeEpisode(episode: Episode?) {
        if (episode == null) {
            return
        }
        // The stop reason is the gid as an Int; a gid of 0 equals the "no stop reason" value, so
        // it would not stop the download.
        downloadManager?.setStopReason(episode.url, episode.gid.toInt())
    }

    @Synchronized
    fun release() {
        // Stop reasons are set while the manager still exists, before it is released below.
        if (episodes != null) {
            for (entry in episodes!!.entries) {
                val episode: Episode = entry.value
                downloadManager?.setStopReason(episode.url, episode.gid.toInt())
            }
        }
        // Cleared so that getDatabaseProvider builds a fresh StandaloneDatabaseProvider after release.
        dataSourceFactory = null

        // Releasing the manager comes before releasing the cache it writes to.
        downloadManager?.release()
        downloadManager = null

        completionObserver = null
        if (episodes != null) {
            episodes!!.clear()
            episodes = null
        }
        if (downloadMap != null) {
            downloadMap!!.clear()
            downloadMap = null
        }
        cacheDirectory = null

        try {
            // The cache is released before this call returns, so the folder is unlocked for the next init.
            cache?.release()
            cache = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With no custom key in the DataSpec, the default factory returns the URI string, so the key
     * matches the URL the request used.
     */
    fun buildCacheKey2(url: String?): String {
        val dataSpec = DataSpec(Uri.parse(url))
        return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec)
    }

    fun buildEpisodeKey(gId: Any?, sort: Any?): String {
        // For example, gid 12 and sort 3 give "gid=12&sort=3".
        return "gid=$gId&sort=$sort"
    }

    /**
     * 判断单个ts缓存是否完整
     */
    @Synchronized
    fun isTsCached(tsName: String): Boolean {
        try {
            val context = EasouHelp.getApp()
            val cache = getOrCreateCache(context)
            if (cache != null) {
                val keys = cache.keys
                if (keys != null) {
                    for (key in keys) {
                        // The first key that contains the name decides the result, even if later
                        // keys also match.
                        if (key.contains(tsName)) {
                            return isFullyCached(key)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * - 判断视频是否完全缓存
     * @param url .m3u8视频源地址
     */
    @Synchronized
    fun isFullyCached(url: String?): Boolean {
        if (url != null) {
            val context = EasouHelp.getApp()
            val cache = getOrCreateCache(context)
            val cacheKey = buildCacheKey2(url)
            // An empty key is treated as not cached instead of being looked up.
            if (TextUtils.isEmpty(cacheKey)) {
                return false
            }
            val cachedSpans = cache!!.getCachedSpans(cacheKey)
            if (cachedSpans.size == 0) {
                return false
            }

            // "exo_len" is the content length the cache stored, or -1 when none is known; in that
            // case any non-empty set of spans counts as complete.
            val contentLength = cache.getContentMetadata(cacheKey).get("exo_len", -1L)

            // 获取所有缓存块的总长度
            val cachedSize = cachedSpans.stream()
                .mapToLong { span -> cache.getCachedBytes(cacheKey, span.position, span.length) }
                .sum()

            // 判断缓存块总长度是否不小于文件总长度
            return cachedSize >= contentLength
        }
        return false
    }

    /**
     * 格式化获取本地的exo文件夹大小
     */
    fun getCacheSizeText(cacheZero: String): String {
        val context = EasouHelp.getApp()
        val folderSize = FileUtils.getLength(getCacheDirectory(context))
        // The caller's placeholder text is returned for an empty or missing folder, so "0" is
        // never formatted.
        if (folderSize <= 0) return cacheZero
        // Other sizes are formatted with two decimal places in the largest unit that fits.
        return ConvertUtils.byte2FitMemorySize(folderSize, 2)
    }

    /**
     * Keeps downloadMap in step with the manager, keyed by request id, which is the URL for
     * requests made by startDownload.
     */
    private class DownloadListener : DownloadManager.Listener {
        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: Exception?
        ) {
            super.onDownloadChanged(downloadManager, download, finalException)
            if (downloadMap != null) {
                downloadMap!![download.request.id] = download
            }
        }

        override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
            super.onDownloadRemoved(downloadManager, download)
            if (downloadMap != null) {
                downloadMap!!.remove(download.request.id)
            }
            // When the last tracked download is removed, a pending completionObserver gets true
            // once and is then cleared, so it cannot fire twice.
            if (downloadMap != null && downloadMap!!.size == 0) {
                val observer = completionObserver
                if (observer != null) {
                    observer.onChanged(true)
                    completionObserver = null
                }
            }
        }
    }
}

/*
 * Builds the Media3 pieces a player needs for a video URL: a MediaSource chosen by URI scheme and
 * inferred content type, plus a load control, a renderers factory and an HTTP data source factory.
 * createMediaSource2 reads android.resource and assets URIs locally. It sends every other URI down
 * a DASH, SmoothStreaming, HLS or progressive path, chosen by the type that inferMediaType
 * returns. The streaming paths read through createUpstreamDataSourceFactory, which puts the cache
 * from ExoCacheManager, when there is one, in front of the OkHttp-based factory from the nested
 * MediaSourceUtils. MediaSourceUtils keeps no fields, so one static instance serves every caller.
 */
package com.milafen.shortvidieo.exo;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.dash.DefaultDashChunkSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.smoothstreaming.DefaultSsChunkSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;

import com.milafen.common.help.EasouHelp;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import androidx.media3.datasource.AssetDataSource;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.datasource.cache.CacheDataSource;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KeyDecryptingDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;
import okhttp3.OkHttpClient;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.exoplayer.RenderersFactory;
import kotlin.text.StringsKt;
import unnamed.UrlUtils;
import androidx.media3.common.util.Util;

public final class MediaSourceFactory {

    /**
     * Shared helper instance that the instance methods below use to build HTTP factories and to
     * infer media types.
     */
    public static final MediaSourceUtils utils = new MediaSourceUtils(null);
    /**
     * Application context rather than the caller's context, so a factory kept past an Activity's
     * life holds no reference to that Activity.
     */
    public final Context appContext;

    /**
     * Overload that create() calls with a null marker; it only delegates to the one-argument
     * constructor.
     */
    public MediaSourceFactory(Context context, DefaultConstructorMarker constructorMarker) {
        this(context);
    }

    public MediaSourceFactory(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Returns a cache-backed factory when ExoCacheManager supplies a cache, else a
     * DefaultDataSource factory over HTTP. Each call builds a new OkHttpClient through
     * createHttpDataSourceFactory.
     */
    public final DataSource.Factory createUpstreamDataSourceFactory(Context ctx) {
        Cache cache = ExoCacheManager.INSTANCE.getOrCreateCache(ctx);
        if (cache != null) {
            // Network reads go through the cache. FLAG_IGNORE_CACHE_ON_ERROR makes a read go
            // straight upstream for the rest of a request once the cache throws, so a cache
            // failure does not fail playback.
            CacheDataSource.Factory cacheDsf =
                    new CacheDataSource.Factory()
                            .setCache(cache)
                            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                            .setUpstreamDataSourceFactory(utils.createHttpDataSourceFactory(ctx));
            return cacheDsf;
        } else {
            // Without a cache, DefaultDataSource still serves file, asset and content URIs itself
            // and sends only remote URIs to the HTTP factory.
            return new DefaultDataSource.Factory(ctx, utils.createHttpDataSourceFactory(ctx));
        }
    }

    public final void release() {
    }

    /**
     * Picks the MediaSource for videoUrl. The URI scheme decides first, and the inferred content
     * type is only used for schemes other than android.resource and assets. manifest, when not
     * empty, overrides the URL when the type is inferred.
     */
    public final MediaSource createMediaSource2(String videoUrl, String manifest) {
        MediaItem mediaItem;
        BaseMediaSource mediaSource;
        int ct;

        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Uri uri = Uri.parse(videoUrl);
        mediaItem = MediaItem.fromUri(uri);
        Intrinsics.checkNotNullExpressionValue(mediaItem, "fromUri(...)");

        // The type is computed for every URI, but it is read only in the switch below.
        ct = utils.inferMediaType(videoUrl, manifest);
        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            DataSpec dataSpec = new DataSpec(uri);
            RawResourceDataSource assetDataSource = new RawResourceDataSource(appContext);

            // The raw resource is opened once and then closed. A failure to open is only printed,
            // and the media source is still built.
            try {
                assetDataSource.open(dataSpec);
            } catch (RawResourceDataSource.RawResourceDataSourceException e) {
                e.printStackTrace();
            } finally {
                try {
                    assetDataSource.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The factory lambda returns this same RawResourceDataSource instance each time the
            // progressive source asks for a data source.
            mediaSource = new ProgressiveMediaSource.Factory(() -> assetDataSource).createMediaSource(mediaItem);
            Intrinsics.checkNotNullExpressionValue(mediaSource, "createMediaSource(...)");
        } else if (Intrinsics.areEqual(uri.getScheme(), "assets")) {
            DataSpec dataSpec = new DataSpec(uri);
            AssetDataSource assetDataSource = new AssetDataSource(appContext);

            try {
                assetDataSource.open(dataSpec);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    assetDataSource.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mediaSource = new ProgressiveMediaSource.Factory(() -> assetDataSource).createMediaSource(mediaItem);
            Intrinsics.checkNotNullExpressionValue(mediaSource, "createMediaSource(...)");
        } else {
            // Cases follow the Media3 content type constants: 0 DASH, 1 SmoothStreaming, 2 HLS.
            // Any other value, including 14 from an rtmp: URL, goes to the progressive default.
            switch (ct) {
                case 0:
                    // Media chunks load through the cache-backed factory, while the manifest loads
                    // through a DefaultDataSource over HTTP that is not cached.
                    mediaSource = new DashMediaSource.Factory(
                            new DefaultDashChunkSource.Factory(createUpstreamDataSourceFactory(appContext))
                            , new DefaultDataSource.Factory(appContext, utils.createHttpDataSourceFactory(appContext))).createMediaSource(mediaItem);
                    Intrinsics.checkNotNullExpressionValue(mediaSource, "createMediaSource(...)");
                    break;
                case 1:
                    // Same split as DASH: chunks go through the cache, and the manifest goes
                    // straight over HTTP.
                    mediaSource = new SsMediaSource.Factory(
                            new DefaultSsChunkSource.Factory(createUpstreamDataSourceFactory(appContext)),
                            new DefaultDataSource.Factory(appContext, utils.createHttpDataSourceFactory(appContext))).createMediaSource(mediaItem);
                    Intrinsics.checkNotNullExpressionValue(mediaSource, "createMediaSource(...)");
                    break;
                case 2:
                    // HLS wraps the cache-backed factory in KeyDecryptingDataSource.Factory.
                    // Chunkless preparation lets the source prepare from playlist information
                    // without first loading media segments.
                    mediaSource = new HlsMediaSource.Factory(
                            new KeyDecryptingDataSource.Factory(appContext, createUpstreamDataSourceFactory(appContext),false,true)
                    )
                            .setAllowChunklessPreparation(true)
                            .createMediaSource(mediaItem);
                    Intrinsics.checkNotNull(mediaSource);
                    break;
                // Progressive files are read through the cache-backed factory, and
                // DefaultExtractorsFactory picks a container extractor from the stream content.
                default:
                    mediaSource = new ProgressiveMediaSource.Factory(createUpstreamDataSourceFactory(appContext), new DefaultExtractorsFactory()).createMediaSource(mediaItem);
                    Intrinsics.checkNotNullExpressionValue(mediaSource, "createMediaSource(...)");
                    break;
            }
        }
        return mediaSource;
    }

    public static final class MediaSourceUtils {
        public MediaSourceUtils() {
        }

        public MediaSourceUtils(DefaultConstructorMarker constructor_marker) {
            this();
        }

        /**
         * Passes hostname checks to the platform's default HTTPS hostname verifier; OkHttp uses it
         * through the lambda in createHttpDataSourceFactory.
         */
        private static final boolean verifyHost(String str, SSLSession sSLSession) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
        }

        /**
         * Builds a DefaultLoadControl with 64 KiB allocation segments that are trimmed when the
         * player resets.
         */
        public final LoadControl createLoadControl() {
            // The buffer keeps loading until at least 360000 ms (6 minutes) is held and stops at
            // 600000 ms (10 minutes); playback may start once 1000 ms is buffered. A target of -1
            // lets DefaultLoadControl work out the byte budget from the selected tracks. Because
            // time is not prioritised over size, loading stops when that byte budget is reached,
            // even if less than 6 minutes is buffered.
            DefaultLoadControl.Builder loadBuilder =
                    new DefaultLoadControl.Builder()
                            .setAllocator(
                                    new DefaultAllocator(
                                            true,
                                            65536))
                            .setBufferDurationsMs(
                                    /* minBufferMs= */ 360000,
                                    /* maxBufferMs= */ 600000,
                                    /* bufferForPlaybackMs= */
                                    1000,
                                    DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS)
                            .setPrioritizeTimeOverSizeThresholds(false)
                            .setTargetBufferBytes(-1);

            DefaultLoadControl loadControl = loadBuilder.build();
            Intrinsics.checkNotNullExpressionValue(loadControl, "build(...)");
            return loadControl;
        }

        /**
         * Maps EasouHelp's type code to an extension renderer mode: "0" is off, "1" is on, "2" is
         * prefer. Any other code keeps the prefer mode set at the start.
         */
        public final RenderersFactory createRenderersFactory(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "context");
            int extensionRendererMode = DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER;
            String apiVersion = EasouHelp.INSTANCE.getTypeCode();
            // Switching on hashCode and then confirming with equals matches each string exactly.
            // For example, "1".hashCode() is 49, and equals("1") then selects
            // EXTENSION_RENDERER_MODE_ON.
            switch (apiVersion.hashCode()) {
                case 48:
                    if (apiVersion.equals("0")) {
                        extensionRendererMode = DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
                        break;
                    }
                    break;
                case 49:
                    if (apiVersion.equals("1")) {
                        extensionRendererMode = DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON;
                        break;
                    }
                    break;
                case 50:
                    if (apiVersion.equals("2")) {
                        extensionRendererMode = DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER;
                        break;
                    }
                    break;
            }

            // Decoder fallback, which lets the player try another decoder when one fails to
            // initialise, is turned on or off by EasouHelp.isOptionEnabled().
            DefaultRenderersFactory renderersFactory =
                    new DefaultRenderersFactory(ctx.getApplicationContext())
                            .setExtensionRendererMode(extensionRendererMode)
                            .setEnableDecoderFallback(EasouHelp.INSTANCE.isOptionEnabled());
            Intrinsics.checkNotNullExpressionValue(renderersFactory, "setEnableDecoderFallback(...)");
            return renderersFactory;

        }

        /**
         * Returns a new mutable map on each call, so changes a caller makes to it do not reach
         * other factories.
         */
        public final Map<String, String> createDefaultHeaders() {
            Map<String, String> headers = new HashMap<>();
            headers.put("Accept-Encoding", "gzip,esenc");
            headers.put("User-Agent", EasouHelp.INSTANCE.getUserAgent());
            return headers;
        }

        /**
         * Builds the network layer: an OkHttp client with 8-second connect and read timeouts and
         * the default headers on every request, wrapped in KeyDecryptingDataSource.Factory.
         */
        public final DataSource.Factory createHttpDataSourceFactory(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "context");

            // 8 * 1000 = 8000 ms, used for both the connect timeout and the read timeout.
            long deafaultTimeOut = 8 * 1000;
            OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                    .connectTimeout(deafaultTimeOut, TimeUnit.MILLISECONDS)
                    .readTimeout(deafaultTimeOut, TimeUnit.MILLISECONDS);


            okBuilder.hostnameVerifier((str, sSLSession) -> verifyHost(str, sSLSession));
            OkHttpDataSource.Factory httpFactory = new OkHttpDataSource.Factory(okBuilder.build());
            Map<String, String> headers = createDefaultHeaders();
            httpFactory.setDefaultRequestProperties(headers);

            // Callers receive the KeyDecryptingDataSource wrapper rather than the bare OkHttp
            // factory, both when it is used directly and when it is the upstream of a cache.
            return new KeyDecryptingDataSource.Factory(
                    ctx,
                    httpFactory,
                    true,
                    false
            );
        }

        /**
         * Wraps the result of createHttpDataSourceFactory, which is already a
         * KeyDecryptingDataSource.Factory, in a second KeyDecryptingDataSource.Factory using the
         * five-argument constructor.
         */
        public final KeyDecryptingDataSource.Factory createDefaultDataSourceFactory(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "context");
            return new KeyDecryptingDataSource.Factory(
                    ctx,
                    createHttpDataSourceFactory(ctx),
                    true,
                    false,
                    true
            );
        }

        /**
         * With an empty or null manifest, the type comes from the URI path. Otherwise manifest is
         * read as a file extension; for example, "m3u8" gives 2 (HLS) whatever the URL looks like.
         */
        public final int inferContentType(Uri uri, String manifest) {
            int ct;
            if (TextUtils.isEmpty(manifest)) {
                Intrinsics.checkNotNull(uri);
                ct = Util.inferContentType(uri);
            } else {
                Intrinsics.checkNotNull(manifest);
                ct = Util.inferContentTypeForExtension(manifest);
            }
            return ct;
        }

        /**
         * Normalises the URL with UrlUtils before testing it. The rtmp: prefix check is
         * case-sensitive, and a match returns 14, which the switch in createMediaSource2 sends to
         * its progressive default.
         */
        public final int inferMediaType(String fileName, String manifest) {
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            String normalizedUrl = UrlUtils.normalize(fileName);
            if (StringsKt.startsWith(normalizedUrl, "rtmp:", false)) {
                return 14;
            } else {
                return inferContentType(Uri.parse(normalizedUrl), manifest);
            }
        }

        /**
         * Entry point for building a factory; it passes the context through the marker overload.
         */
        public final MediaSourceFactory create(Context paramContext) {

            Intrinsics.checkNotNullParameter(paramContext, "context");
            return new MediaSourceFactory(paramContext, null);
        }
    }
}

/*
 * Wraps an upstream media3 DataSource to handle media key requests and to decide which segments
 * load. open() can refuse a request by returning 0 without opening upstream: for key URLs of
 * locked or uncached episodes, for .ts segments outside the allowed resolutions, or while
 * error-cache loading is active. Otherwise it stores the possibly signed spec in currentSpec and
 * opens upstream. read() checks currentSpec: for key URLs with decryptOnRead set, it drains the
 * whole response, parses it as a VideoKey and writes the decoded key bytes into the caller's
 * buffer. Every other read passes straight through. Factory carries the flags and the resolution
 * list into each new instance.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import okhttp3.HttpUrl;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.Episode;
import com.milafen.common.model.VideoKey;
import com.milafen.shortvidieo.VideoSettingDialog;
import com.milafen.shortvidieo.exo.ExoCacheManager;
import com.veltazo.reader.util.EncryptionClient;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import kotlin.text.StringsKt;

public final class KeyDecryptingDataSource implements DataSource {
    /**
     * Shared checker used by open, read and signRequest to recognise key URLs.
     */
    public static final UrlChecker urlChecker = new UrlChecker(null);
    /**
     * Spec last passed to upstream.open, possibly rewritten by signRequest. read checks its URI to
     * decide whether to decode a key, and it stays null until an open gets past all the gates.
     */
    public DataSpec currentSpec;
    public final DataSource upstream;
    /**
     * Substrings a .ts URL must contain when filterSegments is set; an empty array turns that
     * check off.
     */
    public String[] resolutions = new String[0];
    /**
     * When true, key URLs are rewritten and signed by signRequest before opening.
     */
    public final boolean signRequests;
    /**
     * When true, read decodes key responses instead of passing the raw bytes through.
     */
    public final boolean decryptOnRead;
    /**
     * Turns on the episode lock check, the resolution filter and the error-cache gate in open.
     */
    public final boolean filterSegments;
    public final Context appContext;

    /**
     * The resolution array is stored as given, not copied, so later changes the caller makes to it
     * affect this source. upstream must be non-null or Assertions.checkNotNull throws.
     */
    public KeyDecryptingDataSource(Context context, DataSource upstream, boolean signRequests, boolean decryptOnRead, boolean filterSegments, String[] downResolution) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(downResolution, "downResolution");
        this.appContext = context.getApplicationContext();
        this.upstream = (DataSource) Assertions.checkNotNull(upstream);
        this.signRequests = signRequests;
        this.decryptOnRead = decryptOnRead;
        this.filterSegments = filterSegments;
        this.resolutions = downResolution;
    }

    /**
     * Returns 0 without opening upstream whenever a gate below rejects the request; currentSpec
     * then keeps its previous value. Otherwise it returns what upstream.open reports for the
     * signed spec.
     */
    @Override
    public long open(DataSpec dataSpec) throws IOException {
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        Assertions.checkNotNull(this.upstream);
        String url = dataSpec.uri.toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        // Key URLs carry gid and sort query parameters that identify the episode, and the key is
        // fetched only if that episode is cached and not locked. A missing parameter reaches
        // buildEpisodeKey as null.
        if (urlChecker.isKeyUrl(url) && this.filterSegments) {
            Uri uri = Uri.parse(url).buildUpon().build();
            String queryParameter = uri.getQueryParameter("gid");
            String queryParameter2 = uri.getQueryParameter("sort");
            ExoCacheManager exoCacheManager = ExoCacheManager.INSTANCE;
            HashMap Episodes = exoCacheManager.getEpisodes();
            // Without a cached episode map the episode cannot be checked, so the request is
            // refused.
            if (Episodes == null) {
                return 0L;
            }
            Episode episode = (Episode) Episodes.get(exoCacheManager.buildEpisodeKey(queryParameter, queryParameter2));
            if (episode == null || EpisodeLockHelper.INSTANCE.isLocked(episode)) {
                return 0L;
            }
        }
        if (this.filterSegments) {
            // The resolution check runs only for .ts URLs and only when at least one resolution is
            // set.
            if ((this.resolutions.length == 0 ? 1 : 0) == 0 && StringsKt.contains(url, ".ts", false)) {
                String[] list = this.resolutions;
                int length = list.length;
                int i = 0;
                boolean matched = false;
                // Once matched is true the remaining entries are not tested, so the loop only asks
                // whether any resolution appears. Example: resolutions {"720"} lets
                // .../720/seg5.ts through but rejects .../480/seg5.ts.
                while (i < length) {
                    String resolution = list[i];
                    boolean next = matched;
                    if (!matched) {
                        next = StringsKt.contains(url, resolution, false);
                    }
                    i++;
                    matched = next;
                }
                if (!matched) {
                    return 0L;
                }
            }
        }
        VideoSettingDialog.Companion companion = VideoSettingDialog.Companion;
        // While error-cache mode is enabled and loading, each .ts request is refused unless its
        // URL contains 000000.ts or 000001.ts.
        if (companion.isErrorCacheEnabled() && companion.isLoading() && this.filterSegments && StringsKt.contains(url, ".ts", false) && !StringsKt.contains(url, "000000.ts", false) && !StringsKt.contains(url, "000001.ts", false)) {
            return 0L;
        }
        // Signing happens after all gates, so rejected requests are never rewritten. currentSpec
        // must be set before upstream.open because read depends on it.
        this.currentSpec = signRequest(dataSpec);
        DataSource source = this.upstream;
        Intrinsics.checkNotNull(source);
        DataSpec spec = this.currentSpec;
        Intrinsics.checkNotNull(spec);
        return source.open(spec);
    }

    /**
     * A key response is drained from upstream in one call and replaced by the decoded key. The
     * next call finds upstream exhausted, gets total 0 and returns -1 to end the stream.
     */
    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        Assertions.checkNotNull(this.upstream);
        UrlChecker checker = urlChecker;
        DataSpec spec = this.currentSpec;
        // String.valueOf turns a null spec URI into the text "null", which is not a key URL, so
        // reads before any open pass through.
        if (checker.isKeyUrl(String.valueOf(spec != null ? spec.uri : null)) && this.decryptOnRead) {
            // Read the whole key response before decoding it.
            byte[] data = Util.EMPTY_BYTE_ARRAY;
            Intrinsics.checkNotNullExpressionValue(data, "EMPTY_BYTE_ARRAY");
            int index = 0;
            int bytesRead = 0;
            int total = 0;
            // Loops until upstream returns -1. ensureCapacity keeps room for 16384 bytes at offset
            // total before each read.
            while (bytesRead != -1) {
                data = ensureCapacity(data, total);
                DataSource reader = this.upstream;
                Intrinsics.checkNotNull(reader);
                bytesRead = reader.read(data, total, 16384);
                if (bytesRead != -1) {
                    total += bytesRead;
                }
            }
            // An empty response, including a repeat call after the key was already returned, ends
            // the stream.
            if (total == 0) {
                return -1;
            }
            byte[] received = Arrays.copyOf(data, total);
            Intrinsics.checkNotNullExpressionValue(received, "copyOf(...)");
            byte[] copy = Arrays.copyOf(received, total);
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
            // ByteCipher.encrypt turns the received bytes into text that is checked for the JSON
            // reply; received is kept for the fallback below.
            byte[] encrypted = ByteCipher.encrypt(copy);
            Intrinsics.checkNotNullExpressionValue(encrypted, "encrypt(...)");
            Charset charset = kotlin.text.Charsets.UTF_8;
            CharSequence text = new String(encrypted, charset);
            // Trim leading and trailing whitespace and control characters.
            int end = text.length() - 1;
            int start = 0;
            int startDone = 0;
            // Works like Kotlin trim() and drops chars with code 32 or below from both ends.
            // Example: "  {a}\n" gives start 2 and end 4, so subSequence(2, 5) is "{a}".
            while (start <= end) {
                int blank;
                if (Intrinsics.compare(text.charAt(startDone == 0 ? start : end), 32) <= 0) {
                    blank = 1;
                } else {
                    blank = 0;
                }
                if (startDone == 0) {
                    if (blank == 0) {
                        startDone = 1;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (blank == 0) {
                    break;
                }
                end--;
            }
            CharSequence body = text.subSequence(start, end + 1).toString();
            // If the transformed text lacks "success", the reply is taken as plain JSON and the
            // unmodified received bytes are trimmed and used instead.
            if (!StringsKt.contains(body, "success", false)) {
                byte[] raw = Arrays.copyOf(received, total);
                Intrinsics.checkNotNullExpressionValue(raw, "copyOf(...)");
                Charset rawCharset = kotlin.text.Charsets.UTF_8;
                CharSequence rawText = new String(raw, rawCharset);
                int rawEnd = rawText.length() - 1;
                int rawStart = 0;
                int rawStartDone = 0;
                while (rawStart <= rawEnd) {
                    int blank;
                    if (Intrinsics.compare(rawText.charAt(rawStartDone == 0 ? rawStart : rawEnd), 32) <= 0) {
                        blank = 1;
                    } else {
                        blank = 0;
                    }
                    if (rawStartDone == 0) {
                        if (blank == 0) {
                            rawStartDone = 1;
                            continue;
                        }
                        rawStart++;
                        continue;
                    }
                    if (blank == 0) {
                        break;
                    }
                    rawEnd--;
                }
                body = rawText.subSequence(rawStart, rawEnd + 1).toString();
            }
            // body is already trimmed here, so this third pass normally changes nothing before
            // parsing into VideoKey.
            JsonUtils json = JsonUtils.INSTANCE;
            int bodyEnd = body.length() - 1;
            int bodyStart = 0;
            int bodyStartDone = 0;
            while (bodyStart <= bodyEnd) {
                int blank;
                if (Intrinsics.compare(body.charAt(bodyStartDone == 0 ? bodyStart : bodyEnd), 32) <= 0) {
                    blank = 1;
                } else {
                    blank = 0;
                }
                if (bodyStartDone == 0) {
                    if (blank == 0) {
                        bodyStartDone = 1;
                        continue;
                    }
                    bodyStart++;
                    continue;
                }
                if (blank == 0) {
                    break;
                }
                bodyEnd--;
            }
            // When fromJson yields null, key handling is skipped and control falls through to the
            // upstream read below.
            VideoKey videoKey = (VideoKey) json.fromJson(body.subSequence(bodyStart, bodyEnd + 1).toString(), VideoKey.class);
            if (videoKey != null) {
                // Only an explicit TRUE counts as success; null or FALSE leads to the event post
                // below.
                if (Intrinsics.areEqual(videoKey.getSuccess(), Boolean.TRUE)) {
                    try {
                        // The key string is unwrapped in three steps: KeyCipher.decrypt, then
                        // decryptByDes, then Base64 decoding with flag 2 (NO_WRAP).
                        byte[] decode = Base64.decode(EncryptionClient.decryptByDes(KeyCipher.decrypt(videoKey.getKey())), 2);
                        int size = decode.length;
                        // The whole key must fit in this one read. Example: a 16-byte key with
                        // length 8 throws "key length 16 exceeds read length 8". A negative offset
                        // or length, or too little room after offset, also throws.
                        if (offset < 0 || length < 0 || size > length || offset > buffer.length - size) {
                            throw new IOException("key length " + size + " exceeds read length " + length);
                        }
                        for (; index < size; index++) {
                            buffer[offset + index] = decode[index];
                        }
                        // Returning the key length makes the decoded key the entire response body
                        // the caller sees.
                        return decode.length;
                    } catch (IOException e) {
                        // IOExceptions, including the size check above, are rethrown unchanged;
                        // any other decoding failure is wrapped as "decryptByDes fail".
                        throw e;
                    } catch (Exception e) {
                        throw new IOException("decryptByDes fail", e);
                    }
                }
                // An unsuccessful key reply is posted as a MediaKeyEvent with delay 0. Control
                // then falls through to upstream.read, whose body the loop above already drained.
                EventBus.INSTANCE.post(new UiEvent.MediaKeyEvent(videoKey), 0L);
            }
        }
        DataSource reader = this.upstream;
        Intrinsics.checkNotNull(reader);
        return reader.read(buffer, offset, length);
    }

    /**
     * Grows by exactly 16384 bytes when fewer than 16384 are free past size. Example: length 16384
     * and size 10000 grows to 32768; length 32768 and size 10000 is returned as is.
     */
    public final byte[] ensureCapacity(byte[] bytes, int size) {
        return bytes.length < size + 16384 ? Arrays.copyOf(bytes, bytes.length + 16384) : bytes;
    }

    /**
     * Closes upstream only; currentSpec is not cleared.
     */
    @Override
    public void close() throws IOException {
        DataSource source = this.upstream;
        Intrinsics.checkNotNull(source);
        source.close();
    }

    /**
     * Falls back to an empty map when upstream returns no headers.
     */
    @Override
    public Map getResponseHeaders() {
        Map headers;
        DataSource source = this.upstream;
        if (source != null && (headers = source.getResponseHeaders()) != null) {
            return headers;
        }
        return java.util.Collections.emptyMap();
    }

    @Override
    public Uri getUri() {
        DataSource source = this.upstream;
        if (source != null) {
            return source.getUri();
        }
        return null;
    }

    /**
     * Listeners are attached to upstream, so transfer events follow the real upstream reads,
     * including the drained key response.
     */
    @Override
    public void addTransferListener(TransferListener transferListener) {
        Intrinsics.checkNotNullParameter(transferListener, "transferListener");
        Assertions.checkNotNull(transferListener);
        DataSource source = this.upstream;
        Intrinsics.checkNotNull(source);
        source.addTransferListener(transferListener);
    }

    /**
     * Non-key URLs, or signRequests off, return the spec unchanged. Otherwise the key URL keeps
     * its path and query but takes the scheme, host and port of a fixed API base, gets the common
     * request parameters and finally a snk signature.
     */
    public final DataSpec signRequest(DataSpec dataSpec) {
        String url = dataSpec.uri.toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        if (urlChecker.isKeyUrl(url) && this.signRequests) {
            HttpUrl parsed = HttpUrl.parse(url);
            Intrinsics.checkNotNull(parsed);
            HttpUrl.Builder builder = parsed.newBuilder();
            Uri uri = Uri.parse("https://api.streaming.example").buildUpon().build();
            String scheme = uri.getScheme();
            Intrinsics.checkNotNull(scheme);
            builder.scheme(scheme);
            String host = uri.getHost();
            Intrinsics.checkNotNull(host);
            builder.host(host);
            // A positive explicit port is kept; otherwise the scheme's default is used, for
            // example 443 for https.
            builder.port(uri.getPort() > 0 ? uri.getPort() : HttpUrl.defaultPort(uri.getScheme()));
            // Common parameters are appended after the URL's existing query parameters without
            // replacing any of the same name.
            for (Map.Entry entry : (Set<Map.Entry>) EasouHelp.getCommonParamsDefault(EasouHelp.INSTANCE, false, 1, null).entrySet()) {
                builder.addQueryParameter((String) entry.getKey(), entry.getValue().toString());
            }
            // Signature over the full request URL.
            builder.addQueryParameter("snk", SignUtils.sign(builder.toString(), EncryptionClient.getSecretKey("", EasouHelp.INSTANCE.getApp())));
            String url2 = builder.toString();
            // Only the URI changes; the other DataSpec fields carry over through buildUpon.
            DataSpec signed = dataSpec.buildUpon().setUri(url2).build();
            Intrinsics.checkNotNullExpressionValue(signed, "build(...)");
            return signed;
        }
        return dataSpec;
    }

    /**
     * Each createDataSource call builds a fresh upstream from upstreamFactory and wraps it with
     * the current settings.
     */
    public static final class Factory implements DataSource.Factory {
        public final Context appContext;
        public final DataSource.Factory upstreamFactory;
        /**
         * Flags are read at creation time, so changing them only affects sources created
         * afterwards.
         */
        public boolean signRequests;
        public boolean decryptOnRead;
        public boolean filterSegments;
        public String[] resolutions;

        /**
         * This form leaves filterSegments false, so its sources skip every gate in open.
         */
        public Factory(Context context, DataSource.Factory baseDataSourceFactory, boolean signRequests, boolean decryptOnRead) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(baseDataSourceFactory, "baseDataSourceFactory");
            this.resolutions = new String[0];
            this.appContext = context.getApplicationContext();
            this.upstreamFactory = baseDataSourceFactory;
            this.signRequests = signRequests;
            this.decryptOnRead = decryptOnRead;
        }

        public Factory(Context context, DataSource.Factory baseDataSourceFactory, boolean signRequests, boolean decryptOnRead, boolean filterSegments) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(baseDataSourceFactory, "baseDataSourceFactory");
            this.resolutions = new String[0];
            this.appContext = context.getApplicationContext();
            this.upstreamFactory = baseDataSourceFactory;
            this.signRequests = signRequests;
            this.decryptOnRead = decryptOnRead;
            this.filterSegments = filterSegments;
        }

        @Override
        public KeyDecryptingDataSource createDataSource() {
            return new KeyDecryptingDataSource(this.appContext, this.upstreamFactory.createDataSource(), this.signRequests, this.decryptOnRead, this.filterSegments, this.resolutions);
        }

        /**
         * Affects only sources created after this call, which share this same array object.
         */
        public final void setResolutions(String[] downResolution) {
            Intrinsics.checkNotNullParameter(downResolution, "downResolution");
            this.resolutions = downResolution;
        }
    }

    public static final class UrlChecker {
        public UrlChecker() {
        }

        /**
         * Used for the shared static instance; the marker argument is ignored.
         */
        public UrlChecker(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isKeyUrl(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            // Case-sensitive substring test; an empty string is never a key URL.
            return !TextUtils.isEmpty(url) && StringsKt.contains(url, "mediaKey.m", false);
        }
    }
}

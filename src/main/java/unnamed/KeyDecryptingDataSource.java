package unnamed;

import androidx.media3.common.util.Util;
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

public final class KeyDecryptingDataSource implements StreamSource {
    public static final UrlChecker urlChecker = new UrlChecker(null);
    public StreamSpec currentSpec;
    public final StreamSource upstream;
    public String[] resolutions = new String[0];
    public final boolean signRequests;
    public final boolean decryptOnRead;
    public final boolean filterSegments;
    public final Context appContext;

    public KeyDecryptingDataSource(Context context, StreamSource upstream, boolean signRequests, boolean decryptOnRead, boolean filterSegments, String[] downResolution) {
        Intrinsics.g(context, "context");
        Intrinsics.g(downResolution, "downResolution");
        this.appContext = context.getApplicationContext();
        this.upstream = (StreamSource) Assertions.e(upstream);
        this.signRequests = signRequests;
        this.decryptOnRead = decryptOnRead;
        this.filterSegments = filterSegments;
        this.resolutions = downResolution;
    }

    @Override
    public long open(StreamSpec dataSpec) throws IOException {
        Intrinsics.g(dataSpec, "dataSpec");
        Assertions.e(this.upstream);
        String url = dataSpec.uri.toString();
        Intrinsics.f(url, "toString(...)");
        if (urlChecker.isKeyUrl(url) && this.filterSegments) {
            Uri uri = Uri.parse(url).buildUpon().build();
            String queryParameter = uri.getQueryParameter("gid");
            String queryParameter2 = uri.getQueryParameter("sort");
            ExoCacheManager exoCacheManager = ExoCacheManager.INSTANCE;
            HashMap Episodes = exoCacheManager.getEpisodes();
            if (Episodes == null) {
                return 0L;
            }
            Episode episode = (Episode) Episodes.get(exoCacheManager.buildEpisodeKey(queryParameter, queryParameter2));
            if (episode == null || EpisodeLockChecker.INSTANCE.isLocked(episode)) {
                return 0L;
            }
        }
        if (this.filterSegments) {
            if ((this.resolutions.length == 0 ? 1 : 0) == 0 && StringsKt.contains(url, ".ts", false)) {
                String[] list = this.resolutions;
                int length = list.length;
                int i = 0;
                boolean matched = false;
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
        if (companion.isErrorCacheEnabled() && companion.isLoading() && this.filterSegments && StringsKt.contains(url, ".ts", false) && !StringsKt.contains(url, "000000.ts", false) && !StringsKt.contains(url, "000001.ts", false)) {
            return 0L;
        }
        this.currentSpec = signRequest(dataSpec);
        StreamSource source = this.upstream;
        Intrinsics.d(source);
        StreamSpec spec = this.currentSpec;
        Intrinsics.d(spec);
        return source.open(spec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        Intrinsics.g(buffer, "buffer");
        Assertions.e(this.upstream);
        UrlChecker checker = urlChecker;
        StreamSpec spec = this.currentSpec;
        if (checker.isKeyUrl(String.valueOf(spec != null ? spec.uri : null)) && this.decryptOnRead) {
            // Read the whole key response before decoding it.
            byte[] data = Util.EMPTY_BYTE_ARRAY;
            Intrinsics.f(data, "EMPTY_BYTE_ARRAY");
            int index = 0;
            int bytesRead = 0;
            int total = 0;
            while (bytesRead != -1) {
                data = ensureCapacity(data, total);
                StreamReader reader = this.upstream;
                Intrinsics.d(reader);
                bytesRead = reader.read(data, total, 16384);
                if (bytesRead != -1) {
                    total += bytesRead;
                }
            }
            if (total == 0) {
                return -1;
            }
            byte[] received = Arrays.copyOf(data, total);
            Intrinsics.f(received, "copyOf(...)");
            byte[] copy = Arrays.copyOf(received, total);
            Intrinsics.f(copy, "copyOf(...)");
            byte[] encrypted = ByteCipher.encrypt(copy);
            Intrinsics.f(encrypted, "encrypt(...)");
            Charset charset = AppCharsets.DEFAULT;
            CharSequence text = new String(encrypted, charset);
            // Trim leading and trailing whitespace and control characters.
            int end = text.length() - 1;
            int start = 0;
            int startDone = 0;
            while (start <= end) {
                int blank;
                if (Intrinsics.i(text.charAt(startDone == 0 ? start : end), 32) <= 0) {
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
            if (!StringsKt.contains(body, "success", false)) {
                byte[] raw = Arrays.copyOf(received, total);
                Intrinsics.f(raw, "copyOf(...)");
                Charset rawCharset = AppCharsets.DEFAULT;
                CharSequence rawText = new String(raw, rawCharset);
                int rawEnd = rawText.length() - 1;
                int rawStart = 0;
                int rawStartDone = 0;
                while (rawStart <= rawEnd) {
                    int blank;
                    if (Intrinsics.i(rawText.charAt(rawStartDone == 0 ? rawStart : rawEnd), 32) <= 0) {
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
            JsonUtils json = JsonUtils.INSTANCE;
            int bodyEnd = body.length() - 1;
            int bodyStart = 0;
            int bodyStartDone = 0;
            while (bodyStart <= bodyEnd) {
                int blank;
                if (Intrinsics.i(body.charAt(bodyStartDone == 0 ? bodyStart : bodyEnd), 32) <= 0) {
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
            VideoKey videoKey = (VideoKey) json.fromJson(body.subSequence(bodyStart, bodyEnd + 1).toString(), VideoKey.class);
            if (videoKey != null) {
                if (Intrinsics.b(videoKey.getSuccess(), Boolean.TRUE)) {
                    try {
                        byte[] decode = Base64.decode(EncryptionClient.decryptByDes(KeyCipher.decrypt(videoKey.getKey())), 2);
                        int size = decode.length;
                        if (offset < 0 || length < 0 || size > length || offset > buffer.length - size) {
                            throw new IOException("key length " + size + " exceeds read length " + length);
                        }
                        for (; index < size; index++) {
                            buffer[offset + index] = decode[index];
                        }
                        return decode.length;
                    } catch (Exception e) {
                        throw new RuntimeException("decryptByDes fail");
                    }
                }
                EventBus.INSTANCE.post(new UiEvent.MediaKeyEvent(videoKey), 0L);
            }
        }
        StreamReader reader = this.upstream;
        Intrinsics.d(reader);
        return reader.read(buffer, offset, length);
    }

    public final byte[] ensureCapacity(byte[] bytes, int size) {
        return bytes.length < size + 16384 ? Arrays.copyOf(bytes, bytes.length + 16384) : bytes;
    }

    @Override
    public void close() throws IOException {
        StreamSource source = this.upstream;
        Intrinsics.d(source);
        source.close();
    }

    @Override
    public Map getResponseHeaders() {
        Map headers;
        StreamSource source = this.upstream;
        if (source != null && (headers = source.getResponseHeaders()) != null) {
            return headers;
        }
        return MapUtils.emptyMap();
    }

    @Override
    public Uri getUri() {
        StreamSource source = this.upstream;
        if (source != null) {
            return source.getUri();
        }
        return null;
    }

    @Override
    public void addTransferListener(TransferCallback transferListener) {
        Intrinsics.g(transferListener, "transferListener");
        Assertions.e(transferListener);
        StreamSource source = this.upstream;
        Intrinsics.d(source);
        source.addTransferListener(transferListener);
    }

    public final StreamSpec signRequest(StreamSpec dataSpec) {
        String url = dataSpec.uri.toString();
        Intrinsics.f(url, "toString(...)");
        if (urlChecker.isKeyUrl(url) && this.signRequests) {
            RequestUrl.Companion urlCompanion = RequestUrl.Companion;
            RequestUrl parsed = urlCompanion.parse(url);
            Intrinsics.d(parsed);
            RequestUrl.Builder builder = parsed.newBuilder();
            Uri uri = Uri.parse("https://api.streaming.example").buildUpon().build();
            String scheme = uri.getScheme();
            Intrinsics.d(scheme);
            builder.scheme(scheme);
            String host = uri.getHost();
            Intrinsics.d(host);
            builder.host(host);
            builder.port(uri.getPort() > 0 ? uri.getPort() : urlCompanion.defaultPort(uri.getScheme()));
            for (Map.Entry entry : (Set<Map.Entry>) EasouHelp.getCommonParamsDefault(EasouHelp.INSTANCE, false, 1, null).entrySet()) {
                builder.addQueryParameter((String) entry.getKey(), entry.getValue().toString());
            }
            // Signature over the full request URL.
            builder.addQueryParameter("snk", SignUtils.sign(builder.toString(), EncryptionClient.getSecretKey("", EasouHelp.INSTANCE.getApp())));
            String url2 = builder.toString();
            StreamSpec signed = dataSpec.buildUpon().setUri(url2).build();
            Intrinsics.f(signed, "build(...)");
            return signed;
        }
        return dataSpec;
    }

    public static final class Factory implements StreamSource.Factory {
        public final Context appContext;
        public final StreamSource.Factory upstreamFactory;
        public boolean signRequests;
        public boolean decryptOnRead;
        public boolean filterSegments;
        public String[] resolutions;

        public Factory(Context context, StreamSource.Factory baseDataSourceFactory, boolean signRequests, boolean decryptOnRead) {
            Intrinsics.g(context, "context");
            Intrinsics.g(baseDataSourceFactory, "baseDataSourceFactory");
            this.resolutions = new String[0];
            this.appContext = context.getApplicationContext();
            this.upstreamFactory = baseDataSourceFactory;
            this.signRequests = signRequests;
            this.decryptOnRead = decryptOnRead;
        }

        public Factory(Context context, StreamSource.Factory baseDataSourceFactory, boolean signRequests, boolean decryptOnRead, boolean filterSegments) {
            Intrinsics.g(context, "context");
            Intrinsics.g(baseDataSourceFactory, "baseDataSourceFactory");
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

        public final void setResolutions(String[] downResolution) {
            Intrinsics.g(downResolution, "downResolution");
            this.resolutions = downResolution;
        }
    }

    public static final class UrlChecker {
        public UrlChecker() {
        }

        public UrlChecker(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isKeyUrl(String url) {
            Intrinsics.g(url, "url");
            return !TextUtils.isEmpty(url) && StringsKt.contains(url, "mediaKey.m", false);
        }
    }
}

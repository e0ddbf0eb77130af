/*
 * Gzip helpers that work on whole byte arrays. Null or empty input returns null, and so does any
 * IOException, which is logged under a tag built from TAG.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public abstract class GzipUtil {
    public static final String TAG = "ag1";

    public static byte[] compress(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }

        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            GZIPOutputStream gzipStream = new GZIPOutputStream(byteStream);
            gzipStream.write(bytes);
            // close() must run before toByteArray so the deflater finishes and writes the gzip
            // trailer; reading the stream before that would give truncated output.
            gzipStream.close();
            return byteStream.toByteArray();
        } catch (IOException e) {
            // Logs with an empty message and returns null, so callers cannot tell a failure from
            // empty input.
            Logger.w(TAG + "-compress_", "", e);
            return null;
        }
    }

    public static byte[] decompress(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }

        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            ByteArrayInputStream byteArrayStream = new ByteArrayInputStream(bytes);
            GZIPInputStream gzipStream = new GZIPInputStream(byteArrayStream);
            // Reads in 256-byte chunks until read returns -1, so output of any size builds up in
            // byteStream.
            byte[] buffer = new byte[256];
            while (true) {
                int bytesRead = gzipStream.read(buffer);
                if (bytesRead < 0) {
                    break;
                }
                byteStream.write(buffer, 0, bytesRead);
            }
            return byteStream.toByteArray();
        } catch (IOException e) {
            Logger.w(TAG + "-uncompress", "", e);
            return null;
        }
    }

    /**
     * Decodes with the platform default charset. A null from decompress, including for null or
     * empty input, is returned as null.
     */
    public static String decompressToString(byte[] bytes) {
        byte[] decompressed = decompress(bytes);
        if (decompressed == null) {
            return null;
        }
        return new String(decompressed);
    }
}

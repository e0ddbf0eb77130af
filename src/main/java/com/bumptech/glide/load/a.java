/*
 * Runs a list of header parsers against one image source and stops at the first parser that gives
 * an answer. The three int entry points (descriptor, stream, buffer) each wrap their source in a g
 * callback and pass it to d. The three ImageType entry points do the same with an h callback and
 * h. Every callback restores the source after each attempt, by a fresh descriptor stream, reset or
 * rewind, so the next parser reads from the same starting point. Parsers are tried in list order,
 * and the one pool supplies their buffers.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ByteArrayPool;
import unnamed.ByteBufferUtils;
import unnamed.PooledBufferedInputStream;

/**
 * {@link com.bumptech.glide.load.ImageHeaderParser} utility methods.
 */
public abstract class a {

  /**
   * Each parser gets a new pooled stream over the descriptor from rewinder.a(). The finally block
   * releases that stream and calls rewinder.a() again, even when the parser throws, before d moves
   * on to the next parser.
   */
  public static int a(
      List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ByteArrayPool pool)
      throws IOException {
    return d(parsers, new g() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        PooledBufferedInputStream recyclableStream = null;
        try {
          recyclableStream =
            new PooledBufferedInputStream(
                  new FileInputStream(rewinder.a().getFileDescriptor()), pool);
          return parser.a(recyclableStream, pool);
        } finally {
          if (recyclableStream != null) {
            recyclableStream.release();
          }
          rewinder.a();
        }
      }
    });
  }

  public static int b(List<ImageHeaderParser> parsers, final InputStream is,
      final ByteArrayPool byteArrayPool) throws IOException {
    // A null stream consults no parser and returns -1, the same value d gives when no parser
    // answers.
    if (is == null) {
      return -1;
    }
    final InputStream markedStream;
    // A stream without mark support is wrapped in a pool-backed buffered stream so that reset
    // works. A stream that already supports mark is marked and reset directly, so the caller's own
    // stream is repositioned.
    if (is.markSupported()) {
      markedStream = is;
    } else {
      markedStream = new PooledBufferedInputStream(is, byteArrayPool);
    }
    // Every parser may read up to 5 MiB before the stream is reset.
    markedStream.mark(5242880);
    return d(parsers, new g() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        // The reset is in finally so the stream returns to the mark after every parser, including
        // one that throws, and the next parser starts at the same byte.
        try {
          return parser.a(markedStream, byteArrayPool);
        } finally {
          markedStream.reset();
        }
      }
    });
  }

  public static int c(List<ImageHeaderParser> parsers,
      final ByteBuffer buffer, final ByteArrayPool byteArrayPool) throws IOException {
    // A null buffer returns -1 without calling any parser.
    if (buffer == null) {
      return -1;
    }
    return d(parsers, new g() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.d(buffer, byteArrayPool);
        } finally {
          // Rewinding after each attempt undoes whatever position the parser left, so each parser
          // sees the buffer from the start.
          ByteBufferUtils.rewind(buffer);
        }
      }
    });
  }

  /**
   * Walks the parsers by index and returns the first result other than -1. For results [-1, 6, 3]
   * it returns 6 and never calls the third parser. An empty list, or all -1, gives -1. An
   * exception from the callback ends the scan and propagates to the caller.
   */
  public static int d(
      List<ImageHeaderParser> parsers, g callback) throws IOException {
    //noinspection ForLoopReplaceableByForEach
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int result = callback.a(parser);
      if (result != -1) {
        return result;
      }
    }
    return -1;
  }

  public static ImageHeaderParser.ImageType e(
      List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ByteArrayPool pool)
      throws IOException {
    return h(parsers, new h() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        PooledBufferedInputStream recyclableStream = null;
        try {
          recyclableStream =
            new PooledBufferedInputStream(
                    new FileInputStream(rewinder.a().getFileDescriptor()), pool);
          return parser.c(recyclableStream);
        } finally {
          if (recyclableStream != null) {
            recyclableStream.release();
          }
          rewinder.a();
        }
      }
    });
  }

  public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> parsers, final InputStream is,
      final ByteArrayPool byteArrayPool) throws IOException {
    // A null stream reports UNKNOWN, which is the no-answer value that h also uses.
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    final InputStream markedStream;
    if (is.markSupported()) {
      markedStream = is;
    } else {
      markedStream = new PooledBufferedInputStream(is, byteArrayPool);
    }
    // Every parser may read up to 5 MiB before the stream is reset.
    markedStream.mark(5242880);
    return h(parsers, new h() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.c(markedStream);
        } finally {
          markedStream.reset();
        }
      }
    });
  }

  public static ImageHeaderParser.ImageType g(List<ImageHeaderParser> parsers,
      final ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      // A null buffer gives UNKNOWN with no parser called.
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return h(parsers, new h() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.b(buffer);
        } finally {
          ByteBufferUtils.rewind(buffer);
        }
      }
    });
  }

  /**
   * Same first-answer scan as d, with UNKNOWN as the sentinel. For [UNKNOWN, X, Y] it returns X,
   * and an empty list yields UNKNOWN.
   */
  public static ImageHeaderParser.ImageType h(
      List<ImageHeaderParser> parsers, h callback) throws IOException {
    //noinspection ForLoopReplaceableByForEach
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType result = callback.a(parser);
      if (result != ImageHeaderParser.ImageType.UNKNOWN) {
        return result;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Per-parser step for d; returning -1 lets the scan continue to the next parser.
   */
  public interface g {
    int a(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Per-parser step for h; returning UNKNOWN lets the scan continue to the next parser.
   */
  public interface h {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
  }
}

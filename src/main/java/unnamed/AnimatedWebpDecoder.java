/*
 * Decodes animated WebP images into Task results that hold an AnimatedImageDrawable, using the
 * platform ImageDecoder. On Android S and later it also decodes animated AVIF. Two adapters, one
 * for ByteBuffer sources and one for InputStream sources, answer handles() by sniffing the header
 * type through isAnimated. Their decode() turns the source into an ImageDecoder.Source and passes
 * it to the shared decode(Source, ...). That shared path wraps the resulting drawable, and any
 * drawable that is not animated becomes an IOException. The parsers list and arrayPool are fixed
 * at construction and reused on every call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AnimatedWebpDecoder {
  public final List<ImageHeaderParser> parsers;
  public final BufferPool arrayPool;

  /**
   * Each call builds its own decoder instance around the given parsers and pool, then wraps it in
   * the ByteBuffer adapter; streamDecoder below does the same for streams.
   */
  public static SourceDecoder<ByteBuffer, Drawable> byteBufferDecoder(
      List<ImageHeaderParser> parsers, BufferPool arrayPool) {
    return new ByteBufferDecoder(new AnimatedWebpDecoder(parsers, arrayPool));
  }

  public static SourceDecoder<InputStream, Drawable> streamDecoder(
      List<ImageHeaderParser> parsers, BufferPool arrayPool) {
    return new StreamDecoder(new AnimatedWebpDecoder(parsers, arrayPool));
  }

  public AnimatedWebpDecoder(List<ImageHeaderParser> parsers, BufferPool arrayPool) {
    this.parsers = parsers;
    this.arrayPool = arrayPool;
  }

  /**
   * Presents an AnimatedImageDrawable as a Task whose resource class is reported as plain
   * Drawable, so callers typed on Drawable accept it.
   */
  public static final class AnimatedDrawableResource implements Task<Drawable> {

    public final AnimatedImageDrawable drawable;
    public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
      this.drawable = drawable;
    }

    @Override
    public Class<Drawable> getResourceClass() {
      return Drawable.class;
    }

    @Override
    public AnimatedImageDrawable get() {
      return drawable;
    }

    @Override
    public int getSize() {
      // The byte estimate is width × height × ARGB_8888 bytes per pixel × 2. For example, a
      // 100×100 drawable at 4 bytes per pixel gives 100·100·4·2 = 80,000.
      return drawable.getIntrinsicWidth()
          * drawable.getIntrinsicHeight()
          * ImageUtil.getBytesPerPixel(Bitmap.Config.ARGB_8888)
          * 2;
    }

    @Override
    public void recycle() {
      // Recycling stops playback first, then drops every registered animation callback.
      drawable.stop();
      drawable.clearAnimationCallbacks();
    }
  }

  public Task decode(
      ImageDecoder.Source source, int width, int height, DecodeOptions options)
          throws IOException {
    // The requested width, height and options reach ImageDecoder only through the
    // DecodeSizeListener.
    Drawable result =
        ImageDecoder.decodeDrawable(source, new DecodeSizeListener(width, height, options));
    // A still image can decode to a non-animated drawable. Only AnimatedImageDrawable is accepted,
    // and anything else ends in the IOException below, with the result in the message.
    if (result instanceof AnimatedImageDrawable) {
      return new AnimatedDrawableResource((AnimatedImageDrawable) result);
    }
    throw new IOException(
        "Received unexpected drawable type for animated image, failing: " + result);
  }

  public boolean isAnimated(InputStream is) throws IOException {
    // The stream variant hands arrayPool to the header lookup; the ByteBuffer variant below does
    // not take a pool.
    ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(parsers, is, arrayPool);
    return isAnimatedType(type);
  }

  public boolean isAnimated(ByteBuffer byteBuffer) throws IOException {
    ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(parsers, byteBuffer);
    return isAnimatedType(type);
  }

  /**
   * Animated WebP is accepted at every API level, and animated AVIF only from API 31 (S). Any
   * other type returns false, and so does null, since both checks are identity comparisons.
   */
  public final boolean isAnimatedType(ImageHeaderParser.ImageType type) {
    if (type == ImageHeaderParser.ImageType.ANIMATED_WEBP) {
      return true;
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        && type == ImageHeaderParser.ImageType.ANIMATED_AVIF) {
      return true;
    } else {
      return false;
    }
  }

  public static final class ByteBufferDecoder implements SourceDecoder<ByteBuffer, Drawable> {
    public final AnimatedWebpDecoder decoder;
    public ByteBufferDecoder(AnimatedWebpDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public boolean handles(ByteBuffer source, DecodeOptions options)
        throws IOException {
      return decoder.isAnimated(source);
    }

    @Override
    public Task<Drawable> decode(
        ByteBuffer source, int width, int height, DecodeOptions options)
            throws IOException {
      // The buffer goes to ImageDecoder.createSource as given, so its position and limit at this
      // point decide what gets decoded.
      ImageDecoder.Source wrapped =  ImageDecoder.createSource(source);
      return decoder.decode(wrapped, width, height, options);
    }
  }

  public static final class StreamDecoder implements SourceDecoder<InputStream, Drawable> {
    public final AnimatedWebpDecoder decoder;
    public StreamDecoder(AnimatedWebpDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public boolean handles(InputStream source, DecodeOptions options)
        throws IOException {
      return decoder.isAnimated(source);
    }

    @Override
    public Task<Drawable> decode(
        InputStream is, int width, int height, DecodeOptions options)
            throws IOException {
      // BufferUtil.fromStream turns the stream into a buffer before the source is built. Decoding
      // then runs on that buffer, not on the stream.
      ImageDecoder.Source source = ImageDecoder.createSource(BufferUtil.fromStream(is));
      return decoder.decode(source, width, height, options);
    }
  }
}

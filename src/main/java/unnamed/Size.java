/*
 * Crops to a fixed pixel size set at construction, ignoring outWidth and outHeight, and returns
 * the image untouched when either side is zero or negative. Both sizes go into equals, hashCode
 * and the disk cache key, so requests with different sizes are cached apart.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that centre-crops the image to exactly width x height pixels, whatever
 * size the request asks for.
 */
public final class Size extends BitmapTransformation {
    private static final String ID = "unnamed.Size";

    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (width <= 0 || height <= 0) {
            return toTransform;
        }
        return TransformationUtils.centerCrop(pool, toTransform, width, height);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // Two 4-byte ints follow the ID, so the 8 bytes hold width, then height.
        messageDigest.update(ByteBuffer.allocate(8).putInt(width).putInt(height).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Size && ((Size) o).width == width && ((Size) o).height == height;
    }

    @Override
    public int hashCode() {
        // Uses only the fields equals compares, so equal transforms get equal hashes.
        return ID.hashCode() * 31 + width * 17 + height;
    }
}

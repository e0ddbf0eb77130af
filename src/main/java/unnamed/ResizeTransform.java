/*
 * Works out the crop only from the source bitmap and the box, not from outWidth and outHeight.
 * Glide's centerCrop then cuts the image, and a rounded rect with a bitmap shader paints it into a
 * pooled bitmap. equals, hashCode and the disk cache key all cover cornerRadius, width and height,
 * so different boxes get different cache keys.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation for cover images drawn in a box of width x height (dp): centre-crops the
 * image to the box's aspect ratio and rounds its corners by cornerRadius, scaled with the box, so
 * the corners look the same whatever size the bitmap ends up.
 */
public final class ResizeTransform extends BitmapTransformation {
    private static final String ID = "unnamed.ResizeTransform";

    private final int cornerRadius;
    private final int width;
    private final int height;

    public ResizeTransform(int cornerRadius, int width, int height) {
        this.cornerRadius = cornerRadius;
        this.width = width;
        this.height = height;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // A box with a zero or negative side leaves the image as it is, which also keeps the
        // divisions below from dividing by zero.
        if (width <= 0 || height <= 0) {
            return toTransform;
        }
        // Keep as many source pixels as the box's aspect ratio allows.
        int srcWidth = toTransform.getWidth();
        int srcHeight = toTransform.getHeight();
        int cropWidth = srcWidth;
        // For a 100x150 box and a 600x800 source, cropHeight is 900, more than 800, so the crop
        // becomes 533x800 (800*100/150 rounded).
        int cropHeight = Math.round(srcWidth * (float) height / width);
        if (cropHeight > srcHeight) {
            cropHeight = srcHeight;
            cropWidth = Math.round(srcHeight * (float) width / height);
        }
        // Rounding can reach 0 for a very thin box or source; this keeps each side at least one
        // pixel.
        cropWidth = Math.max(1, cropWidth);
        cropHeight = Math.max(1, cropHeight);
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, cropWidth, cropHeight);
        if (cornerRadius <= 0) {
            return cropped;
        }
        // Maps the radius from box units to crop pixels: a radius of 8 on the 100-wide box above
        // becomes 8*533/100, about 42.6 px.
        float radius = cornerRadius * (float) cropWidth / width;
        Bitmap.Config config = cropped.getConfig() != null ? cropped.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(cropWidth, cropHeight, config);
        result.setHasAlpha(true);
        // A pooled bitmap may hold old pixels; clearing it to transparent leaves the cut corners
        // empty.
        result.eraseColor(0);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, cropWidth, cropHeight), radius, radius, paint);
        // centerCrop may hand back the source itself; only a separate intermediate bitmap is
        // returned to the pool.
        if (cropped != toTransform) {
            pool.put(cropped);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        messageDigest.update(ByteBuffer.allocate(12).putInt(cornerRadius).putInt(width).putInt(height).array());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResizeTransform)) {
            return false;
        }
        ResizeTransform other = (ResizeTransform) o;
        return other.cornerRadius == cornerRadius && other.width == width && other.height == height;
    }

    @Override
    public int hashCode() {
        return ((ID.hashCode() * 31 + cornerRadius) * 31 + width) * 31 + height;
    }
}

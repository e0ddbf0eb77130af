package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image files for the crop screen: decodes a picture scaled down to what the screen can show, and
 * writes a bitmap to a JPEG file, optionally compressed to a size limit.
 */
public final class BitmapFileHelper {
    private static volatile BitmapFileHelper instance;
    // Quality is lowered in these steps, and not below the floor, while the file is too big.
    private static final int QUALITY_STEP = 10;
    private static final int QUALITY_FLOOR = 10;

    private final Context context;

    private BitmapFileHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static BitmapFileHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (BitmapFileHelper.class) {
                if (instance == null) {
                    instance = new BitmapFileHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Writes bitmap to file as JPEG. With compress, quality drops from 100 in steps of 10 until the
     * bytes fit maxFileSize (or quality reaches 10); without it the file is written at 100.
     */
    public boolean saveBitmap(Bitmap bitmap, File file, boolean compress, int maxFileSize) {
        int quality = 100;
        byte[] bytes = encode(bitmap, quality);
        while (compress && bytes.length > maxFileSize && quality > QUALITY_FLOOR) {
            quality = Math.max(QUALITY_FLOOR, quality - QUALITY_STEP);
            bytes = encode(bitmap, quality);
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            Logger.log(e);
            return false;
        }
    }

    /**
     * Decodes the image at path, sampled down by powers of two until it fits the screen below the
     * status bar; null when the file is not a decodable image.
     */
    public Bitmap decodeForScreen(String path, int statusBarHeight) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int maxWidth = Math.max(1, metrics.widthPixels);
        int maxHeight = Math.max(1, metrics.heightPixels - statusBarHeight);
        int sampleSize = 1;
        while (bounds.outWidth / sampleSize > maxWidth || bounds.outHeight / sampleSize > maxHeight) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    private static byte[] encode(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}

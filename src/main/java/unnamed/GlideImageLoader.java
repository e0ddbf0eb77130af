/*
 * Static helpers that start Glide loads into ImageViews, each with its own mix of placeholder,
 * error drawable, size, transformations, cross-fade and cache policy. Every view loader returns
 * without loading when the context is null or a destroyed Activity. loadBitmap checks only for
 * null and delivers through BitmapTarget callbacks. Integer.MIN_VALUE is Glide's original-size
 * marker, and most paths cache all data on disk. Url-based signatures keep the top and bottom list
 * variants of one image in separate cache entries.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.milafen.common.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GlideImageLoader {
   /**
    * Singleton through which loadDrawableThumbnail and loadWithOptions$default reach the static
    * helpers.
    */
   public static final GlideImageLoader INSTANCE = new GlideImageLoader();

   /**
    * Loads a drawable resource centre-cropped and then rounded by the given pixel radius.
    * loadDrawableThumbnail shows it as the thumbnail while the main load runs.
    */
   public static RequestBuilder buildResourceRequest(Context ctx, int resId, int cornerRadiusPx) {
      RequestBuilder builder = com.bumptech.glide.Glide.with(ctx).load(resId).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(cornerRadiusPx)));
      Intrinsics.checkNotNullExpressionValue(builder, "apply(...)");
      return builder;
   }

   /**
    * No transformation or size override; both source and transformed data are cached on disk.
    */
   public static void loadSimple(Context context, Object obj, ImageView imageView) {
      Intrinsics.checkNotNullParameter(obj, "obj");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      if (context != null) {
         // Like the other loaders, this one does not start a load on a destroyed Activity.
         if (context instanceof Activity && ((Activity)context).isDestroyed()) {
            return;
         }

         RequestBuilder builder = (RequestBuilder)com.bumptech.glide.Glide.with(context).load(obj).diskCacheStrategy(DiskCacheStrategy.ALL);
         builder.into(imageView);
      }

   }

   /**
    * Unlike the view loaders, this skips the destroyed-Activity check. The requested size is
    * dpToPx of the given width and height, and the result arrives through BitmapTarget.
    */
   public static void loadBitmap(Context context, String url, float targetWidth, float targetHeight, Function1<Bitmap, Unit> onBitmapReady, Function0<Unit> onBitmapLoadFailed) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(onBitmapReady, "onBitmapReady");
      Intrinsics.checkNotNullParameter(onBitmapLoadFailed, "onBitmapLoadFailed");
      if (context != null) {
         RequestBuilder builder = (RequestBuilder)com.bumptech.glide.Glide.with(context).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.ALL);
         builder.into(new BitmapTarget(onBitmapReady, onBitmapLoadFailed, DimensionUtils.dpToPx(targetWidth), DimensionUtils.dpToPx(targetHeight)));
      }

   }

   /**
    * The radius is dpToPx of cornerRadiusDp, the same on all four corners; the blur transform is
    * set after the corners.
    */
   public static void loadBlurred(Context context, Object obj, ImageView imageView, int placeholderResId, int cornerRadiusDp) {
      Intrinsics.checkNotNullParameter(obj, "obj");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      if (context != null) {
         if (context instanceof Activity && ((Activity)context).isDestroyed()) {
            return;
         }

         float cornerRadius = DimensionUtils.dpToPx((float)cornerRadiusDp);
         RequestBuilder builder = (RequestBuilder)((RequestBuilder)((RequestBuilder)com.bumptech.glide.Glide.with(context).load(obj).centerCrop()).override(Integer.MIN_VALUE))
                 .transform(new GranularRoundedCorners(cornerRadius, cornerRadius, cornerRadius, cornerRadius));
         BlurTransform blurTransform = new BlurTransform(100, 2);
         builder = (RequestBuilder)((RequestBuilder)builder.transform(blurTransform)).diskCacheStrategy(DiskCacheStrategy.ALL);
         builder.into(imageView);
      }

   }

   /**
    * The placeholder resource also serves as the error drawable.
    */
   public static void loadRounded(Context context, Object obj, ImageView imageView, int placeholderResId, int cornerRadiusDp) {
      Intrinsics.checkNotNullParameter(obj, "obj");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      if (context != null) {
         if (context instanceof Activity && ((Activity)context).isDestroyed()) {
            return;
         }

         RequestBuilder builder = (RequestBuilder)((RequestBuilder)((RequestBuilder)((RequestBuilder)com.bumptech.glide.Glide.with(context).load(obj).placeholder(placeholderResId)).error(placeholderResId)).centerCrop()).override(Integer.MIN_VALUE);
         float cornerRadius = DimensionUtils.dpToPx((float)cornerRadiusDp);
         GranularRoundedCorners roundedCorners = new GranularRoundedCorners(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
         builder = (RequestBuilder)((RequestBuilder)builder.transform(roundedCorners)).diskCacheStrategy(DiskCacheStrategy.ALL);
         builder.into(imageView);
      }

   }

   /**
    * cornerRadius, width and height go to ResizeTransform as given, without the dp conversion that
    * loadRounded applies.
    */
   public static void loadWithResize(Context context, Object obj, ImageView imageView, int placeholderResId, int cornerRadius, int width, int height) {
      Intrinsics.checkNotNullParameter(obj, "obj");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      if (context != null) {
         if (context instanceof Activity && ((Activity)context).isDestroyed()) {
            return;
         }

         RequestBuilder builder = (RequestBuilder)((RequestBuilder)com.bumptech.glide.Glide.with(context).load(obj)
                 .placeholder(placeholderResId)).error(placeholderResId);
         ResizeTransform resizeTransform = new ResizeTransform(cornerRadius, width, height);
         builder = (RequestBuilder)((RequestBuilder)builder.transform(resizeTransform)).diskCacheStrategy(DiskCacheStrategy.ALL);
         builder.into(imageView);
      }

   }

   /**
    * Like loadWithResize, except ResizeTransform gets fixed arguments and centre-crop at original
    * size is also requested.
    */
   public static void loadWithDefaultResize(Context context, Object obj, ImageView imageView, int placeholderResId) {
      Intrinsics.checkNotNullParameter(obj, "obj");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      if (context != null) {
         if (context instanceof Activity && ((Activity)context).isDestroyed()) {
            return;
         }

         RequestBuilder builder = (RequestBuilder)((RequestBuilder)((RequestBuilder)((RequestBuilder)com.bumptech.glide.Glide.with(context).load(obj).placeholder(placeholderResId)).error(placeholderResId)).centerCrop()).override(Integer.MIN_VALUE);
         builder = (RequestBuilder)((RequestBuilder)builder.transform(new ResizeTransform(18, 305, 457))).diskCacheStrategy(DiskCacheStrategy.ALL);
         builder.into(imageView);
      }

   }

   /**
    * dontTransform drops any transformation and the image cross-fades in; only an error drawable
    * is set, with no placeholder.
    */
   public static void loadWithTransition(Context context, Object obj, ImageView imageView, int errorResId) {
      Intrinsics.checkNotNullParameter(obj, "obj");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      if (context != null) {
         if (context instanceof Activity && ((Activity)context).isDestroyed()) {
            return;
         }

         RequestBuilder builder = (RequestBuilder)((RequestBuilder)((RequestBuilder)com.bumptech.glide.Glide.with(context).load(obj).error(errorResId)).dontTransform()).override(Integer.MIN_VALUE);
         DrawableTransitionOptions transition = DrawableTransitionOptions.withCrossFade();
         builder = (RequestBuilder)builder.transition(transition).diskCacheStrategy(DiskCacheStrategy.ALL);
         builder.into(imageView);
      }

   }

   /**
    * Like loadWithTransition but with no error drawable either.
    */
   public static void loadPlainWithTransition(Context context, Object obj, ImageView imageView, int errorResId) {
      Intrinsics.checkNotNullParameter(obj, "obj");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      if (context != null) {
         if (context instanceof Activity && ((Activity)context).isDestroyed()) {
            return;
         }

         RequestBuilder builder = (RequestBuilder)((RequestBuilder)com.bumptech.glide.Glide.with(context).load(obj).dontTransform()).override(Integer.MIN_VALUE);
         builder = (RequestBuilder)builder.transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL);
         builder.into(imageView);
      }

   }

   /**
    * One drawable serves as both placeholder and error. The thumbnail loads the same resource with
    * the same radius from dpToPx(70), so fallback and thumbnail share one shape.
    */
   public static void loadDrawableThumbnail(Context context, Object obj, ImageView imageView, int drawableRes) {
      Intrinsics.checkNotNullParameter(obj, "obj");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      if (context != null) {
         if (context instanceof Activity && ((Activity)context).isDestroyed()) {
            return;
         }

         int cornerRadius = DimensionUtils.dpToPx(70.0F);
         Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
         BaseRequestOptions transformed = ((RequestOptions)((RequestOptions)(new RequestOptions()).placeholder(drawable)).error(drawable)).transform(new CenterCrop(), new RoundedCorners(cornerRadius));
         Intrinsics.checkNotNullExpressionValue(transformed, "transform(...)");
         RequestOptions requestOptions = (RequestOptions)transformed;
         RequestBuilder builder = com.bumptech.glide.Glide.with(context).load(obj)
                 .thumbnail(INSTANCE.buildResourceRequest(context, drawableRes, cornerRadius))
                 .apply(requestOptions);
         // Only the transformed resource is cached on disk.
         builder = (RequestBuilder)builder.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
         builder.into(imageView);
      }

   }

   /**
    * skipMemoryCache(false) keeps the memory cache in use alongside full disk caching.
    */
   public static void loadCenterCrop(Context context, Object obj, ImageView imageView) {
      Intrinsics.checkNotNullParameter(obj, "obj");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      if (context != null) {
         if (context instanceof Activity && ((Activity)context).isDestroyed()) {
            return;
         }

         RequestBuilder builder = (RequestBuilder)((RequestBuilder)((RequestBuilder)((RequestBuilder)com.bumptech.glide.Glide.with(context).load(obj).centerCrop()).override(Integer.MIN_VALUE)).apply(RequestOptions.bitmapTransform(new CenterCrop())).diskCacheStrategy(DiskCacheStrategy.ALL)).skipMemoryCache(false);
         builder.into(imageView);
      }

   }

   /**
    * The signature suffix gives this request a cache key distinct from loadListImage's for the
    * same url, so the two transformed results stay apart. animate true bypasses the memory cache.
    */
   public static void loadTopRoundedImage(Context context, String url, ImageView imageView, int placeholderResId, boolean animate) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      if (context != null) {
         if (context instanceof Activity && ((Activity)context).isDestroyed()) {
            return;
         }

         float cornerRadius = context.getResources().getDimension(R.dimen.list_image_corner);
         RequestBuilder builder = (RequestBuilder)((RequestBuilder)((RequestBuilder)((RequestBuilder)((RequestBuilder)((RequestBuilder)((RequestBuilder)com.bumptech.glide.Glide.with(context).load(url).signature(new ObjectKey(url + "&sign=top"))).error(placeholderResId)).centerCrop()).override(Integer.MIN_VALUE)).transform(new GranularRoundedCorners(cornerRadius, cornerRadius, cornerRadius, cornerRadius))).apply(RequestOptions.bitmapTransform(new CenterCrop())).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).skipMemoryCache(animate);
         builder.into(imageView);
      }

   }

   /**
    * animate true bypasses the memory cache.
    */
   public static void loadWithOptions(Context context, Object obj, ImageView imageView, int placeholderResId, boolean animate, boolean diskCache) {
      Intrinsics.checkNotNullParameter(obj, "obj");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      if (context != null) {
         if (context instanceof Activity && ((Activity)context).isDestroyed()) {
            return;
         }

         RequestBuilder builder = ((RequestBuilder)((RequestBuilder)((RequestBuilder)((RequestBuilder)com.bumptech.glide.Glide.with(context).load(obj).placeholder(placeholderResId)).error(placeholderResId)).centerCrop()).override(Integer.MIN_VALUE)).apply(RequestOptions.bitmapTransform(new CenterCrop()));
         DiskCacheStrategy strategy;
         // diskCache true selects strategy NONE; false selects ALL.
         if (diskCache) {
            strategy = DiskCacheStrategy.NONE;
         } else {
            strategy = DiskCacheStrategy.ALL;
         }

         builder = (RequestBuilder)builder.diskCacheStrategy(strategy);
         builder = (RequestBuilder)builder.skipMemoryCache(animate);
         builder.into(imageView);
      }

   }

   /**
    * Fills Kotlin default arguments: mask bit 16 resets animate and bit 32 resets diskCache to
    * false, so mask 48 loads with both false whatever was passed. marker is ignored.
    */
   public static void loadWithOptions$default(GlideImageLoader loader, Context context, Object obj, ImageView imageView, int placeholderResId, boolean animate, boolean diskCache, int mask, Object marker) {
      if ((mask & 16) != 0) {
         animate = false;
      }

      if ((mask & 32) != 0) {
         diskCache = false;
      }

      loader.loadWithOptions(context, obj, imageView, placeholderResId, animate, diskCache);
   }

   /**
    * The corner radius is fixed at dpToPx of 40 rather than read from a resource.
    */
   public static void loadWithPlaceholder(Context context, Object obj, ImageView imageView, int placeholderResId, boolean animate) {
      Intrinsics.checkNotNullParameter(obj, "obj");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      if (context != null) {
         if (context instanceof Activity && ((Activity)context).isDestroyed()) {
            return;
         }

         float defaultCornerRadius = DimensionUtils.dpToPx(40.0F);
         RequestBuilder builder = (RequestBuilder)((RequestBuilder)((RequestBuilder)((RequestBuilder)((RequestBuilder)((RequestBuilder)((RequestBuilder)com.bumptech.glide.Glide.with(context).load(obj).placeholder(placeholderResId)).error(placeholderResId)).centerCrop()).override(Integer.MIN_VALUE)).transform(new GranularRoundedCorners(defaultCornerRadius, defaultCornerRadius, defaultCornerRadius, defaultCornerRadius))).apply(RequestOptions.bitmapTransform(new CenterCrop())).diskCacheStrategy(DiskCacheStrategy.ALL)).skipMemoryCache(animate);
         builder.into(imageView);
      }

   }

   /**
    * MultiTransformation applies the Size, the blur and the rounded corners in that order. Sizes
    * and radius come from dimension resources, and only the transformed result is cached on disk.
    */
   public static void loadListImage(Context context, String url, ImageView imageView, int placeholderResId, boolean animate) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      if (context != null) {
         if (context instanceof Activity && ((Activity)context).isDestroyed()) {
            return;
         }

         float cornerRadius = context.getResources().getDimension(R.dimen.list_image_corner);
         int width = (int) context.getResources().getDimension(R.dimen.list_image_width);
         int height = (int) context.getResources().getDimension(R.dimen.list_image_height);
         MultiTransformation transformation = new MultiTransformation(new Size(width, height), new BlurTransform(100, 1), new GranularRoundedCorners(cornerRadius, cornerRadius, cornerRadius, cornerRadius));
         RequestBuilder builder = (RequestBuilder)((RequestBuilder)((RequestBuilder)((RequestBuilder)com.bumptech.glide.Glide.with(context).load(url).signature(new ObjectKey(url + "&sign=bottom")))
                 .error(placeholderResId)).apply(RequestOptions.bitmapTransform(transformation))
                 .override(Integer.MIN_VALUE))
                 .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
         ((RequestBuilder)builder.skipMemoryCache(animate)).into(imageView);
      }

   }

   /** A cover with rounded corners (radius in dp); the placeholder shows while loading and on error. */
   public static void loadImage(Context context, String url, ImageView imageView, int placeholderResId, int cornerRadiusDp) {
      Intrinsics.checkNotNullParameter(url, "url");
      loadRounded(context, url, imageView, placeholderResId, cornerRadiusDp);
   }

   /** The image at its original size, centre-cropped into the view. */
   public static void loadOriginal(Context context, String url, ImageView imageView, int placeholderResId) {
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      if (context == null || (context instanceof Activity && ((Activity)context).isDestroyed())) {
         return;
      }
      // Integer.MIN_VALUE asks Glide for the source's own size.
      com.bumptech.glide.Glide.with(context).load(url).placeholder(placeholderResId).error(placeholderResId)
              .centerCrop().override(Integer.MIN_VALUE).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
   }

   /** A list cover centre-cropped and rounded by the list's corner radius. */
   public static void loadWithCornerTransform(Context context, String url, ImageView imageView, int placeholderResId) {
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      if (context == null || (context instanceof Activity && ((Activity)context).isDestroyed())) {
         return;
      }
      // The dimension is truncated to int. RoundedCorners requires a radius above zero, so a
      // dimension under 1 px, truncated to 0, becomes 1.
      int cornerRadius = (int) context.getResources().getDimension(R.dimen.list_image_corner);
      com.bumptech.glide.Glide.with(context).load(url).placeholder(placeholderResId).error(placeholderResId)
              .transform(new CenterCrop(), new RoundedCorners(Math.max(1, cornerRadius)))
              .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
   }

   /** The image swapped in at once, without the cross-fade (for posters over a playing video). */
   public static void loadWithoutFade(Context context, String url, ImageView imageView, int placeholderResId) {
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      if (context == null || (context instanceof Activity && ((Activity)context).isDestroyed())) {
         return;
      }
      // dontAnimate turns off the cross-fade and any other transition.
      com.bumptech.glide.Glide.with(context).load(url).placeholder(placeholderResId).error(placeholderResId)
              .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
   }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Delivers a decoded Bitmap to a callback instead of a view. width and height are already in
 * pixels.
 */
public final class BitmapTarget extends SizedTarget {
   public final BitmapCallback onBitmapReady;
   public final FailureCallback onBitmapLoadFailed;

   public BitmapTarget(BitmapCallback onBitmapReady, FailureCallback onBitmapLoadFailed, int width, int height) {
      super(width, height);
      this.onBitmapReady = onBitmapReady;
      this.onBitmapLoadFailed = onBitmapLoadFailed;
   }

   @Override
   public void onResourceReady(Object resource, Transition transition) {
      this.deliverBitmap((Bitmap)resource, transition);
   }

   public void deliverBitmap(Bitmap resource, Transition transition) {
      Intrinsics.checkNotNullParameter(resource, "resource");
      this.onBitmapReady.invoke(resource);
   }

   /**
    * Nothing is held here, because the bitmap was handed straight to the callback.
    */
   @Override
   public void onLoadCleared(Drawable placeholder) {
   }

   @Override
   public void onLoadFailed(Drawable errorDrawable) {
      // The failure callback runs before the superclass handling.
      this.onBitmapLoadFailed.invoke();
      super.onLoadFailed(errorDrawable);
   }
}

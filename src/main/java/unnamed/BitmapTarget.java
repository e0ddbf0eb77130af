/*
 * A Glide target with a fixed requested size that hands a loaded Bitmap to one Kotlin callback and
 * a failure to another, instead of drawing into a view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BitmapTarget extends CustomTarget<Bitmap> {
   public final Function1<Bitmap, Unit> onBitmapReady;
   public final Function0<Unit> onBitmapLoadFailed;

   public BitmapTarget(Function1<Bitmap, Unit> onBitmapReady, Function0<Unit> onBitmapLoadFailed, int width, int height) {
      super(width, height);
      this.onBitmapReady = onBitmapReady;
      this.onBitmapLoadFailed = onBitmapLoadFailed;
   }

   /**
    * The transition is ignored; the bitmap goes straight to onBitmapReady.
    */
   @Override
   public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
      this.deliverBitmap(resource, transition);
   }

   public void deliverBitmap(Bitmap resource, Transition<? super Bitmap> transition) {
      Intrinsics.checkNotNullParameter(resource, "resource");
      this.onBitmapReady.invoke(resource);
   }

   /**
    * The target keeps no reference to the bitmap, so there is nothing to release here.
    */
   @Override
   public void onLoadCleared(Drawable placeholder) {
   }

   /**
    * The failure callback runs before the superclass handling.
    */
   @Override
   public void onLoadFailed(Drawable errorDrawable) {
      this.onBitmapLoadFailed.invoke();
      super.onLoadFailed(errorDrawable);
   }
}

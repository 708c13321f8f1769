/*
 * Suspend body that loads a downsampled, upright Bitmap from a content Uri. m opens the Uri three
 * times, because each stream is read once: first for the image bounds only, then to decode with a
 * power-of-two sample size, then to read the EXIF orientation. That orientation picks a Matrix,
 * which Bitmap.createBitmap applies. The result is null when the first stream can't be opened, the
 * bounds are empty or the decode fails, and is the sampled bitmap itself when no transform is
 * needed.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.InputStream;

import app.music.ui.HotspotComposables;

public final class ThumbnailLoader2 extends B4.j_2 implements I4.e_2 {
   public final Context $context;
   public final Uri $uri;

   public ThumbnailLoader2(final Context context, final Uri uri, final kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.$context = context;
      this.$uri = uri;
   }

   @Override
   public final Object h(final Object scope, final Object completion) {
      // h builds a fresh instance through i for the given completion and runs m on it with the
      // Unit value, returning m's result.
      return ((ThumbnailLoader2)this.i((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).m(v4.o_2.a);
   }

   @Override
   public final kotlin.coroutines.Continuation i(final Object value, final kotlin.coroutines.Continuation completion) {
      return new ThumbnailLoader2(this.$context, this.$uri, completion);
   }

   @Override
   public final Object m(final Object result) {
      try {
         HotspotComposables.throwIfFailed(result);
         Context context = this.$context;
         J4.j_2.e(context, "context");
         Uri uri = this.$uri;
         J4.j_2.e(uri, "uri");
         ContentResolver resolver = context.getContentResolver();
         BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
         int defaultOrientation = 1;
         // With inJustDecodeBounds set, BitmapFactory fills outWidth and outHeight without
         // allocating pixels.
         boundsOptions.inJustDecodeBounds = true;
         InputStream boundsStream = resolver.openInputStream(uri);
         Bitmap bitmap = null;
         if (boundsStream != null) {
            try {
               BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
            } catch (Throwable e) {
               // The stream and the thrown error go to C.p_2.U before the error is rethrown; on
               // success the same call gets null instead.
               C.p_2.U(boundsStream, e);
               throw e;
            }
            C.p_2.U(boundsStream, null);
            // Zero or negative bounds mean the data could not be read as an image, and null is
            // returned.
            if (boundsOptions.outWidth > 0 && boundsOptions.outHeight > 0) {
               // largest power-of-two sample size that keeps the longer side at least 2048 px
               int sampleSize = 1;
               // Example: an 8000x6000 image gives 8000/2 = 4000, so sampleSize becomes 2, then
               // 8000/4 = 2000 stops the loop; an image whose longer side is 4095 px stays at 1.
               while (Math.max(boundsOptions.outWidth, boundsOptions.outHeight) / (sampleSize * 2) >= 2048) {
                  sampleSize *= 2;
               }

               InputStream sampledStream = resolver.openInputStream(uri);
               if (sampledStream != null) {
                  Bitmap sampled;
                  try {
                     BitmapFactory.Options sampledOptions = new BitmapFactory.Options();
                     sampledOptions.inSampleSize = sampleSize;
                     sampled = BitmapFactory.decodeStream(sampledStream, null, sampledOptions);
                  } catch (Throwable e) {
                     C.p_2.U(sampledStream, e);
                     throw e;
                  }
                  C.p_2.U(sampledStream, null);
                  // bitmap is still null here, so a failed sampled decode yields null.
                  if (sampled == null) {
                     return bitmap;
                  }

                  // EXIF orientation; a failure to read it counts as the default
                  Object orientationResult;
                  try {
                     InputStream exifStream = resolver.openInputStream(uri);
                     if (exifStream == null) {
                        orientationResult = null;
                     } else {
                        try {
                           orientationResult = new ExifInterface(exifStream).getAttributeInt("Orientation", 1);
                        } catch (Throwable e) {
                           C.p_2.U(exifStream, e);
                           throw e;
                        }
                        C.p_2.U(exifStream, null);
                     }
                  } catch (Throwable e) {
                     // Any error while reading EXIF becomes a failure value, so the orientation
                     // falls back to defaultOrientation instead of aborting the load; a null
                     // stream has the same effect.
                     orientationResult = kotlin.ResultKt.createFailure(e);
                  }

                  Integer orientation = orientationResult instanceof kotlin.Result.Failure ? null : (Integer)orientationResult;
                  int rotation = orientation != null ? orientation.intValue() : defaultOrientation;
                  Matrix matrix = new Matrix();
                  // EXIF orientation values 2 to 8 map to flips and rotations; 1 and any other
                  // value take the default branch and return the sampled bitmap untouched.
                  switch(rotation) {
                  case 2:
                     matrix.postScale(-1.0F, 1.0F);
                     break;
                  case 3:
                     matrix.postRotate(180.0F);
                     break;
                  case 4:
                     matrix.postScale(1.0F, -1.0F);
                     break;
                  case 5:
                     matrix.postRotate(90.0F);
                     matrix.postScale(-1.0F, 1.0F);
                     break;
                  case 6:
                     matrix.postRotate(90.0F);
                     break;
                  case 7:
                     matrix.postRotate(-90.0F);
                     matrix.postScale(-1.0F, 1.0F);
                     break;
                  case 8:
                     matrix.postRotate(270.0F);
                     break;
                  default:
                     return sampled;
                  }

                  bitmap = Bitmap.createBitmap(sampled, 0, 0, sampled.getWidth(), sampled.getHeight(), matrix, true);
                  J4.j_2.d(bitmap, "createBitmap(...)");
                  // When createBitmap gives back a new bitmap, the sampled one is recycled to free
                  // its pixels; if it returns the same object, that object is the result and must
                  // not be recycled.
                  if (bitmap != sampled) {
                     sampled.recycle();
                     return bitmap;
                  }
               }
               return bitmap;
            }
         }
         return bitmap;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Lets any Throwable, checked ones included, leave m without being declared, through an
    * unchecked cast to the type parameter; the RuntimeException return type only lets callers
    * write throw.
    */
   private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
      throw (T)thrown;
   }
}

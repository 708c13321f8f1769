/*
 * Immutable record of one frame: its url, width, height and byte size, with value equality over
 * all four.
 */
package app.offline;

import app.collections.Intrinsics;
import runtime.ComposeInternals;

public final class NativeNarrationFrame {
   public final int height;
   public final long sizeBytes;
   public final String url;
   public final int width;

   /**
    * Parameters come as width, height, sizeBytes, url, while equals, hashCode and toString start
    * from url; only url is null-checked.
    */
   public NativeNarrationFrame(int width, int height, long sizeBytes, String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
      this.width = width;
      this.height = height;
      this.sizeBytes = sizeBytes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NativeNarrationFrame)) {
         return false;
      } else {
         NativeNarrationFrame frame = (NativeNarrationFrame)other;
         String otherUrl = frame.url;
         if (!Intrinsics.areEqual(this.url, otherUrl)) {
            return false;
         } else if (this.width != frame.width) {
            return false;
         } else if (this.height != frame.height) {
            return false;
         } else {
            // sizeBytes is a long, so it is compared with == and can hold sizes past the int
            // range.
            return this.sizeBytes == frame.sizeBytes;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds url, width and height with multiplier 31, then adds Long.hashCode of sizeBytes,
      // which mixes its high and low 32 bits.
      return Long.hashCode(this.sizeBytes) + ComposeInternals.hashWithInt(this.height, ComposeInternals.hashWithInt(this.width, this.url.hashCode() * 31, 31), 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NativeNarrationFrame(url=");
      builder.append(this.url);
      builder.append(", width=");
      builder.append(this.width);
      builder.append(", height=");
      builder.append(this.height);
      builder.append(", sizeBytes=");
      builder.append(this.sizeBytes);
      builder.append(")");
      return builder.toString();
   }
}

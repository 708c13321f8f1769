/*
 * Immutable link made of a url and an optional title, with equality, hashing and text form over
 * both fields.
 */
package app.offline;

import app.collections.Intrinsics;

public final class NativeLink {
   public final String title;
   public final String url;

   /**
    * title may be null; it then hashes as 0 and prints as null.
    */
   public NativeLink(String url, String title) {
      this.url = url;
      this.title = title;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NativeLink)) {
         return false;
      } else {
         NativeLink link = (NativeLink)other;
         String otherUrl = link.url;
         if (!Intrinsics.areEqual(this.url, otherUrl)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.title, link.title);
         }
      }
   }

   @Override
   public final int hashCode() {
      int urlHash = this.url.hashCode();
      String title = this.title;
      int titleHash;
      if (title == null) {
         titleHash = 0;
      } else {
         titleHash = title.hashCode();
      }

      // url hash times 31 plus the title hash, so a link without a title hashes to 31 times its
      // url hash.
      return urlHash * 31 + titleHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NativeLink(url=");
      builder.append(this.url);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(")");
      return builder.toString();
   }
}

/*
 * Immutable pair of a Uri and its display name; both are required, and equality, hashing and the
 * text form use both fields.
 */
package app.offline;

import android.net.Uri;
import app.collections.Intrinsics;

public final class Exported {
   public final String displayName;
   public final Uri uri;

   public Exported(Uri uri, String displayName) {
      // The null checks run before any assignment, so a constructed instance never holds a null
      // field.
      Intrinsics.checkNotNullParameter(displayName, "displayName");
      Intrinsics.checkNotNullParameter(uri, "uri");
      this.displayName = displayName;
      this.uri = uri;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Exported)) {
         return false;
      } else {
         Exported exported = (Exported)other;
         String otherName = exported.displayName;
         if (!Intrinsics.areEqual(this.displayName, otherName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.uri, exported.uri);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Name hash times 31 plus uri hash: a name hash of 2 and a uri hash of 5 give 62 + 5 = 67.
      return this.uri.hashCode() + this.displayName.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Exported(displayName=");
      builder.append(this.displayName);
      builder.append(", uri=");
      builder.append(this.uri);
      builder.append(")");
      return builder.toString();
   }
}

/*
 * Immutable media reference with a required url and an optional description, convertible to JSON
 * and compared by both fields.
 */
package app.offline;

import app.collections.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class NativeMedia {
   public final String description;
   public final String url;

   public NativeMedia(String url, String description) {
      // url is checked for null before assignment; description is not, so only it may be null.
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
      this.description = description;
   }

   /**
    * Always writes "url"; "description" appears only when non-null, so a media item with no
    * description gives a one-key object.
    */
   public final JSONObject toJson() throws JSONException {
      JSONObject json = new JSONObject().put("url", this.url);
      String description = this.description;
      if (description != null) {
         json.put("description", description);
      }

      Intrinsics.checkNotNull(json);
      return json;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NativeMedia)) {
         return false;
      } else {
         NativeMedia media = (NativeMedia)other;
         String otherUrl = media.url;
         if (!Intrinsics.areEqual(this.url, otherUrl)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.description, media.description);
         }
      }
   }

   @Override
   public final int hashCode() {
      int urlHash = this.url.hashCode();
      String description = this.description;
      int descriptionHash;
      if (description == null) {
         descriptionHash = 0;
      } else {
         descriptionHash = description.hashCode();
      }

      // url hash times 31 plus the description hash, with 0 for a missing description; a url hash
      // of 1 and no description give 31.
      return urlHash * 31 + descriptionHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NativeMedia(url=");
      builder.append(this.url);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(")");
      return builder.toString();
   }
}

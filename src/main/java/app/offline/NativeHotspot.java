/*
 * Immutable description of one hotspot placed at a yaw and pitch, with its style, icon, optional
 * text, images, video list, single video, link and scene-jump target. copy derives a variant whose
 * id, style, yaw and pitch come from the source, and getNonEmptyVideos returns the videos that
 * have a url, from the list or else from the single video. Equality, hashing and toString cover
 * all twelve fields.
 */
package app.offline;

import app.collections.Intrinsics;
import kotlin.collections.CollectionsKt;
import compose.ComposeStateHelper;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class NativeHotspot {
   public final String id;
   public final String name;
   public final NativeIconConfig icon;
   public final List images;
   public final SceneJumpTarget sceneJump;
   public final String style;
   public final String text;
   public final NativeMedia video;
   public final NativeLink link;
   public final double pitch;
   public final List videos;
   public final double yaw;

   /**
    * Only id, style, icon and videos are null-checked; name, text, images, video, link and
    * sceneJump may be null.
    */
   public NativeHotspot(String id, String name, double yaw, double pitch, String style, NativeIconConfig icon, String text, List images, List videos, NativeMedia video, NativeLink link, SceneJumpTarget sceneJump) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(style, "style");
      Intrinsics.checkNotNullParameter(icon, "icon");
      Intrinsics.checkNotNullParameter(videos, "videos");
      this.id = id;
      this.name = name;
      this.yaw = yaw;
      this.pitch = pitch;
      this.style = style;
      this.icon = icon;
      this.text = text;
      this.images = images;
      this.videos = videos;
      this.video = video;
      this.link = link;
      this.sceneJump = sceneJump;
   }

   /**
    * Each set mask bit keeps the source's value instead of the argument: 64 text, 128 images, 256
    * videos, 512 video, 1024 link, 2048 sceneJump. name and icon are always taken from the
    * arguments. Example: mask 64 | 512 = 576 keeps the old text and video, while images, videos
    * and link come from the call.
    */
   public static NativeHotspot copy(NativeHotspot hotspot, String name, NativeIconConfig icon, String text, List images, List videos, NativeMedia video, NativeLink link, int mask) {
      if ((mask & 64) != 0) {
         text = hotspot.text;
      }

      if ((mask & 128) != 0) {
         images = hotspot.images;
      }

      if ((mask & 256) != 0) {
         videos = hotspot.videos;
      }

      if ((mask & 512) != 0) {
         video = hotspot.video;
      }

      if ((mask & 1024) != 0) {
         link = hotspot.link;
      }

      // There is no sceneJump argument, so without bit 2048 the copy gets null for it.
      SceneJumpTarget sceneJump;
      if ((mask & 2048) != 0) {
         sceneJump = hotspot.sceneJump;
      } else {
         sceneJump = null;
      }

      // id, style, yaw and pitch always come from the source, so a copy stays at the same yaw and
      // pitch with the same style.
      String id = hotspot.id;
      Intrinsics.checkNotNullParameter(id, "id");
      String style = hotspot.style;
      Intrinsics.checkNotNullParameter(style, "style");
      Intrinsics.checkNotNullParameter(icon, "icon");
      Intrinsics.checkNotNullParameter(videos, "videos");
      return new NativeHotspot(id, name, hotspot.yaw, hotspot.pitch, style, icon, text, images, videos, video, link, sceneJump);
   }

   /**
    * Keeps list entries whose url is non-empty, in order; e.g. urls "" and "a" give only the "a"
    * entry, while an all-empty list moves on to the single video.
    */
   public final List getNonEmptyVideos() {
      ArrayList nonEmpty = new ArrayList();

      for(Object item : this.videos) {
         // Each element must be a NativeMedia, or the cast throws ClassCastException.
         if (((NativeMedia)item).url.length() > 0) {
            nonEmpty.add(item);
         }
      }

      if (!nonEmpty.isEmpty()) {
         return nonEmpty;
      } else {
         // Falls back to the single video when it has a url
         NativeMedia single = this.video;
         if (single != null) {
            // An empty url counts as no video, so an all-empty list plus a single video with url
            // "" gives the empty list.
            if (single.url.length() <= 0) {
               single = null;
            }

            if (single != null) {
               return CollectionsKt.listOf(single);
            }
         }

         // Reached when neither field supplies a url; returns the shared empty list rather than a
         // new one.
         return EmptyList.INSTANCE;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NativeHotspot)) {
         return false;
      } else {
         NativeHotspot hotspot = (NativeHotspot)other;
         String otherId = hotspot.id;
         if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, hotspot.name)) {
            return false;
         } else if (Double.compare(this.yaw, hotspot.yaw) != 0) {
            return false;
         } else if (Double.compare(this.pitch, hotspot.pitch) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.style, hotspot.style)) {
            return false;
         } else if (!Intrinsics.areEqual(this.icon, hotspot.icon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, hotspot.text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.images, hotspot.images)) {
            return false;
         } else if (!Intrinsics.areEqual(this.videos, hotspot.videos)) {
            return false;
         } else if (!Intrinsics.areEqual(this.video, hotspot.video)) {
            return false;
         } else if (!Intrinsics.areEqual(this.link, hotspot.link)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.sceneJump, hotspot.sceneJump);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from id and folds in each field in the order equals checks them, multiplying by 31
      // between steps; a null text, images, video, link or sceneJump adds 0.
      int hash = this.id.hashCode() * 31;
      hash = ComposeStateHelper.hashWithString(this.name, hash, 31);
      hash = (Double.hashCode(this.yaw) + hash) * 31;
      hash = (Double.hashCode(this.pitch) + hash) * 31;
      hash = ComposeStateHelper.hashWithString(this.style, hash, 31);
      hash = (this.icon.hashCode() + hash) * 31;
      String text = this.text;
      hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
      List images = this.images;
      hash = (hash + (images == null ? 0 : images.hashCode())) * 31;
      hash = (this.videos.hashCode() + hash) * 31;
      NativeMedia video = this.video;
      hash = (hash + (video == null ? 0 : video.hashCode())) * 31;
      NativeLink link = this.link;
      hash = (hash + (link == null ? 0 : link.hashCode())) * 31;
      SceneJumpTarget sceneJump = this.sceneJump;
      return hash + (sceneJump != null ? sceneJump.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NativeHotspot(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", yaw=");
      builder.append(this.yaw);
      builder.append(", pitch=");
      builder.append(this.pitch);
      builder.append(", style=");
      builder.append(this.style);
      builder.append(", icon=");
      builder.append(this.icon);
      builder.append(", text=");
      builder.append(this.text);
      builder.append(", images=");
      builder.append(this.images);
      builder.append(", videos=");
      builder.append(this.videos);
      builder.append(", video=");
      builder.append(this.video);
      builder.append(", link=");
      builder.append(this.link);
      builder.append(", sceneJump=");
      builder.append(this.sceneJump);
      builder.append(")");
      return builder.toString();
   }
}

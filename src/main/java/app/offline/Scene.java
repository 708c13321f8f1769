/*
 * Immutable model of one scene: panoId, position, an optional group, title, image and thumbnail
 * URLs, an initial view, hotspots, scene jumps and an optional narration. toJson builds a nested
 * JSONObject from it. The initial view angles are bounded on output, and optional keys are left
 * out when their values are null, or empty for groupId and videos. copy builds a changed scene
 * whose panoId, imageUrl and thumbUrl always come from the source. equals and hashCode cover all
 * ten fields.
 */
package app.offline;

import app.camera.CaptureRequestUtilsKt;
import app.compose.ComposeInternals;
import app.state.ComposeStateHelper;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import w4.l_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Scene {
   public final String panoId;
   public final int position;
   public final String groupId;
   public final String title;
   public final String imageUrl;
   public final String thumbUrl;
   public final NativeInitialView initialView;
   /**
    * hotspots holds NativeHotspot elements and sceneJumps holds SceneJumpItem elements, which is
    * how toJson casts them.
    */
   public final List hotspots;
   public final List sceneJumps;

   /**
    * May be null, and toJson then writes no narration key.
    */
   public final NativeNarration narration;

   public Scene(String panoId, int position, String groupId, String title, String imageUrl, String thumbUrl, NativeInitialView initialView, List hotspots, List sceneJumps, NativeNarration narration) {
      this.panoId = panoId;
      this.position = position;
      this.groupId = groupId;
      this.title = title;
      this.imageUrl = imageUrl;
      this.thumbUrl = thumbUrl;
      this.initialView = initialView;
      this.hotspots = hotspots;
      this.sceneJumps = sceneJumps;
      this.narration = narration;
   }

   /**
    * Short form for a bare scene: no group, NativeInitialView.DEFAULT, empty hotspot and jump
    * lists, and no narration. Position comes before panoId in this parameter list.
    */
   public Scene(int position, String panoId, String title, String imageUrl, String thumbUrl) {
      this(panoId, position, null, title, imageUrl, thumbUrl, NativeInitialView.DEFAULT, EmptyList.INSTANCE, EmptyList.INSTANCE, null);
   }


   // Each set bit in mask keeps the value of $this for the matching parameter.
   public static Scene copy(Scene $this, int position, String groupId, String title, NativeInitialView initialView, ArrayList hotspots, ArrayList sceneJumps, NativeNarration narration, int mask) {
      // panoId, imageUrl and thumbUrl always come from $this, so mask bits 1, 16 and 32 have no
      // effect. For example, mask 968 (8+64+128+256+512) keeps everything except position and
      // groupId, which are taken from the arguments.
      String panoId1 = $this.panoId;
      int position1 = (mask & 2) != 0 ? $this.position : position;
      String groupId1 = (mask & 4) != 0 ? $this.groupId : groupId;
      String title1 = (mask & 8) != 0 ? $this.title : title;
      String imageUrl = $this.imageUrl;
      String thumbUrl = $this.thumbUrl;
      NativeInitialView initialView1 = (mask & 64) != 0 ? $this.initialView : initialView;
      List hotspots1 = (mask & 128) != 0 ? $this.hotspots : hotspots;
      List sceneJumps1 = (mask & 256) != 0 ? $this.sceneJumps : sceneJumps;
      NativeNarration narration1 = (mask & 512) != 0 ? $this.narration : narration;
      return new Scene(panoId1, position1, groupId1, title1, imageUrl, thumbUrl, initialView1, hotspots1, sceneJumps1, narration1);
   }

   public final String getPanoId() {
      return this.panoId;
   }

   public final NativeInitialView getInitialView() {
      return this.initialView;
   }

   public final int getPosition() {
      return this.position;
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * Fills pano_id, position, title, initial_view, hotspots and scene_jumps on every call. Any
    * JSONException from put is passed on to the caller.
    */
   public final JSONObject toJson() throws JSONException {
      JSONObject base = new JSONObject().put("pano_id", this.panoId).put("position", this.position).put("title", this.title);
      NativeInitialView view = this.initialView;
      // Each angle goes through coerceIn with its own bounds before it is written: yaw -180 to
      // 180, pitch -90 to 90, fov 25 to 120. The stored initialView is never changed by this.
      double yaw = CaptureRequestUtilsKt.coerceIn(view.yaw, -180.0, 180.0);
      double pitch = CaptureRequestUtilsKt.coerceIn(view.pitch, -90.0, 90.0);
      double fov = CaptureRequestUtilsKt.coerceIn(view.fov, 25.0, 120.0);
      JSONObject json = base.put(
              "initial_view",
              new JSONObject().put("yaw", yaw).put("pitch", pitch).put("fov", fov).put("set", view.set)
      );
      String groupId = this.groupId;
      // Both a null and an empty groupId leave group_id out.
      if (groupId != null && groupId.length() != 0) {
         json.put("group_id", groupId);
      }

      JSONArray hotspotArray = new JSONArray();
      // Every hotspot writes id, name, yaw, pitch, style and icon. text, images, videos, link and
      // scene_jump are added only when present.
      for (NativeHotspot hotspot : (List<NativeHotspot>) this.hotspots) {
         JSONObject hotspotJson = new JSONObject()
                 .put("id", hotspot.id)
                 .put("name", hotspot.name)
                 .put("yaw", hotspot.yaw)
                 .put("pitch", hotspot.pitch)
                 .put("style", hotspot.style)
                 .put("icon", hotspot.icon.toJson());
         String text = hotspot.text;
         if (text != null) {
            hotspotJson.put("text", text);
         }

         Iterable images = hotspot.images;
         // A non-null but empty images list still writes an empty images array, whereas videos is
         // skipped when empty.
         if (images != null) {
            JSONArray imageArray = new JSONArray();
            for (NativeMedia image : (Iterable<NativeMedia>) images) {
               imageArray.put(image.toJson());
            }

            hotspotJson.put("images", imageArray);
         }

         List videos = hotspot.getNonEmptyVideos();
         if (!videos.isEmpty()) {
            JSONArray videoArray = new JSONArray();
            for (NativeMedia video : (List<NativeMedia>) videos) {
               videoArray.put(video.toJson());
            }

            hotspotJson.put("videos", videoArray);
            // The single video key is written next to the videos array, with its element taken
            // through l_2.y0 from the same non-empty list.
            hotspotJson.put("video", ((NativeMedia) l_2.y0(videos)).toJson());
         }

         NativeLink link = hotspot.link;
         if (link != null) {
            // link always carries url, and title is added only when it is non-null.
            JSONObject linkJson = new JSONObject().put("url", link.url);
            String linkTitle = link.title;
            if (linkTitle != null) {
               linkJson.put("title", linkTitle);
            }

            hotspotJson.put("link", linkJson);
         }

         SceneJumpTarget sceneJump = hotspot.sceneJump;
         if (sceneJump != null) {
            hotspotJson.put("scene_jump", sceneJump.toJson());
         }

         hotspotArray.put(hotspotJson);
      }

      json.put("hotspots", hotspotArray);
      // scene_jumps is written even when the list is empty, so the key, like hotspots, appears in
      // every output.
      JSONArray jumpArray = new JSONArray();
      for (SceneJumpItem jump : (List<SceneJumpItem>) this.sceneJumps) {
         jumpArray.put(new JSONObject()
                 .put("id", jump.id)
                 .put("yaw", jump.yaw)
                 .put("pitch", jump.pitch)
                 .put("target", jump.target.toJson())
                 .put("icon", jump.icon.toJson()));
      }

      json.put("scene_jumps", jumpArray);
      NativeNarration narration = this.narration;
      // Inside narration, frames, fps and audio_mode are always written, and tts_text, tts_voice
      // and audio_url only when non-null.
      if (narration != null) {
         JSONArray frameArray = new JSONArray();
         for (NativeNarrationFrame frame : (List<NativeNarrationFrame>) narration.frames) {
            frameArray.put(new JSONObject()
                    .put("url", frame.url)
                    .put("width", frame.width)
                    .put("height", frame.height)
                    .put("size_bytes", frame.sizeBytes));
         }

         JSONObject narrationJson = new JSONObject()
                 .put("frames", frameArray)
                 .put("fps", narration.fps)
                 .put("audio_mode", narration.audioMode);
         String ttsText = narration.ttsText;
         if (ttsText != null) {
            narrationJson.put("tts_text", ttsText);
         }

         String ttsVoice = narration.ttsVoice;
         if (ttsVoice != null) {
            narrationJson.put("tts_voice", ttsVoice);
         }

         String audioUrl = narration.audioUrl;
         if (audioUrl != null) {
            narrationJson.put("audio_url", audioUrl);
         }

         json.put("narration", narrationJson);
      }

      return json;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31. groupId, thumbUrl and narration
      // hash as 0 when null, while panoId, initialView, hotspots and sceneJumps are dereferenced
      // directly and must be non-null.
      int result = this.panoId.hashCode() * 31;
      result = ComposeInternals.hashInt(this.position, result, 31);
      String groupId = this.groupId;
      result = (result + (groupId == null ? 0 : groupId.hashCode())) * 31;
      result = ComposeStateHelper.hashString(this.title, result, 31);
      result = ComposeStateHelper.hashString(this.imageUrl, result, 31);
      String thumbUrl = this.thumbUrl;
      result = (result + (thumbUrl == null ? 0 : thumbUrl.hashCode())) * 31;
      result = (this.initialView.hashCode() + result) * 31;
      result = (this.hotspots.hashCode() + result) * 31;
      result = (this.sceneJumps.hashCode() + result) * 31;
      NativeNarration narration = this.narration;
      return result + (narration != null ? narration.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      // Compares the fields in declaration order and stops at the first mismatch. The lists
      // compare element by element.
      if (this == other) {
         return true;
      } else if (!(other instanceof Scene)) {
         return false;
      } else {
         Scene that = (Scene) other;
         if (!Intrinsics.areEqual(this.panoId, that.panoId)) {
            return false;
         } else if (this.position != that.position) {
            return false;
         } else if (!Intrinsics.areEqual(this.groupId, that.groupId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbUrl, that.thumbUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.initialView, that.initialView)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hotspots, that.hotspots)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sceneJumps, that.sceneJumps)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.narration, that.narration);
         }
      }
   }

   @Override
   public final String toString() {
      return "NativeScene(panoId="
              + this.panoId
              + ", position="
              + this.position
              + ", groupId="
              + this.groupId
              + ", title="
              + this.title
              + ", imageUrl="
              + this.imageUrl
              + ", thumbUrl="
              + this.thumbUrl
              + ", initialView="
              + this.initialView
              + ", hotspots="
              + this.hotspots
              + ", sceneJumps="
              + this.sceneJumps
              + ", narration="
              + this.narration
              + ")";
   }
}

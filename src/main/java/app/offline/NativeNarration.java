/*
 * Immutable narration settings: a frame list with an integer fps, an audio mode, and optional
 * text-to-speech text, voice and audio url. Equality and hashing cover all six fields.
 */
package app.offline;

import app.collections.Intrinsics;
import compose.ComposeStateHelper;
import java.util.List;
import runtime.ComposeInternals;

public final class NativeNarration {
   public final String audioMode;
   public final String audioUrl;
   public final List frames;
   /**
    * fps is stored as given; zero or negative values are not rejected here.
    */
   public final int fps;
   public final String ttsText;
   public final String ttsVoice;

   /**
    * Only frames and audioMode are null-checked; ttsText, ttsVoice and audioUrl may be null.
    */
   public NativeNarration(List frames, int fps, String audioMode, String ttsText, String ttsVoice, String audioUrl) {
      Intrinsics.checkNotNullParameter(frames, "frames");
      Intrinsics.checkNotNullParameter(audioMode, "audioMode");
      this.frames = frames;
      this.fps = fps;
      this.audioMode = audioMode;
      this.ttsText = ttsText;
      this.ttsVoice = ttsVoice;
      this.audioUrl = audioUrl;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NativeNarration)) {
         return false;
      } else {
         // Checks frames, fps, audioMode and then the three optional strings, stopping at the
         // first mismatch; fps compares as a plain int.
         NativeNarration narration = (NativeNarration)other;
         List otherFrames = narration.frames;
         if (!Intrinsics.areEqual(this.frames, otherFrames)) {
            return false;
         } else if (this.fps != narration.fps) {
            return false;
         } else if (!Intrinsics.areEqual(this.audioMode, narration.audioMode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ttsText, narration.ttsText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ttsVoice, narration.ttsVoice)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.audioUrl, narration.audioUrl);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds frames, fps and audioMode through the helpers with multiplier 31, then the three
      // nullable strings, each adding 0 when null; equal narrations get equal hashes because the
      // same six fields are used.
      int hash = this.frames.hashCode() * 31;
      hash = ComposeInternals.hashWithInt(this.fps, hash, 31);
      hash = ComposeStateHelper.hashWithString(this.audioMode, hash, 31);
      String ttsText = this.ttsText;
      hash = (hash + (ttsText == null ? 0 : ttsText.hashCode())) * 31;
      String ttsVoice = this.ttsVoice;
      hash = (hash + (ttsVoice == null ? 0 : ttsVoice.hashCode())) * 31;
      String audioUrl = this.audioUrl;
      return hash + (audioUrl != null ? audioUrl.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NativeNarration(frames=");
      builder.append(this.frames);
      builder.append(", fps=");
      builder.append(this.fps);
      builder.append(", audioMode=");
      builder.append(this.audioMode);
      builder.append(", ttsText=");
      builder.append(this.ttsText);
      builder.append(", ttsVoice=");
      builder.append(this.ttsVoice);
      builder.append(", audioUrl=");
      builder.append(this.audioUrl);
      builder.append(")");
      return builder.toString();
   }
}

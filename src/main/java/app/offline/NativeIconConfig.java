/*
 * Optional display settings for an icon: name, color, scale, emphasis and animation, any of which
 * may be null. The accessors turn raw values into usable ones (an animation only when emphasized,
 * a clamped scale, false for a missing emphasis), copy derives variants, and toJson writes only
 * the fields that are set.
 */
package app.offline;

import app.camera.CaptureRequestUtilsKt;
import app.collections.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;
import runtime.ComposeInternals;

public final class NativeIconConfig {
   /**
    * Shared presets that fix only the name and leave the other four settings null.
    */
   public static final NativeIconConfig ARROW_RIGHT = new NativeIconConfig("arrow-right");
   public static final NativeIconConfig DOT = new NativeIconConfig("dot");
   public final String animation;
   public final String color;
   public final Boolean emphasis;
   public final String name;
   public final Double scale;

   public NativeIconConfig(String name) {
      this(name, null, null, null, null);
   }

   /**
    * No argument is checked, so every field may be null, name included.
    */
   public NativeIconConfig(String name, String color, Double scale, Boolean emphasis, String animation) {
      this.name = name;
      this.color = color;
      this.scale = scale;
      this.emphasis = emphasis;
      this.animation = animation;
   }

   /**
    * A set mask bit keeps config's value, a clear bit takes the argument: 1 name, 2 color, 4
    * scale, 8 emphasis, 16 animation. Example: mask 29 (1+4+8+16) keeps everything but color,
    * which comes from the call.
    */
   public static NativeIconConfig copy(NativeIconConfig config, String name, String color, Double scale, Boolean emphasis, String animation, int mask) {
      if ((mask & 1) != 0) {
         name = config.name;
      }

      if ((mask & 2) != 0) {
         color = config.color;
      }

      if ((mask & 4) != 0) {
         scale = config.scale;
      }

      if ((mask & 8) != 0) {
         emphasis = config.emphasis;
      }

      if ((mask & 16) != 0) {
         animation = config.animation;
      }

      return new NativeIconConfig(name, color, scale, emphasis, animation);
   }

   /**
    * Returns null unless emphasized; an emphasized config with a null or empty animation gets
    * "pulse", otherwise its own animation.
    */
   public final String resolveAnimation() {
      if (!this.isEmphasized()) {
         return null;
      } else {
         String animation = this.animation;
         if (animation == null || animation.length() == 0) {
            animation = "pulse";
         }

         return animation;
      }
   }

   /**
    * A missing emphasis counts as false.
    */
   public final boolean isEmphasized() {
      Boolean emphasis = this.emphasis;
      boolean emphasized;
      if (emphasis != null) {
         emphasized = emphasis;
      } else {
         emphasized = false;
      }

      return emphasized;
   }

   /**
    * Missing, zero, negative or NaN scales yield 1.0, since NaN fails the > 0 test; positive ones
    * are clamped to 0.6..2.0, so 3.0 gives 2.0, 0.5 gives 0.6 and 1.2 stays 1.2.
    */
   public final double getScaleFactor() {
      double factor;
      label22: {
         Double scale = this.scale;
         if (scale != null) {
            factor = scale;
            if (factor > 0.0D) {
               factor = CaptureRequestUtilsKt.coerceIn(factor, 0.6D, 2.0D);
               break label22;
            }
         }

         factor = 1.0D;
      }

      return factor;
   }

   /**
    * Null fields are left out, so a config with only name set produces an object with a single
    * name key; org.json rejects a NaN or infinite scale with JSONException.
    */
   public final JSONObject toJson() throws JSONException {
      JSONObject json = new JSONObject();
      String name = this.name;
      if (name != null) {
         json.put("name", name);
      }

      String color = this.color;
      if (color != null) {
         json.put("color", color);
      }

      Double scale = this.scale;
      if (scale != null) {
         json.put("scale", scale.doubleValue());
      }

      Boolean emphasis = this.emphasis;
      if (emphasis != null) {
         json.put("emphasis", emphasis.booleanValue());
      }

      String animation = this.animation;
      if (animation != null) {
         json.put("animation", animation);
      }

      return json;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NativeIconConfig)) {
         return false;
      } else {
         NativeIconConfig config = (NativeIconConfig)other;
         String otherName = config.name;
         if (!Intrinsics.areEqual(this.name, otherName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.color, config.color)) {
            return false;
         } else if (!Intrinsics.areEqual(this.scale, config.scale)) {
            return false;
         } else if (!Intrinsics.areEqual(this.emphasis, config.emphasis)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.animation, config.animation);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Null fields contribute 0, and fields are folded in equals order with multiplier 31.
      String name = this.name;
      int hash = (name == null ? 0 : name.hashCode()) * 31;
      String color = this.color;
      hash = (hash + (color == null ? 0 : color.hashCode())) * 31;
      Double scale = this.scale;
      hash = (hash + (scale == null ? 0 : scale.hashCode())) * 31;
      Boolean emphasis = this.emphasis;
      hash = (hash + (emphasis == null ? 0 : emphasis.hashCode())) * 31;
      String animation = this.animation;
      return hash + (animation != null ? animation.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NativeIconConfig(name=");
      builder.append(this.name);
      builder.append(", color=");
      builder.append(this.color);
      builder.append(", scale=");
      builder.append(this.scale);
      builder.append(", emphasis=");
      builder.append(this.emphasis);
      builder.append(", animation=");
      return ComposeInternals.finishWithString(builder, this.animation, ")");
   }
}

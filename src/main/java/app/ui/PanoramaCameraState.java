/*
 * Immutable value holding a panorama camera's yaw, pitch and field of view in degrees, with
 * value-based equality, hashing and a readable toString.
 */
package app.ui;

public final class PanoramaCameraState {
   public final double fieldOfViewDegrees;
   public final double pitchDegrees;
   public final double yawDegrees;

   /**
    * Arguments come in yaw, pitch, fov order, which differs from the order the fields are declared
    * in.
    */
   public PanoramaCameraState(double yawDegrees, double pitchDegrees, double fieldOfViewDegrees) {
      this.yawDegrees = yawDegrees;
      this.pitchDegrees = pitchDegrees;
      this.fieldOfViewDegrees = fieldOfViewDegrees;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PanoramaCameraState)) {
         return false;
      } else {
         PanoramaCameraState state = (PanoramaCameraState)other;
         // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
         // which keeps equals consistent with Double.hashCode.
         if (Double.compare(this.yawDegrees, state.yawDegrees) != 0) {
            return false;
         } else if (Double.compare(this.pitchDegrees, state.pitchDegrees) != 0) {
            return false;
         } else {
            return Double.compare(this.fieldOfViewDegrees, state.fieldOfViewDegrees) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the three hashes with multiplier 31 in yaw, pitch, fov order, matching the fields
      // equals checks.
      return (
            Double.hashCode(this.yawDegrees) * 31 + Double.hashCode(this.pitchDegrees)
         )
         * 31
         + Double.hashCode(this.fieldOfViewDegrees);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PanoramaCameraState(yawDegrees=");
      builder.append(this.yawDegrees);
      builder.append(", pitchDegrees=");
      builder.append(this.pitchDegrees);
      builder.append(", fieldOfViewDegrees=");
      builder.append(this.fieldOfViewDegrees);
      builder.append(')');
      return builder.toString();
   }
}

/*
 * Immutable view of yaw, pitch and fov values plus a set flag, with a shared DEFAULT and value
 * equality over all four fields.
 */
package app.offline;

public final class NativeInitialView {
   /**
    * Fallback with yaw 0, pitch 0, fov 90 and set false, so isSet tells it apart from a view built
    * with set true.
    */
   public static final NativeInitialView DEFAULT = new NativeInitialView(0.0D, 0.0D, 90.0D, false);
   public final double fov;
   public final double pitch;
   public final boolean set;
   public final double yaw;

   public NativeInitialView(double yaw, double pitch, double fov, boolean set) {
      this.yaw = yaw;
      this.pitch = pitch;
      this.fov = fov;
      this.set = set;
   }

   public final boolean isSet() {
      return this.set;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NativeInitialView)) {
         return false;
      } else {
         NativeInitialView view = (NativeInitialView)other;
         // Double.compare makes NaN equal to NaN and separates 0.0 from -0.0, so such views
         // compare differently than with ==.
         if (Double.compare(this.yaw, view.yaw) != 0) {
            return false;
         } else if (Double.compare(this.pitch, view.pitch) != 0) {
            return false;
         } else if (Double.compare(this.fov, view.fov) != 0) {
            return false;
         } else {
            return this.set == view.set;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Expands to ((yaw*31 + pitch)*31 + fov)*31 + set, each term being that field's boxed-type
      // hash.
      return Boolean.hashCode(this.set) + (Double.hashCode(this.fov) + (Double.hashCode(this.pitch) + Double.hashCode(this.yaw) * 31) * 31) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NativeInitialView(yaw=");
      builder.append(this.yaw);
      builder.append(", pitch=");
      builder.append(this.pitch);
      builder.append(", fov=");
      builder.append(this.fov);
      builder.append(", set=");
      builder.append(this.set);
      builder.append(")");
      return builder.toString();
   }
}

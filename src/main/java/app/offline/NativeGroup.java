/*
 * Immutable group entry holding a required id, an optional name and an integer position, with
 * equality over all three fields; withPosition derives a copy with a new position and leaves the
 * source unchanged.
 */
package app.offline;

import app.collections.Intrinsics;
import compose.ComposeStateHelper;

public final class NativeGroup {
   public final String id;
   public final String name;
   public final int position;

   /**
    * Arguments come as id, position, name, unlike the field order; only id is null-checked, so
    * name may be null.
    */
   public NativeGroup(String id, int position, String name) {
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      this.name = name;
      this.position = position;
   }

   public static NativeGroup withPosition(NativeGroup group, int position) {
      String id = group.id;
      String name = group.name;
      Intrinsics.checkNotNullParameter(id, "id");
      return new NativeGroup(id, position, name);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NativeGroup)) {
         return false;
      } else {
         NativeGroup group = (NativeGroup)other;
         String otherId = group.id;
         if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, group.name)) {
            return false;
         } else {
            return this.position == group.position;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines id, name and position with multiplier 31 in the order equals compares them, so
      // equal groups always hash equally.
      return Integer.hashCode(this.position) + ComposeStateHelper.hashWithString(this.name, this.id.hashCode() * 31, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NativeGroup(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", position=");
      return ComposeStateHelper.finishWithInt(builder, this.position, ")");
   }
}

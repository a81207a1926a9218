/*
 * Menu entry with a name, an icon resource, a mutable active flag and a FaceFeature. equals and
 * hashCode include isActive, so toggling it changes both.
 */
package unnamed;

public final class ResizeVideoMenuItem {
   public final int icon;
   public final String name;
   public final FaceFeature size;
   public boolean isActive;

   public ResizeVideoMenuItem(String name, int icon, boolean isActive, FaceFeature size) {
      this.name = name;
      this.icon = icon;
      this.isActive = isActive;
      this.size = size;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      boolean same;
      if(this == o) {
         same = true;
         return same;
      } else {
         if(o instanceof ResizeVideoMenuItem) {
            ResizeVideoMenuItem other = (ResizeVideoMenuItem)o;
            // Name and icon are checked first, then isActive and size. size is compared by
            // identity.
            if(this.name.equals(other.name) && this.icon == other.icon) {
               if(this.isActive != other.isActive || this.size != other.size) {
                  result = false;
               }

               return result;
            }
         }

         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      int nameHash = this.name.hashCode();
      int iconHash = Integer.hashCode(this.icon);
      int activeHash;
      if(this.isActive) {
         // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
         activeHash = 1231;
      } else {
         activeHash = 1237;
      }

      // Folds name, icon and active with multiplier 31, then multiplies by 31 and adds size's
      // hash.
      return this.size.hashCode() + ((nameHash * 31 + iconHash) * 31 + activeHash) * 31;
   }

   @Override
   public final String toString() {
      String name = this.name;
      int icon = this.icon;
      boolean isActive = this.isActive;
      // String.valueOf prints "null" for a null size instead of throwing.
      String size = String.valueOf(this.size);
      StringBuilder builder = (new StringBuilder("ResizeVideoMenuItem(name=")).append(name).append(", icon=").append(icon).append(", isActive=").append(isActive).append(", size=").append(size).append(")");
      return builder.toString();
   }
}

/*
 * Value record for a suggested album: a MediaCategory, an int titleRes, an optional cover URI and
 * an item count, with equals, hashCode and toString over all four.
 */
package unnamed;

public final class SuggestedAlbum {
   public final MediaCategory category;
   public final String coverUri;
   public final int count;
   public final int titleRes;

   public SuggestedAlbum(MediaCategory category, int titleRes, String coverUri, int count) {
      this.category = category;
      this.titleRes = titleRes;
      this.coverUri = coverUri;
      this.count = count;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SuggestedAlbum) {
            SuggestedAlbum album = (SuggestedAlbum)other;
            // category is compared by reference; coverUri may be null on both sides.
            if (this.category != album.category) {
               return false;
            }

            if (this.titleRes != album.titleRes) {
               return false;
            }

            if (!Objects2.areEqual(this.coverUri, album.coverUri)) {
               return false;
            }

            if (this.count != album.count) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Computed as ((category*31 + titleRes)*31 + cover)*31 + count, with a null cover counting
      // as 0. For category hash 1, titleRes 2, no cover and count 3, that is ((31 + 2)*31 + 0)*31
      // + 3 = 31716.
      int hash = this.category.hashCode();
      int combined = (hash * 31 + this.titleRes) * 31;
      String cover = this.coverUri;
      if (cover == null) {
         hash = 0;
      } else {
         hash = cover.hashCode();
      }

      hash = (combined + hash) * 31;
      return hash + Integer.hashCode(this.count);
   }

   @Override
   public final String toString() {
      // The label printed is GallerySuggestedAlbum, not the class name.
      StringBuilder builder = new StringBuilder("GallerySuggestedAlbum(category=");
      builder.append(this.category);
      builder.append(", titleRes=");
      builder.append(this.titleRes);
      builder.append(", coverUri=");
      builder.append(this.coverUri);
      builder.append(", count=");
      builder.append(this.count);
      builder.append(")");
      return builder.toString();
   }
}

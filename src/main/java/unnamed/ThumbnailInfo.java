/*
 * Immutable record of extracted thumbnails, milliseconds per frame and total length. Equality and
 * hashing cover all three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ThumbnailInfo {
   public final ArrayList thumbs;
   public final long msPerFrame;
   public final long totalLength;

   public ThumbnailInfo(ArrayList thumbs, long msPerFrame, long totalLength) {
      this.thumbs = thumbs;
      this.msPerFrame = msPerFrame;
      this.totalLength = totalLength;
   }

   @Override
   public final boolean equals(Object target) {
      if (this != target) {
         if (target instanceof ThumbnailInfo) {
            ThumbnailInfo other = (ThumbnailInfo) target;
            // ArrayList.equals compares thumbs element by element, so both order and element
            // equality matter.
            if (this.thumbs.equals(other.thumbs) && this.msPerFrame == other.msPerFrame && this.totalLength == other.totalLength) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int thumbsHash = this.thumbs.hashCode();
      // Hashes thumbs, then msPerFrame, then totalLength, in the same order that equals compares
      // them.
      int hash = GlHelper.combineHash(this.msPerFrame, thumbsHash * 31, 31);
      return Long.hashCode(this.totalLength) + hash;
   }

   @Override
   public final String toString() {
      ArrayList thumbs = this.thumbs;
      long msPerFrame = this.msPerFrame;
      long totalLength = this.totalLength;
      // The text is labelled ExtractedInfo, not ThumbnailInfo.
      StringBuilder builder = (new StringBuilder("ExtractedInfo(thumbs=")).append(thumbs).append(", msPerFrame=").append(msPerFrame).append(", totalLength=");
      return builder.append(totalLength).append(")").toString();
   }
}

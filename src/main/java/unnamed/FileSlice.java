/*
 * Record of one byte range of a download: id, position, start and end offsets, and a downloaded
 * counter. downloaded is the only mutable field. equals and hashCode cover all five fields, so
 * changing downloaded changes both.
 */
package unnamed;

public final class FileSlice {
   public long downloaded;
   public final long endBytes;
   public final int id;
   public final int position;
   public final long startBytes;

   public FileSlice(int id, int position, long startBytes, long endBytes, long downloaded) {
      this.id = id;
      this.position = position;
      this.startBytes = startBytes;
      this.endBytes = endBytes;
      this.downloaded = downloaded;
   }

   @Override
   public final boolean equals(Object o) {
      // Fields are checked in the order id, position, startBytes, endBytes, downloaded, and the
      // method returns false at the first mismatch.
      boolean result = true;
      if(this == o) {
         return result;
      } else if(!(o instanceof FileSlice)) {
         return false;
      } else {
         FileSlice other = (FileSlice)o;
         if(this.id != other.id) {
            result = false;
            return result;
         } else if(this.position != other.position) {
            result = false;
            return result;
         } else if(this.startBytes != other.startBytes) {
            result = false;
            return result;
         } else if(this.endBytes != other.endBytes) {
            result = false;
            return result;
         } else {
            if(this.downloaded != other.downloaded) {
               result = false;
            }

            return result;
         }
      }
   }

   @Override
   public final int hashCode() {
      int idHash = Integer.hashCode(this.id);
      int positionHash = Integer.hashCode(this.position);
      int startHash = Long.hashCode(this.startBytes);
      // Folds id, position, startBytes and endBytes with multiplier 31, then multiplies by 31 and
      // adds the downloaded hash. All-zero fields give 0.
      return Long.hashCode(this.downloaded) + (((idHash * 31 + positionHash) * 31 + startHash) * 31 + Long.hashCode(this.endBytes)) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("FileSlice(id=")).append(this.id).append(", position=").append(this.position).append(", startBytes=").append(this.startBytes).append(", endBytes=").append(this.endBytes).append(", downloaded=");
      long downloaded = this.downloaded;
      // The builder already ends with "downloaded=". The value, the closing parenthesis and the
      // builder go to ShaderSourceUtil.appendTail, which produces the final string.
      return ShaderSourceUtil.appendTail(downloaded, ")", builder);
   }
}

/*
 * Key object made of an int rotation and a Bitmap.Config and compared by both fields; a() passes
 * the key to pool.j0.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapCacheKey implements y58 {

   /**
    * Both mutable fields feed equals and hashCode, so change them only while the key is outside
    * any hashed collection.
    */
   public Bitmap.Config config;
   public final vl6 pool;
   public int rotation;


   public BitmapCacheKey(vl6 pool) {
      this.pool = pool;
   }

   @Override
   public final void a() {
      this.pool.j0(this);
   }

   @Override
   public final boolean equals(Object o) {
      if(o instanceof BitmapCacheKey) {
         BitmapCacheKey other = (BitmapCacheKey)o;
         if(this.rotation == other.rotation && fwa.b(this.config, other.config)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Example: rotation 2 with a null config hashes to 62.
      int result = this.rotation * 31;
      Bitmap.Config config = this.config;
      return result + (config != null ? config.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return xo9.c(this.rotation, this.config);
   }
}

/*
 * Key for pooled arrays. It names a bucket by element count and array class, and release hands the
 * key back to the owning SurfaceFactory so the key object can be reused.
 */
package unnamed;

public final class ArrayPoolKey implements Poolable {
   public final SurfaceFactory pool;
   public int size;
   public Class arrayClass;

   public ArrayPoolKey(SurfaceFactory pool) {
      this.pool = pool;
   }

   @Override
   public final void release() {
      // Passes this same instance to pool.put; size and arrayClass are left as they are.
      this.pool.put(this);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ArrayPoolKey) {
         ArrayPoolKey key = (ArrayPoolKey)other;
         // Classes are compared by identity, so int[] and byte[] keys of the same size are
         // different keys.
         if (this.size == key.size && this.arrayClass == key.arrayClass) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Example: size 4 with a null arrayClass hashes to 4 * 31 + 0 = 124.
      int hash = this.size * 31;
      Class arrayClass = this.arrayClass;
      return hash + (arrayClass != null ? arrayClass.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Key{size=");
      builder.append(this.size);
      builder.append("array=");
      builder.append(this.arrayClass);
      builder.append("}");
      return builder.toString();
   }
}

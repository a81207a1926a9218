/*
 * Immutable key built from a source, a target and a label, for hash-based lookups. equals compares
 * all three fields by value. The hash is computed once in the constructor.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey {
   public final SessionStore source;
   public final Constants3 target;
   public final String label;
   /**
    * Cached at construction, so hashCode does no work per call. It reflects the field objects as
    * they were hashed then.
    */
   public final int hash;

   public CacheKey(SessionStore sourceType, Constants3 targetType, String label) {
      this.source = sourceType;
      this.target = targetType;
      this.label = label;
      // The trailing null slot adds a fixed fourth element to the hash. equals mirrors it with a
      // null-to-null comparison that is always true, so keys that agree on the three fields hash
      // and compare alike.
      this.hash = Arrays.hashCode(new Object[]{sourceType, targetType, label, null});
   }

   @Override
   public final boolean equals(Object other) {
      if (other != null) {
         if (other == this) {
            return true;
         } else if (!(other instanceof CacheKey)) {
            return false;
         } else {
            CacheKey otherKey = (CacheKey)other;
            return java.util.Objects.equals(this.source, otherKey.source) && java.util.Objects.equals(this.target, otherKey.target) && java.util.Objects.equals(this.label, otherKey.label) && java.util.Objects.equals(null, null);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }
}

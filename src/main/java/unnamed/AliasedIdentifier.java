/*
 * Holds a key set and a policy, but equality ignores both. Every AliasedIdentifier equals every
 * other and all share one fixed hash. toString reports the alias field, which is initialised to 5.
 */
package unnamed;

import java.util.Set;

public final class AliasedIdentifier {
   public final Integer alias = 5;
   public final Set keys;
   public final KeyPolicy policy;

   public AliasedIdentifier(Set keys, KeyPolicy policy) {
      this.keys = keys;
      this.policy = policy;
   }

   @Override
   public final boolean equals(Object o) {
      // The type alone decides equality, which keeps equals consistent with the constant hashCode
      // below.
      if(o instanceof AliasedIdentifier) {
         return true;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(398591036L);
   }

   @Override
   public final String toString() {
      Integer alias = this.alias;
      if(alias == null) {
         return "398591036 without alias";
      } else {
         String text = "398591036 with alias " + alias.intValue();
         return text;
      }
   }
}

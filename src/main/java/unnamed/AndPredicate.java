/*
 * Combines a list of Guava predicates into one that holds only when every predicate in the list
 * holds for the input. The constructor keeps the list it is given without copying, so equality,
 * hashing and the text form all follow that list's current contents.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Predicate, Serializable {
   public final List predicates;
   private static final long serialVersionUID = 0L;

   public AndPredicate(List predicates) {
      this.predicates = predicates;
   }

   /**
    * Tests in list order and stops at the first false, so later predicates are not called; an
    * empty list yields true.
    */
   public final boolean apply(Object input) {
      for(int i = 0; i < this.predicates.size(); ++i) {
         if (!((Predicate)this.predicates.get(i)).apply(input)) {
            return false;
         }
      }

      return true;
   }

   public final boolean equals(Object other) {
      if (other instanceof AndPredicate) {
         AndPredicate that = (AndPredicate)other;
         return this.predicates.equals(that.predicates);
      } else {
         return false;
      }
   }

   public final int hashCode() {
      return this.predicates.hashCode() + 306654252;
   }

   @Override
   public final String toString() {
      // Two predicates p and q give Predicates.and(p,q), with no space after the comma.
      StringBuilder builder = new StringBuilder("Predicates.and(");
      boolean first = true;
      Iterator iterator = this.predicates.iterator();

      while(iterator.hasNext()) {
         Object predicate = iterator.next();
         if (!first) {
            builder.append(',');
         }

         builder.append(predicate);
         first = false;
      }

      return builder.append(')').toString();
   }
}

/*
 * Map view whose values are the keys of the owning ImmutableTable's inverse, so every subclass
 * must be an ImmutableTable. Serialization goes through SerializedMapForm.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.Collection;

public abstract class ImmutableMapView extends FrozenMap {
   private static final long serialVersionUID = 912559L;

   /**
    * Rejects any stream that bypasses the form written by writeReplace.
    */
   private void readObject(ObjectInputStream stream) throws InvalidObjectException {
      throw new InvalidObjectException("Use SerializedForm");
   }

   @Override
   public final ArrayListBase createValues() {
      throw new AssertionError("should never be called");
   }

   @Override
   public final ArrayListBase getValues() {
      return ((ImmutableTable)this).inverse.getKeys();
   }

   @Override
   public final Collection values() {
      return ((ImmutableTable)this).inverse.getKeys();
   }

   @Override
   public Object writeReplace() {
      return new SerializedMapForm(this);
   }
}

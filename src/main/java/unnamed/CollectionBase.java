package unnamed;

import java.util.Collection;

/**
 * Adds only the Collection interface and a fixed serial version to ArrayListBase.
 */
public abstract class CollectionBase extends ArrayListBase implements Collection {
   private static final long serialVersionUID = 912559L;
   // Serial version UID for Java serialization compatibility
}

package unnamed;

/**
 * Supplies objects on demand through create.
 */
public interface ObjectFactory {
   Object create();
}

package unnamed;

/**
 * Supplies items by index i. Range checks and null results are left to the implementation.
 */
public interface ItemProvider {
    ola getItem(int i);
}

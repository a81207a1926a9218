package unnamed;

/**
 * Single-method action run on one object (an item holder, a sample node).
 */
public interface EventAction {
    void invoke(Object obj);
}

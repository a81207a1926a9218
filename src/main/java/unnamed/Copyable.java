package unnamed;

/**
 * Parameter holders that GL filters keep per frame: copy() returns an independent copy (arrays
 * duplicated), set(other) writes other's values into this instance's own arrays.
 */
public interface Copyable {
    Object copy();

    void set(Object other);
}

/*
 * Two constants marking a start or an end.
 */
package unnamed;

public enum Boundary {
    START,
    END
}

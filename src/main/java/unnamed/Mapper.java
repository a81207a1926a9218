/*
 * Converts RequestData into a result object with no fixed type.
 */
package unnamed;

public interface Mapper {
    Object map(RequestData requestData);
}

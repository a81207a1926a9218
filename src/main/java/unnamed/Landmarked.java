/*
 * Declares no members of its own; it only extends BaseMapper under a separate type name.
 */
package unnamed;

public interface Landmarked extends BaseMapper {
}

/*
 * Deprecated class with no members, state or behaviour.
 */
package unnamed;

@Deprecated
public class LegacyPlaceholder {
}

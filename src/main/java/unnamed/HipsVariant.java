/*
 * Single-constant enum whose only value is HIPS1.
 */
package unnamed;

public enum HipsVariant
{
    HIPS1
    ;

}

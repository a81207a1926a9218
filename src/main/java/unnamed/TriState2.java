/*
 * Three-valued setting with the ordinals OFF, ON and AUTO in that order.
 */
package unnamed;

public enum TriState2 {
    OFF,
    ON,
    AUTO;
}

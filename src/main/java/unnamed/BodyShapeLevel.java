/*
 * Declares four constants: SLIM followed by three numbered waist levels.
 */
package unnamed;

public enum BodyShapeLevel {
    SLIM, WAIST1, WAIST2, WAIST3
}

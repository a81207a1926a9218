/*
 * Three quality levels declared in ascending order LOW, MID, HIGH, so their ordinals run from 0 to
 * 2.
 */
package unnamed;

public enum Quality {
    LOW,
    MID,
    HIGH;

    private Quality() {
    }
}

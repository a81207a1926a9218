/*
 * Tone ranges an adjustment can target: highlights, shadows or balance.
 */
package unnamed;

public enum ToneRange {
    HIGHLIGHTS,
    SHADOWS,
    BALANCE

}

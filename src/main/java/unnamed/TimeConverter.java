/*
 * Converts duration counts to milliseconds through one static helper that clamps instead of
 * overflowing. The constructor only passes 0 to NoOpBase.
 */
package unnamed;

public class TimeConverter extends NoOpBase {

    public TimeConverter() {
        super(0);
    }

    // Converts a count of the given unit to milliseconds, saturating at Long.MAX_VALUE / 2.
    public static final long convertToMillisSaturated(long value, DurationUnitKind unit) {
        long multiplier;
        // Ordinals 2 to 6 map to 1, 1000, 60000, 3600000 and 86400000 ms per unit. Any other
        // ordinal is reported and yields 0.
        switch (unit.ordinal()) {
            case 2:
                multiplier = 1L;
                break;
            case 3:
                multiplier = 1000L;
                break;
            case 4:
                multiplier = 60000L;
                break;
            case 5:
                multiplier = 3600000L;
                break;
            case 6:
                multiplier = 86400000L;
                break;
            default:
                Logger4.reportInvalid(unit, "Wrong unit for millisMultiplier: ");
                return 0L;
        }

        if (value == 0L) {
            return 0L;
        } else if (value == 1L) {
            return (multiplier > 4611686018427387903L) ? 4611686018427387903L : multiplier;
        } else if (multiplier == 1L) {
            return (value > 4611686018427387903L) ? 4611686018427387903L : value;
        } else {
            // Adds the bit lengths of value and multiplier to bound the product. For example, 2 (2
            // bits) times 1000 (10 bits) gives 12 < 63, so 2000 is returned. A sum of exactly 63
            // cannot overflow, so it multiplies and compares the product to the cap; larger sums
            // return the cap.
            int bits = 128 - Long.numberOfLeadingZeros(value);
            int multiplierZeros = Long.numberOfLeadingZeros(multiplier);
            return ((bits - multiplierZeros) < 63) ? (value * multiplier) : ((bits - multiplierZeros) <= 63 && (value * multiplier) <= 4611686018427387903L) ? (value * multiplier) : 4611686018427387903L;
        }
    }
}

package unnamed;

/**
 * The compiler's when-mapping table for the pack callback's switch on Availability (TaskFunction
 * kind 9): entry [ordinal] is the case label. Case 1 runs the pack's image, so AVAILABLE; case 2
 * reports the no-internet error, so ERROR. UNAVAILABLE and PROGRESS take no branch (0).
 */
public final class AvailabilityIndex {
    public static final int[] VALUES = new int[Availability.values().length];

    static {
        VALUES[Availability.AVAILABLE.ordinal()] = 1;
        VALUES[Availability.ERROR.ordinal()] = 2;
    }

    private AvailabilityIndex() {}
}

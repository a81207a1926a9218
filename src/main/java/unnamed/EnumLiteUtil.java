package unnamed;

/**
 * Number-to-value mapping of the lite messages' enums, and back: a known number n gives n + 1, an unknown
 * one 0 (the getters then fall back to 1), as LipsSettings' tilt and pout getters do inline.
 */
public final class EnumLiteUtil {
    private EnumLiteUtil() {
    }

    public static int mapNumber(int number) {
        return FieldType.radialSizeVerifier.isInRange(number) ? number + 1 : 0;
    }

    /** The inverse for the setters: value n + 1 is stored as number n (LiteMessage.setMode). */
    public static int toNumber(int value) {
        return value - 1;
    }
}

/*
 * Static helpers and shared checkers. It holds ValueChecker constants built with different int
 * codes, a test and a cast for values that may be the NO_SEGMENT marker, and a JSON integer reader
 * that enforces an inclusive range.
 */
package unnamed;

public abstract class ProtocolConstants {
    public static final CheckerFactory EMPTY_SEGMENT = new CheckerFactory(5);
    public static final ValueChecker FIELD_TYPE_CHECKER = new ValueChecker(3);
    public static final ValueChecker INT_CHECKER = new ValueChecker(4);
    public static final ValueChecker LONG_CHECKER = new ValueChecker(5);
    public static final ValueChecker BOOL_CHECKER = new ValueChecker(6);
    public static final ValueChecker FLOAT_CHECKER = new ValueChecker(7);
    public static final ValueChecker DOUBLE_CHECKER = new ValueChecker(8);
    public static final ValueChecker STRING_CHECKER = new ValueChecker(9);
    public static final ValueChecker BYTES_CHECKER = new ValueChecker(10);
    public static final ValueChecker ENUM_CHECKER = new ValueChecker(2);

    public static final boolean isEmptySegment(Object value) {
        return value == SegmentMarkers.NO_SEGMENT;
    }

    /**
     * Any value other than the NO_SEGMENT marker is cast. For the marker, Logger2.fail runs, and
     * null is returned if that call returns.
     */
    public static final PointerSegment asSegment(Object value) {
        if (value != SegmentMarkers.NO_SEGMENT) {
            return (PointerSegment) value;
        }
        Logger2.fail("Does not contain segment");
        return null;
    }

    /**
     * Both bounds are inclusive: with min 0 and max 23, a 23 passes, while a 24 throws ErrorInfo
     * naming the expected text, the value and the reader's path.
     */
    public static int readBoundedInt(JsonCursor reader, String expected, int min, int max) {
        int value = reader.nextInt();
        if (value < min || value > max) {
            throw new ErrorInfo("Expected " + expected + " but was " + value + " at path " + reader.getPath(), 6);
        }
        return value;
    }
}

/*
 * Value wrapper for a long frame number: equality and hashing follow the number alone, and
 * toString delegates to frameLabel, which joins the number with the "Frame-" prefix through
 * StringUtils.concatLong.
 */
package unnamed;

/**
 * An identifier for a frame
 */
public final class FrameId {

    public final long frameValue;

    public FrameId(long frameValue) {
        this.frameValue = frameValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.frameValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FrameId)) {
            return false;
        }

        long otherFrameValue = ((FrameId) other).frameValue;

        if (this.frameValue == otherFrameValue) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Static, so a label can be built from a raw long without creating a FrameId.
     */
    public static String frameLabel(long frameValue) {
        return StringUtils.concatLong(frameValue, "Frame-");
    }

    @Override
    public final String toString() {
        return frameLabel(this.frameValue);
    }
}

package unnamed;

/**
 * equals is true only for the same instance. Comparing to another EmptyMarker5, or hashing, throws
 * NullPointerException.
 */
public final class EmptyMarker5 {
    static {
        GlHelper.of(0, 1, 2, 3, 4);
        AudioUtils.of(5);
        AudioUtils.of(6);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EmptyMarker5) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}

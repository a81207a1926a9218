/*
 * Three classification levels whose fixed codes 0, 1 and 2 are also what getSize reports through
 * SizedItem.
 */
package unnamed;

public enum Classification implements SizedItem {
    UNKNOWN_CLASSIFICATIONS(0),
    NO_CLASSIFICATIONS(1),
    ALL_CLASSIFICATIONS(2);
    public final int code;
    @Override
    public final int getSize() {
        return code;
    }

    Classification(int code) {
        this.code = code;
    }
}

/*
 * Stores a type, a label and a count that starts at 0, and derives enabled from flags.
 */
package unnamed;

public final class ParamHolder {
    public final String label;
    public final int type;
    public int count;
    public boolean enabled;

    public ParamHolder(int type, int flags, String label) {
        // Bit 8 disables: flags 12 gives false, flags 4 gives true.
        boolean enabled = (flags & 8) == 0;
        this.type = type;
        this.label = label;
        this.count = 0;
        this.enabled = enabled;
    }
}

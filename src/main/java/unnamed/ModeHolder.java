/*
 * Base class storing an integer mode fixed at construction.
 */
package unnamed;

public abstract class ModeHolder {
    public final int mode;

    public ModeHolder(int i) {
        this.mode = i;
    }
}

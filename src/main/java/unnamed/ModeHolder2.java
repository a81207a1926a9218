/*
 * A ModeHolder variant that carries one int value fixed at construction.
 */
package unnamed;

public final class ModeHolder2 extends ModeHolder {
    public final int value;

    public ModeHolder2(int i) {
        value = i;
    }
}

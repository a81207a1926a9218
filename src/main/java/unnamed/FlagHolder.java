/*
 * Holds one mutable boolean switch, false until a caller sets it.
 */
package unnamed;

public final class FlagHolder {

    public boolean enabled = false;
}

/*
 * Holds one shared default VariantHolder built from the values 0 and true.
 */
package unnamed;

public abstract class DefaultOptions2 {
    public static final VariantHolder DEFAULT_OPTIONS = new VariantHolder(
            0,
            Boolean.TRUE
    );
}

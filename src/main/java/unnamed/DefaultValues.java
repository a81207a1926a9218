/*
 * Holds four shared VariantHolder constants, each built with 0 as the first argument and, as the
 * second, the int 4, the null marker, true or 1.0.
 */
package unnamed;

public abstract class DefaultValues {
    public static final VariantHolder defaultInt = new VariantHolder(0, 4);
    public static final VariantHolder defaultNull = new VariantHolder(0, NullMarker.NULL);
    public static final VariantHolder defaultBoolean = new VariantHolder(0, Boolean.TRUE);
    public static final VariantHolder defaultDouble = new VariantHolder(0, Double.valueOf(1.0D));
}

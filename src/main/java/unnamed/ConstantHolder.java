/*
 * Holds one shared Holder, built with argument 2 at class initialization.
 */
package unnamed;

public abstract class ConstantHolder {
    public static final Holder defaultInstance;
    static {
        defaultInstance = new Holder(2);
    }
}

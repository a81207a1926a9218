/*
 * StringUtils3 subclass whose two constructors both pass 0 to the base.
 */
package unnamed;

public class DefaultSizeBase extends StringUtils3 {
    public DefaultSizeBase() {
        super(0);
    }

    public DefaultSizeBase(int i) {
        super(0);
    }
}

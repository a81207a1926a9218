/*
 * Subclass of IndexedBase whose constructors both pass 0 to the base constructor.
 */
package unnamed;

public class IndexedDefaultBase extends IndexedBase
{
    public IndexedDefaultBase() {
        super(0);
    }

    public IndexedDefaultBase(int value) {
        super(0);
    }
}

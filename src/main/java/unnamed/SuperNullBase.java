/*
 * Base class that passes null to the NavigationEvent constructor for its subclasses.
 */
package unnamed;

public abstract class SuperNullBase extends NavigationEvent {

    protected SuperNullBase() {
        super(null);
    }
}

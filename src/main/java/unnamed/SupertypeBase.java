/*
 * Abstract Describable base that requires every subclass to implement toString.
 */
package unnamed;

public abstract class SupertypeBase implements Describable {
    @Override
    public abstract String toString();
}

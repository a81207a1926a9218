/*
 * One-method contract; each implementer decides what close does.
 */
package unnamed;

public interface Releasable {

    public abstract void close();
}

/*
 * An empty final subclass of tn6 that adds no members.
 */
package unnamed;

public final class ViewHost2 extends tn6 {
}

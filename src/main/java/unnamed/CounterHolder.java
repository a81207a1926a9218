/*
 * A mutable holder for one int count that several pieces of code can share and update.
 */
package unnamed;

public final class CounterHolder {

    public int count;
}

/*
 * Immutable holder for one int, taken from the constructor's viewType argument.
 */
package unnamed;

public final class CountHolder {
    public final int count;

    public CountHolder(int viewType) {
        this.count = viewType;
    }
}

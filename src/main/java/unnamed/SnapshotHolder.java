/*
 * Wraps one ValueHolder created with false; equals and hashCode both delegate to it, so two
 * holders match exactly when their ValueHolders do.
 */
package unnamed;

public final class SnapshotHolder extends TextSerializable {

    public final ValueHolder value;

    public SnapshotHolder() {
        SortComparator comparator = ValueHolder.LATEST_COMPARATOR;
        this.value = new ValueHolder(false);
    }


    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof SnapshotHolder && ((SnapshotHolder) other).value.equals(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

}

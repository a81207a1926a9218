package unnamed;

import java.util.Comparator;

/**
 * The kind fixed at construction picks what is compared: 3 the gallery picker's source chips, the
 * current source filter of the view model first, the others in their own order (a stable sort).
 */
public final class UniforumComparator implements Comparator {
    public final int kind;
    public final Object owner;

    public UniforumComparator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final int compare(Object first, Object second) {
        if (this.kind != 3) {
            throw new IllegalStateException("UniforumComparator kind " + this.kind + " is not written");
        }
        Object selected = ((GalleryViewModel) this.owner).sourceFilter.getValue();
        return Boolean.compare(second == selected, first == selected);
    }
}

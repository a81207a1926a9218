package unnamed;

import com.norrebex.gradient.photo.model.Media;

import java.util.Comparator;

/**
 * The kind fixed at construction picks what is compared: 2 the gallery grid's media by the date of
 * the chosen MediaSortOrder (the newest first). Kind 7 (StreamGraph's streams) is not written yet.
 */
public final class OfferComparator implements Comparator {
    public final int kind;
    public final Object arg;

    public OfferComparator(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 2: {
                MediaSortOrder order = (MediaSortOrder) this.arg;
                return Long.compare(order.dateOf((Media) second), order.dateOf((Media) first));
            }
            case 1: {
                // Favourites are stored as "<alias or name>_in_favorites"; the sort is stable.
                PrefsStore prefs = (PrefsStore) this.arg;
                BaseMask a = (BaseMask) first;
                BaseMask b = (BaseMask) second;
                return Boolean.compare(PrefsStore.getBoolean$default(prefs, (b.getAlias() != null ? b.getAlias() : b.getName()).concat("_in_favorites"), false, 4),
                        PrefsStore.getBoolean$default(prefs, (a.getAlias() != null ? a.getAlias() : a.getName()).concat("_in_favorites"), false, 4));
            }
            default:
                throw new IllegalStateException("OfferComparator kind " + this.kind + " is not written");
        }
    }
}

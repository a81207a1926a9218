/*
 * Value item whose equality is decided entirely by its album list.
 */
package unnamed;

import java.util.List;

/**
 * Album picker row holding the horizontal list of suggested albums.
 */
public final class SuggestionsItem extends SectionItem {
    public final List albums;

    public SuggestionsItem(List albums) {
        this.albums = albums;
    }

    /**
     * Delegates to List.equals, so items match only with the same albums in the same order; a null
     * albums list throws here and in hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SuggestionsItem && this.albums.equals(((SuggestionsItem) obj).albums));
    }

    @Override
    public final int hashCode() {
        return this.albums.hashCode();
    }
}

package unnamed;

/**
 * Section title row of the album picker; title is a string resource.
 */
public final class HeaderItem extends SectionItem {
    public final int title;

    public HeaderItem(int title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HeaderItem && this.title == ((HeaderItem) obj).title);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.title);
    }
}

/*
 * A list row holding one month title. Equality, the hash and the string form all come from the
 * title alone, so two headers with the same text are interchangeable.
 */
package unnamed;

public final class MonthHeader extends ListItemKey {
    
    public final String title;
    
    public MonthHeader(String str) {
        this.title = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthHeader)) {
            return false;
        }
        MonthHeader monthHeader = (MonthHeader) obj;
        // title must not be null, because equals and hashCode call methods on it.
        return this.title.equals(monthHeader.title);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return ViewAndTextUtils.concat3("MonthHeader(title=", this.title, ")");
    }
}

/*
 * Base for cloneable style objects that each wrap one ItemProvider, which the constructor sets to
 * ItemProviders.DEFAULT. clone is a shallow Object.clone copy, so a copy shares the same provider,
 * and equality and hash depend on that provider alone.
 */
package unnamed;

import java.util.Objects;

public abstract class BaseStyle implements Cloneable {
    public ItemProvider style;

    @Override
    public final BaseStyle clone() {
        try {
            return (BaseStyle) super.clone();
        } catch (CloneNotSupportedException e) {
            ErrorReporter2.report(e);
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BaseStyle)) {
            return false;
        }
        return style.equals(((BaseStyle) other).style);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(style);
    }

    public BaseStyle() {
        style = ItemProviders.DEFAULT;
    }
}

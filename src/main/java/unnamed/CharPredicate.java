package unnamed;

import com.google.common.base.Predicate;

/**
 * Adapts an object predicate to chars. The argument must be a non-null Character.
 */
public abstract class CharPredicate implements Predicate {
    public abstract boolean matchesChar(char c);

    @Override
    public final boolean apply(Object obj) {
        return matchesChar((Character) obj);
    }
}

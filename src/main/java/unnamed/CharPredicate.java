package unnamed;

/**
 * Adapts an object predicate to chars. The argument must be a non-null Character.
 */
public abstract class CharPredicate implements ObjectPredicate {
    public abstract boolean matchesChar(char c);

    @Override
    public final boolean apply(Object obj) {
        return matchesChar((Character) obj);
    }
}

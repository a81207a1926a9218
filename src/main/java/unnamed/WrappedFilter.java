/*
 * A SerialFormat subclass that adds nothing; it forwards a JsonConfiguration and a Builder2 to the
 * superclass constructor.
 */
package unnamed;

public final class WrappedFilter extends SerialFormat {
    public WrappedFilter(JsonConfiguration configuration, Builder2 serialFilter) {
        super(configuration, serialFilter);
    }
}

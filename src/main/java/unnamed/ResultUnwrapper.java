/*
 * Turns an iu1 into a failed kotlin Result holding its a; any other value passes through
 * unchanged.
 */
package unnamed;

public abstract class ResultUnwrapper {
    public static final Object unwrap(Object value) {
        if (value instanceof iu1) {
            return kotlin.ResultKt.createFailure(((iu1) value).a);
        }
        return value;
    }
}

/*
 * One shared exception instance. Its stack trace is replaced once, at class initialization, with
 * StacklessException.emptyStackTrace.
 */
package unnamed;

public final class PreallocatedException extends StacklessException {
    public static final PreallocatedException INSTANCE = new PreallocatedException();

    static {
        INSTANCE.setStackTrace(StacklessException.emptyStackTrace);
    }
}

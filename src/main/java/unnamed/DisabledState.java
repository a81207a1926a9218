package unnamed;

/**
 * The filter that changes nothing. FilterRepository2 builds a plain GlProgram for it, and a tool
 * with no regions passes it alone.
 */
public final class DisabledState extends Interceptor {
    public static final DisabledState INSTANCE = new DisabledState();

    private DisabledState() {
    }
}

package unnamed;

/**
 * Shared throw helper: CustomVariable reports an unsupported interpolation through it.
 */
public final class ScreenStackManager4 {
    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }
}

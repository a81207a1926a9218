package unnamed;

/**
 * GL set-up failures of the shader passes (a uniform the shader lacks, a texture that could not be
 * made): they end the pass with a RuntimeException carrying the message, as the sibling passes do
 * for the same failures.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void error(String message) {
        throw new RuntimeException(message);
    }
}

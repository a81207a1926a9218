package unnamed;

/**
 * GL set-up failures of the shader passes and GlUtils (a uniform the shader lacks, a texture or
 * program that could not be made): they end the work with a RuntimeException carrying the
 * message. The same call stands as TaskDispatcher4.throwRuntime and AppLog.error in the decompiled
 * passes.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void error(String message) {
        throw new RuntimeException(message);
    }
}

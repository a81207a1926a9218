package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultSettings3 {
    /**
     * Shared descriptor built once from DefaultValues.VALUE with the flag false.
     */
    public static final ComposableLambdaImpl DEFAULT_SETTINGS =
            new ComposableLambdaImpl(127448943, false, DefaultValues.VALUE);
}

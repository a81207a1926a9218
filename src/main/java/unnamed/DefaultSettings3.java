package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public abstract class DefaultSettings3 {
    /**
     * Shared descriptor built once with the flag false. Its content (scope, entry, composer,
     * changed flags) draws nothing: the navigator's default destination content.
     */
    public static final ComposableLambdaImpl DEFAULT_SETTINGS =
            new ComposableLambdaImpl(127448943, false,
                    (Function4<Object, Object, Object, Object, Unit>) (scope, entry, composer, changed) -> Unit.INSTANCE);
}

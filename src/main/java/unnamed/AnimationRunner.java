/*
 * Declares one coroutine-style operation taking a ScrollScope, start and target Float values, a
 * per-value callback and a continuation.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.jvm.functions.Function1;

public interface AnimationRunner {
    Object animateValue(
        ScrollScope scope, Float initialValue, Float targetValue, Function1 onValue, kotlin.coroutines.Continuation continuation);
}

package unnamed;

import kotlin.jvm.functions.Function1;

public interface AnimationRunner {
    Object animateValue(
        ScrollingScope scope, Float initialValue, Float targetValue, Function1 onValue, SuspendContinuation continuation);
}

package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending keyed lookup (ViewModelUtils.awaitUnit waits on it and drops its value). */
public interface ResultState2 {
    Object fetch(String key, Object spec, Continuation continuation);
}

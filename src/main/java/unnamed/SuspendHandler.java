package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface SuspendHandler extends ResultState2 {

	Boolean handleRequest(Continuation continuation);

	/**
	 * Takes an l7a, not a Continuation, as its continuation.
	 */
	Object execute(ProcessingKey key, Function2 block, kotlin.coroutines.jvm.internal.SuspendLambda continuation);
}

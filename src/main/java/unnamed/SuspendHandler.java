package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendHandler extends ResultState2 {

	Boolean handleRequest(Continuation2 continuation);

	/**
	 * Takes an l7a, not a Continuation2, as its continuation.
	 */
	Object execute(ProcessingKey key, Function2 block, l7a continuation);
}

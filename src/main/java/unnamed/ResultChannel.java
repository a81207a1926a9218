/*
 * A cancellable continuation with no parent that serves as an item handler. fetchPage awaits its
 * value, and closeWithError completes it with a FailureState holding the cause. getDownloadState
 * wraps it in a new EditorHub.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;
public final class ResultChannel extends CancellableContinuation implements BaseItemHandler {
	public ResultChannel() {
		super(true);
		initParent(null);
	}

	@Override
	public final Object fetchPage(Continuation completion) {
		return awaitValue(completion);
	}

	@Override
	public final EditorHub getDownloadState() {
		return new EditorHub(this, ClauseRegistrar.INSTANCE, ClauseResultHandler.INSTANCE, null, 27);
	}

	public final boolean closeWithError(Throwable cause) {
		return tryComplete(new FailureState(cause, false));
	}
}

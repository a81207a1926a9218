/*
 * Job node that reports itself as not cancellable and, when onCancelled runs, ignores the cause
 * and calls completeAndNotify on the ReleaseHandle it wraps.
 */
package unnamed;

public final class CallbackCompletion extends AbstractJobCallback {
	
	public final ReleaseHandle callback;
	
	public CallbackCompletion(ReleaseHandle callback) {
		this.callback = callback;
	}
	
	@Override
	public final boolean isCancellable() {
		return false;
	}
	
	@Override
	public final void onCancelled(Throwable cause) {
		ReleaseHandle handle = this.callback;
		handle.completeAndNotify();
	}
	
}

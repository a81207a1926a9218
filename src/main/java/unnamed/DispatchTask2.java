/*
 * Runnable that passes the stored payload to the handler's handle method when run.
 */
package unnamed;

public final class DispatchTask2 implements Runnable {
	public final int mode;
	public final EventHandler target;
	public final EventPayload argument;

	public DispatchTask2(EventHandler eventHandler, EventPayload eventPayload, int n) {
		this.mode = n;
		this.target = eventHandler;
		this.argument = eventPayload;
	}

	@Override
	public final void run() {
		// Every mode value reaches the same single handle call.
		switch (this.mode) {
			case 0: {
				this.target.handle(this.argument);
				return;
			}
		}
		this.target.handle(this.argument);
	}
}

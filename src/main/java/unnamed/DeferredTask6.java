/*
 * Runnable that carries one timestamp. Mode 0 hands it straight to a TimedService, while mode 1
 * routes it through the service of a DeferredOwner's host and then clears that owner's pending
 * task.
 */
package unnamed;

public final class DeferredTask6 implements Runnable {
  public final DelegatingLifecycle target;
  public final long argument;
  public final int mode;

  public DeferredTask6(TimedService service, long argument) {
    this.mode = 0;
    this.argument = argument;
    this.target = service;
  }

  public DeferredTask6(DeferredOwner owner, long argument) {
    this.mode = 1;
    this.argument = argument;
    this.target = owner;
  }

	@Override
	public final void run() {
		switch (this.mode) {
			case 0:
				((TimedService) this.target).handleTimestamp(this.argument);
				return;
			default:
				DeferredOwner owner = (DeferredOwner) this.target;
				TimedService service = ((AppMeasurement) owner.host).timedService;
				AppMeasurement.checkInitialized(service);
				service.handleDeferredTimestamp(this.argument);
				// The pending task is cleared only after the timestamp has been handed over; mode
				// 0 never touches an owner.
				owner.pendingTask = null;
		}
	}
}

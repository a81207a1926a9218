/*
 * Progress observer that passes start and stop straight to the delegate callback and wraps each
 * published event in a new EventWrapper first. Its enabled state is held by the base class. It
 * starts from the delegate's enabled flag, and setActive replaces it with the AND of the new
 * active flag and the delegate's flag.
 */
package unnamed;

/**
 * Observer that forwards to a delegate {@linkplain ProgressCallback} and can be switched active or inactive.
 */
public final class ForwardingObserver extends BaseObserver {

  public final ProgressCallback delegate;

  public boolean active;

  public ForwardingObserver(ProgressCallback delegate, ObserverOwner tag) {
    super(tag, delegate.enabled);
    this.delegate = delegate;
    this.active = true;
  }

  @Override
  public final void start() {
    delegate.start();
  }

  @Override
  public final void stop() {
    delegate.stop();
  }

  @Override
  public final void publish(ProgressEvent event) {
    EventWrapper wrapper = new EventWrapper(event);
    delegate.publish(wrapper);
  }

  @Override
  public final void publishChecked(ProgressEvent event) {
    EventWrapper wrapper = new EventWrapper(event);
    delegate.publishChecked(wrapper);
  }

  public final void setActive(boolean active) {
    this.active = active;
    // delegate.enabled is read at the time of this call, so with active true and the delegate
    // disabled the result is still false.
    setEnabled(active && delegate.enabled);
  }
}

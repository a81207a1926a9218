/*
 * Wraps a coroutine context together with a throwable: get, plus, fold and minusKey all pass
 * straight through to the wrapped context, so the failure value only rides along and never changes
 * what the context holds.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A {@link CoroutineContext} that delegates to another context and carries a throwable.
 */
public final class FailedCoroutineContext implements CoroutineContext {
  public final CoroutineContext delegate;
  /**
   * Read by callers directly; none of the overridden methods consult it.
   */
  public final Throwable failure;

  public FailedCoroutineContext(Throwable failure, CoroutineContext delegate) {
    this.delegate = delegate;
    this.failure = failure;
  }

  @Override
  public final CoroutineContext.Element get(CoroutineContext.Key key) {
    return delegate.get(key);
  }

  @Override
  public final CoroutineContext plus(CoroutineContext context) {
    return delegate.plus(context);
  }

  @Override
  public final Object fold(Object initial, Function2 operation) {
    return delegate.fold(initial, operation);
  }

  @Override
  public final CoroutineContext minusKey(CoroutineContext.Key key) {
    return delegate.minusKey(key);
  }
}

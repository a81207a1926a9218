/*
 * Wraps a BufferedChannel in a coroutine so the coroutine and its channel act as one object. Send,
 * receive, poll, close and iteration calls are passed straight to the shared channel.
 * Cancellation, failure and normal completion of the coroutine are each turned into a close or
 * cancel of that channel, so consumers see the coroutine's end through the channel.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.AbstractCoroutine;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ChannelCoroutine extends AbstractCoroutine implements ProcessingContract, SelectClauseInterface {
  /**
   * Every forwarding method and every completion hook works on this one channel instance.
   */
  public final BufferedChannel _channel;

  public ChannelCoroutine(CoroutineContext parentContext, BufferedChannel channel) {
    super(parentContext, true);
    this._channel = channel;
  }

  @Override
  public final void a(CancellationException cause) {
    // Returns early once the job is cancelled, so a second call adds no new cause.
    if (isCancelled()) {
      return;
    }
    // With no cause given, a JobCancellationException is built from A() and this coroutine, so x
    // always receives a non-null cause.
    if (cause == null) {
      cause = new JobCancellationException(A(), null, this);
    }
    x(cause);
  }

  @Override
  public final boolean b() {
    return _channel.b();
  }

  @Override
  public final Object c(Continuation continuation, Object callback) {
    return _channel.c(continuation, callback);
  }

  @Override
  public final Object e(Continuation w) {
    return _channel.e(w);
  }

  @Override
  public final Object f(Object element) {
    return _channel.f(element);
  }

  @Override
  public final Object g(SuspendLambda continuation) {
    BufferedChannel channel = _channel;
    channel.getClass();
    // The channel's static G does the work and its result is handed back unchanged.
    Object result = BufferedChannel.G(channel, continuation);
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    return result;
  }

  @Override
  public final Object i() {
    return _channel.i();
  }

  @Override
  public final ChannelIterator iterator() {
    BufferedChannel channel = _channel;
    channel.getClass();
    // The iterator reads from the same channel the other methods use, so iterating takes elements
    // away from other receivers.
    ChannelIterator iterator = new ChannelIterator(channel);
    return iterator;
  }

  @Override
  public final boolean m(Throwable t) {
    // Closes the channel with t; the false flag matches the completion path in q0, while
    // cancellation in x passes true.
    return _channel.h(t, false);
  }

  @Override
  public final void q0(Throwable cause, boolean handled) {
    // When the channel takes the failure as its close cause, or the caller marks it handled,
    // nothing more is done; otherwise the cause goes to CoroutineExceptionReporter with context d.
    if (_channel.h(cause, false) || handled) {
      return;
    }
    CoroutineExceptionReporter.a(cause, d);
  }

  @Override
  public final void s0(Object ignored) {
    Unit unit = (Unit) ignored;
    // Normal completion closes the channel with no cause.
    _channel.m(null);
  }

  @Override
  public final void x(Throwable cause) {
    CancellationException cancellationException;
    // Any cause that is not already a CancellationException is wrapped, e.g. an IOException
    // becomes a JobCancellationException whose cause is that IOException.
    if (cause instanceof CancellationException) {
      cancellationException = (CancellationException) cause;
    } else {
      cancellationException = null;
    }
    if (cancellationException == null) {
      cancellationException = new JobCancellationException(A(), cause, this);
      cause = cancellationException;
    } else {
      cause = cancellationException;
    }
    // The channel is cancelled before w is called on the job, so receivers see the same
    // cancellation cause the job records.
    _channel.h((CancellationException) cause, true);
    w((CancellationException) cause);
  }
}

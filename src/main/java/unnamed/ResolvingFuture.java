/*
 * Wraps an ExecutorFuture and passes cancellation, both forms of get, the status checks and
 * listener registration to it unchanged. The delegate is either given to the constructor or, with
 * the no-argument constructor, made by execute. execute runs a mapper synchronously against a
 * fresh RequestData and returns the ResponseHolder linked to that request.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that forwards every call to a delegate future.
 */
public class ResolvingFuture implements ExecutorFuture {
  public RequestData completer;
  public final ExecutorFuture future;

  public ResolvingFuture() {
    // execute calls the BufferCache mapper before the assignment finishes, so the mapper gets this
    // instance while future is still null.
    future = execute(new BufferCache(2, this));
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return future.cancel(mayInterruptIfRunning);
  }

  @Override
  public Object get() throws InterruptedException, ExecutionException {
    return future.get();
  }

  @Override
  public final boolean isCancelled() {
    return future.isCancelled();
  }

  @Override
  public final boolean isDone() {
    return future.isDone();
  }

  @Override
  public final void addListener(Executor executor, Runnable runnable) {
    future.addListener(executor, runnable);
  }

  @Override
  public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    return future.get(timeout, unit);
  }

  public ResolvingFuture(ExecutorFuture future) {
    // getClass() throws NullPointerException for a null delegate, so the failure comes at
    // construction and not at first use.
    future.getClass();
    this.future = future;
  }

  public static ResponseHolder execute(Mapper mapper) {
    RequestData requestData = new RequestData();
    requestData.headers = new Headers();
    ResponseHolder responseHolder = new ResponseHolder(requestData);
    requestData.responseHolder = responseHolder;

    // The mapper's class stands as the input until the mapper returns a non-null result.
    requestData.input = mapper.getClass();

    try {
        Object recordContext = mapper.map(requestData);

        if (recordContext != null) {
            requestData.input = recordContext;
            return responseHolder;
        }

    } catch (Exception e) {
        // An exception from map is stored on the holder and not thrown, and the same holder is
        // returned on every path.
        responseHolder.setError(e);
    }
    return responseHolder;
  }
}

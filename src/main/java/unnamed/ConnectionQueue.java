/*
 * Gives the same fields two separate jobs, chosen by the constructor. With a Connection and Client
 * it races connection attempts. tryConnect starts a call and schedules a background ConnectTask.
 * awaitResponse loops, starting an attempt when none is in flight or the 250 ms deadline has
 * passed, and otherwise polls readyResults for a finished one. cancelPending stops the rest. With
 * a ClientSession, addIfCapacity instead uses pendingCalls and scheduler as ArrayLists that
 * collect same-hour BatchItems and their ceilings, and uses nextAttemptNanos as a running size
 * total.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public final class ConnectionQueue implements ConnectionSource2 {

  /**
   * A Client in connection mode; in batching mode addIfCapacity replaces null with an ArrayList
   * holding one ceiling value per added item.
   */
  public Object scheduler;
  public Object connection;
  /**
   * A CopyOnWriteArrayList of calls still connecting in connection mode; an ArrayList of accepted
   * BatchItems in batching mode.
   */
  public Object pendingCalls;
  /**
   * Connection mode keeps the System.nanoTime deadline for the next attempt here, starting at
   * Long.MIN_VALUE; the first loop pass starts an attempt anyway because nothing is pending yet.
   * Batching mode keeps the summed item sizes here, starting at 0.
   */
  public long nextAttemptNanos;
  /**
   * A LinkedBlockingDeque of finished ConnectResults in connection mode; the ClientSession whose
   * config supplies the batch limits in batching mode.
   */
  public final Object readyResults;

  public ConnectionQueue(Connection list, Client rateLimiter) {

    // A null rateLimiter fails at once with a NullPointerException from throw null.
    if (rateLimiter == null) {
      throw null;
    }
    this.connection = list;
    this.scheduler = rateLimiter;
    this.nextAttemptNanos = Long.MIN_VALUE;
    this.pendingCalls = new CopyOnWriteArrayList(); // call list
    this.readyResults = new LinkedBlockingDeque();
  }

  /**
   * Batching-mode constructor; the other fields stay null or zero until addIfCapacity fills them.
   */
  public ConnectionQueue(ClientSession session) {
    this.readyResults = session;
  }

  /**
   * Returns null when isClosed(null) is false or when the attempt went to the background; returns
   * a result straight away when the next call is already ready or could not be created.
   */
  public ConnectResult tryConnect() {

    Connection connection = (Connection) this.connection;
    if (!connection.isClosed(null)) {
      return null;
    }

    PendingCall pendingCall;

    try {
      // An exception from nextCall is wrapped in a FailedCall so it comes back through the same
      // result path.
      pendingCall = connection.nextCall();
    } catch (Throwable thrown) {
      pendingCall = new FailedCall(thrown);
    }

    if (pendingCall.isReady()) {

      // Already usable, nothing to wait for.
      return new ConnectResult(pendingCall, null, 6);
    } else if (pendingCall instanceof FailedCall) {

      // Creating the call failed; hand back its result directly.
      FailedCall failed = (FailedCall) pendingCall;
      return failed.result;
    } else {

      // Track the call and connect it in the background.
      ((CopyOnWriteArrayList) this.pendingCalls).add(pendingCall);

      String taskName = new StringBuilder()
          .append(OkUtil.clientName)
          .append(" connect ")
          .append(connection.address.url.host())
          .toString();

      ((Client) this.scheduler).newQueue().schedule(new ConnectTask(taskName, pendingCall, this), 0L);
      return null;
    }
  }

  /**
   * A result with neither nextCall nor failure wins: the other attempts are cancelled, the call
   * completes its connect if needed, and finish() is returned. IOExceptions are collected and
   * thrown when the loop ends, with the first carrying the later ones as suppressed; any other
   * throwable escapes at once.
   */
  @Override
  public FinalResult awaitResponse() {
    try {
      IOException firstException = null;
      try {
        while (!((CopyOnWriteArrayList) this.pendingCalls).isEmpty() || ((Connection) this.connection).isClosed(null)) {
          // Checked on every pass so a cancelled call ends the wait with an IOException.
          if (((Connection) this.connection).call.canceled) {
            throw new IOException("Canceled");
          }

          RunnerBackend backend = ((Client) this.scheduler).backend;
          long now = System.nanoTime();
          long waitNanos = this.nextAttemptNanos - now;

          // Start another attempt when nothing is in flight or the wait has elapsed.
          ConnectResult connectResult;
          // Example: with an attempt in flight and the deadline 100 ms ahead, waitNanos is
          // 100000000, no new attempt starts, and the poll below waits at most that long.
          if (!((CopyOnWriteArrayList) this.pendingCalls).isEmpty() && waitNanos > 0L) {
            connectResult = null;
          } else {
            connectResult = this.tryConnect();
            // Each fresh attempt sets the next deadline 250 ms (250000000 ns) from now.
            waitNanos = 250000000L;
            this.nextAttemptNanos = now + 250000000L;
          }

          if (connectResult == null) {
            TimeUnit unit = TimeUnit.NANOSECONDS;
            CopyOnWriteArrayList pending = (CopyOnWriteArrayList) this.pendingCalls;
            // Polling is skipped when nothing is pending, so the loop re-checks its condition
            // instead of blocking; a finished call leaves the list so it is not cancelled later.
            if (!pending.isEmpty()
                && (connectResult = (ConnectResult) ((LinkedBlockingDeque) this.readyResults).poll(waitNanos, unit)) != null) {
              pending.remove(connectResult.call);
            } else {
              connectResult = null;
            }
            if (connectResult == null) {
              continue;
            }
          }

          int count = 0;
          if (connectResult.nextCall == null && connectResult.failure == null) {
            // Other attempts are cancelled before this one is completed.
            this.cancelPending();
            if (!connectResult.call.isReady()) {
              connectResult = connectResult.call.completeConnect();
            }

            // Completing the connect can itself yield a nextCall or failure, so the winner check
            // is repeated on its result.
            if (connectResult.nextCall == null && connectResult.failure == null) {
              count = 1;
            }

            if (count != 0) {
              return connectResult.call.finish();
            }
          }

          Throwable throwable = connectResult.failure;
          if (throwable != null) {
            if (!(throwable instanceof IOException)) {
              throw throwable;
            }

            if (firstException == null) {
              firstException = (IOException) throwable;
            } else {
              ThrowableUtils.addSuppressed(firstException, throwable);
            }
          }

          PendingCall successfulConnection = connectResult.nextCall;
          // A follow-up call goes to the front of deferredCalls so it is tried before older ones.
          if (successfulConnection != null) {
            Connection connection2 = (Connection) this.connection;
            connection2.deferredCalls.addFirst(successfulConnection);
          }
        }
      } finally {
        // Runs on every exit, including return and throw, so every tracked attempt gets cancelled.
        this.cancelPending();
      }
      // getClass() raises a NullPointerException when the loop ended without collecting any
      // IOException.
      firstException.getClass();
      throw firstException;
    } catch (Throwable thrown) {
      // Passes the original throwable on unchanged, letting checked exceptions leave a method that
      // does not declare them.
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  public Connection getConnection() {
    return (Connection) this.connection;
  }

  /**
   * Cancels each tracked attempt and queues any retry call it offers at the back of deferredCalls,
   * then empties the list.
   */
  public void cancelPending() {
    CopyOnWriteArrayList pending = (CopyOnWriteArrayList) this.pendingCalls;
    Iterator iterator = pending.iterator();
    while (iterator.hasNext()) {
      PendingCall call = (PendingCall) iterator.next();
      call.cancel();
      PendingCall retry = call.retry();
      if (retry == null) {
        continue;
      }
      ((Connection) this.connection).deferredCalls.addLast(retry);
    }
    pending.clear();
  }

  /**
   * Returns true when the item was added and the batch still has room for another, and false when
   * it was rejected or when it filled the count limit. Example: with MAX_BATCH_COUNT 3 and two
   * items present, a third is stored and false is returned.
   */
  public boolean addIfCapacity(long ceilingNanos, BatchItem candidate) {

    if (this.pendingCalls == null) {
      this.pendingCalls = new ArrayList();
    }

    if (this.scheduler == null) {
      this.scheduler = new ArrayList();
    }

    // Only items from the same hour are grouped together.
    if (((ArrayList) this.pendingCalls).isEmpty() || ((BatchItem) (((ArrayList) this.pendingCalls).get(0))).timestampMillis() / 1000L / 60L / 60L == candidate.timestampMillis() / 1000L / 60L / 60L) {

      long nextAttemptNanos = this.nextAttemptNanos + candidate.size();

      // With SIZE_LIMIT_SKIP_FIRST enabled, the size cap is not applied to the first item, so one
      // oversize item still fits an empty batch.
      if (((ClientSession) this.readyResults).config().isEnabled(null, FlagRegistry.SIZE_LIMIT_SKIP_FIRST)) {

        if (!((ArrayList) this.pendingCalls).isEmpty()) {

          ((ClientSession) this.readyResults).config();
          int maxSize = ((Integer) FlagRegistry.MAX_BATCH_SIZE.get(null)).intValue();
          // Rejects when the new total reaches the cap; a negative cap counts as 0, so any
          // non-negative total is then rejected.
          if (nextAttemptNanos >= Math.max(0, maxSize)) {
            return false;
          }
        }
      } else {

        ((ClientSession) this.readyResults).config();
        int maxSize = ((Integer) FlagRegistry.MAX_BATCH_SIZE.get(null)).intValue();
        if (nextAttemptNanos >= Math.max(0, maxSize)) {
          return false;
        }
      }

      // State changes only after every check passes, so a rejected item leaves the batch
      // untouched.
      this.nextAttemptNanos = nextAttemptNanos;

      ((ArrayList) this.pendingCalls).add(candidate);

      ((ArrayList) this.scheduler).add(Long.valueOf(ceilingNanos));
      // scheduler now holds one ceiling per item, parallel to pendingCalls by index.
      int itemCount = ((ArrayList) this.pendingCalls).size();

      ItemMessage itemMessage = (ItemMessage) this.connection;
      String itemName = null;

      if (itemMessage != null) {
        itemName = itemMessage.getName();
      }

      FeatureConfig config = ((ClientSession) this.readyResults).config();
      int maxCount = config.getInt(itemName, FlagRegistry.MAX_BATCH_COUNT);
      // A count limit below 1 is treated as 1.
      if (itemCount < Math.max(1, maxCount)) {

        return true;
      }
    }

    return false;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

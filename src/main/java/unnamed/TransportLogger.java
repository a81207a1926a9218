package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportLogger {

  /**
   * Volatile so the double-checked initialization publishes a fully built holder to threads that
   * read it without the lock.
   */
  public static volatile ComponentHolder instance = null;

  public final TimestampSource wallClock;
  public final TimestampSource monotonicClock;
  public final ServiceBundle eventStore;
  public final PendingQueue2 uploader;

  public TransportLogger(
      TimestampSource wallClock,
      TimestampSource clock,
      ServiceBundle eventStore,
      PendingQueue2 uploader,
      EditorHistoryManager workScheduler) {
    this.wallClock = wallClock;
    this.monotonicClock = clock;
    this.eventStore = eventStore;
    this.uploader = uploader;
    ((Executor) workScheduler.executor).execute(new TaskRunnable(29, workScheduler));
  }

  /**
   * Return a global instance of TransportLogger. {@link #initialize(Context)} has to be called
   * prior to acquiring an instance of TransportLogger for it to be initialized properly and usable.
   *
   * @return a {@link TransportLogger} instance.
   */
  public static TransportLogger getInstance() {
    ComponentHolder holder = instance;
    if (holder != null) {
      // Returns null after reporting the error when initialize has not run yet, so callers must
      // check the result.
      return (TransportLogger) holder.reference.get();
    } else {
      Logger3.reportError("Not initialized!");
      return null;
    }
  }

  /**
   * Initializes an instance of {@link TransportLogger} with the provided @{link Context} as the
   * application context. This must be called prior to retrieving the instance via {@link
   * TransportLogger#getInstance()}.
   *
   * @param applicationContext The Application context for TransportLogger.
   */
  public static void initialize(Context applicationContext) {
    // The check is repeated inside the lock so that concurrent first calls build only one holder;
    // later calls change nothing.
    if (instance == null) {
      synchronized (TransportLogger.class) {
        if (instance == null) {
          ComponentBuilder builder = new ComponentBuilder();
          // A null context fails here with a NullPointerException.
          applicationContext.getClass();
          builder.applicationContext = applicationContext;
          instance = builder.build();
        }
      }
    }
  }

  public EncoderFactory createTransport(Event event) {
    Set set;
    if (event instanceof Event) {
      set = Collections.unmodifiableSet(Event.DEFAULT_ENCODINGS);
    } else {
      set = Collections.singleton(new Encoding("proto"));
    }
    DataHolder builder = TransportContext.builder();
    event.getClass();
    builder.primary = "cct";
    String name = event.name;
    String extra = event.extra;
    // Null only when both name and extra are null; a null extra alone is joined as an empty
    // string, and the result is encoded as UTF-8 bytes.
    builder.secondary =
        (extra == null && name == null)
            ? null
            : Strings2.join("1$", name, "\\", extra == null ? "" : extra)
                .getBytes(Charset.forName("UTF-8"));
    TransportContext transportContext =
        builder.buildModel();
    return new EncoderFactory(set, transportContext, this);
  }
}

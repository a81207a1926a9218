package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Executor whose behaviour depends on its mode: mode 0 and mode 3 post tasks to a handler, every
 * other mode runs them on the calling thread.
 */
public final class ThreadDispatcher implements Executor {
  /**
   * Volatile so the unsynchronized first read in getInstance sees a fully built instance.
   */
  public static volatile ThreadDispatcher instance;
  public static Context appContext;
  public static final ThreadDispatcher directExecutor = new ThreadDispatcher(1);
  public static final ThreadDispatcher sameThreadExecutor = new ThreadDispatcher(2);
  public static final ThreadDispatcher calledExecutor = new ThreadDispatcher(4);
  public static final ThreadDispatcher lightExecutor = new ThreadDispatcher(5);
  public final int mode;

  public ThreadDispatcher(int mode) {
    this.mode = mode;
  }

  /** Returns the shared mode-0 instance, remembering the application context on first use. */
  public static ThreadDispatcher getInstance(Context context) {
    ThreadDispatcher instance = ThreadDispatcher.instance;
    if (instance == null) {
      synchronized (ThreadDispatcher.class) {
        instance = ThreadDispatcher.instance;
        if (instance == null) {
          // Only the application context is stored, so the caller's own context is never held by
          // the static field.
          Context applicationContext = context.getApplicationContext();
          NullChecks.checkNotNull(applicationContext);
          // Written before instance is published, so any thread that sees instance also sees
          // appContext.
          appContext = applicationContext;
          ThreadDispatcher.instance = instance = new ThreadDispatcher(0);
        }
      }
    }
    return instance;
  }

  @Override
  public final void execute(Runnable command) {
    switch (this.mode) {
      case 0:
        // Mode 0 posts through LoggerHolder.LOGGER, while mode 3 posts to HandlerProvider's
        // handler instead.
        LoggerHolder.LOGGER.post(command);
        break;
      case 1:
        command.run();
        break;
      case 2:
        command.run();
        break;
      case 3: {
        MainThread.handler.post(command);
        break;
      }
      case 4: {
        command.run();
        break;
      }
      default:
        command.run();
        break;
    }
  }
}

/*
 * Holds one camera pipeline component and hands out objects from its providers while the session
 * is open. Each instance takes a distinct id from the shared counter, and toString reports that
 * id. getGraph and getProcessor read the closed flag under the lock and throw
 * IllegalStateException once it is set. runGraph builds a SessionStore from the graph config and
 * options, then resolves a handle through a ScreenDependencies container, all inside a system
 * trace section.
 */
package unnamed;

import kotlinx.atomicfu.AtomicInt;

import javax.inject.Provider;

import android.os.Trace;

public final class CameraGraphSession {
  public final CameraPipeComponent config;
  public boolean closed;
  public final int graphId;
  public final Object lock;

  public CameraGraphSession(CameraPipeComponent component) {
    this.config = component;
    AtomicInt constantValue = CameraPipeIds.counter;
    // incrementAndGet returns the counter's new value, so the first session created gets one more
    // than the counter's starting value.
    this.graphId = constantValue.incrementAndGet();
    this.lock = new Object();
  }

  public final SurfaceRetainer getGraph() {
    SurfaceRetainer surfaceRetainer;
    synchronized (this.lock) {
      // The flag is read under the same lock that guards the provider call, so this check cannot
      // interleave with other code holding that lock.
      if (!(!this.closed)) {
          throw new IllegalStateException("Check failed.".toString());
      }
      surfaceRetainer = (SurfaceRetainer) ((Provider) this.config.surfaceRetainerProvider).get();
    }
    return surfaceRetainer;
  }

  public final CameraManager2 getProcessor() {
    CameraManager2 w;
    synchronized (this.lock) {
      if (!(!this.closed)) {
          throw new IllegalStateException("Check failed.".toString());
      }
      w = (CameraManager2) ((Provider) this.config.cameraManagerProvider).get();
    }
    return w;
  }

  public final CameraGraphHandle runGraph(CameraGraphConfig graphConfig, GraphOptions options) {
    String str = "CXCP#CameraGraph-" + LogHelper.format(graphConfig.cameraId);
    // endSection sits in finally, so the trace section is closed on every exit, including when
    // resolving the handle throws.
    try {
      Trace.beginSection(str);
      CameraPipeComponent container = (CameraPipeComponent) this.config.component;
      SessionStore graphStoreV2 = new SessionStore(12, graphConfig, options);
      return ((CameraGraphHandle) new ScreenDependencies(container, graphStoreV2).lazyDependency0.get());
    } finally {
      Trace.endSection();
    }
  }

  @Override
  public final String toString() {
    return "CameraPipe-" + this.graphId;
  }
}

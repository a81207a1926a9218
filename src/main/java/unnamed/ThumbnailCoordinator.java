/*
 * Both child requests share one lock and each has its own state code. begin starts the thumb
 * request and then the full one, success of the full request clears an unfinished thumb, and pause
 * and clear act on both children. Queries from children first consult the optional parent, so a
 * nested coordinator only agrees when its parent does. Only the full request's state decides
 * isRunning, isComplete and isCleared.
 */
package unnamed;

/**
 * Coordinates a full request and a thumbnail request for the same target. The thumbnail request
 * is started before the full one and is cleared once the full request succeeds.
 *
 * <p>States: 1 running, 2 paused, 3 cleared, 4 succeeded, 5 failed.
 */
public final class ThumbnailCoordinator implements RequestCoordinator, Request {
  public final Object lock;
  public final RequestCoordinator parent;
  public volatile SingleLoadRequest fullRequest;
  public volatile Request thumbRequest;

  /**
   * Both states start at 3, cleared, until begin runs.
   */
  public int fullState = 3;

  public int thumbState = 3;
  public boolean isRestarting;

  public ThumbnailCoordinator(Object lock, RequestCoordinator parent) {
    this.lock = lock;
    this.parent = parent;
  }

  @Override
  public void begin() {
    synchronized (lock) {
      // isRestarting is true only during begin and is reset in finally, so it reads false outside
      // this method.
      isRestarting = true;
      try {
        // The thumb starts while the full request has not succeeded and the thumb is not already
        // running; a thumb that succeeded or failed is started again.
        if (fullState != 4 && thumbState != 1) {
          thumbState = 1;
          thumbRequest.begin();
        }
        // The full request starts unless it is already running, even if it had succeeded before.
        if (isRestarting && fullState != 1) {
          fullState = 1;
          fullRequest.begin();
        }
      } finally {
        isRestarting = false;
      }
    }
  }

  @Override
  public void clear() {
    synchronized (lock) {
      isRestarting = false;
      fullState = 3;
      thumbState = 3;
      // States are reset before the children are cleared, thumb first.
      thumbRequest.clear();
      fullRequest.clear();
    }
  }

  @Override
  public void pause() {
    synchronized (lock) {
      // A child whose state RequestStates.isComplete accepts keeps that state; the others move to
      // 2 and are paused.
      if (!RequestStates.isComplete(thumbState)) {
        thumbState = 2;
        thumbRequest.pause();
      }
      if (!RequestStates.isComplete(fullState)) {
        fullState = 2;
        fullRequest.pause();
      }
    }
  }

  @Override
  public boolean isRunning() {
    synchronized (lock) {
      return fullState == 1;
    }
  }

  @Override
  public boolean isComplete() {
    synchronized (lock) {
      return fullState == 4;
    }
  }

  @Override
  public boolean isCleared() {
    synchronized (lock) {
      return fullState == 3;
    }
  }

  @Override
  public boolean isAnyResourceSet() {
    synchronized (lock) {
      return thumbRequest.isAnyResourceSet() || fullRequest.isAnyResourceSet();
    }
  }

  @Override
  public boolean canNotifyCleared(Request request) {
    synchronized (lock) {
      // Clear notifications are allowed only for the full request, and not while it is paused.
      return (parent == null || parent.canNotifyCleared(this)) && request.equals(fullRequest)
          && fullState != 2;
    }
  }

  @Override
  public boolean canNotifyStatusChanged(Request request) {
    synchronized (lock) {
      // Full-request status changes are allowed only while neither child has a resource set;
      // isAnyResourceSet takes the same lock again, which Java monitors allow.
      return (parent == null || parent.canNotifyStatusChanged(this)) && request.equals(fullRequest)
          && !isAnyResourceSet();
    }
  }

  @Override
  public boolean canSetImage(Request request) {
    synchronized (lock) {
      // The full request may always set its image, subject to the parent; the thumb may only while
      // the full has not succeeded. Example: fullState 4 blocks the thumb, fullState 1 lets it
      // show.
      return (parent == null || parent.canSetImage(this)) && (request.equals(fullRequest)
          || fullState != 4);
    }
  }

  @Override
  public void onRequestSuccess(Request request) {
    synchronized (lock) {
      // Any request other than the thumb is treated as the full one.
      if (!request.equals(thumbRequest)) {
        fullState = 4;
        if (parent != null) {
          parent.onRequestSuccess(this);
        }
        // The full request succeeded, so the unfinished thumb request is no longer needed.
        if (!RequestStates.isComplete(thumbState)) {
          thumbRequest.clear();
        }
        return;
      }

      thumbState = 4;
    }
  }

  @Override
  public void onRequestFailed(Request request) {
    synchronized (lock) {
      // Here the test is reversed: any request other than the full one counts as the thumb.
      if (request.equals(fullRequest)) {
        fullState = 5;
        if (parent != null) {
          parent.onRequestFailed(this);
        }
      } else {
        thumbState = 5;
      }
    }
  }

  @Override
  public RequestCoordinator getRoot() {
    synchronized (lock) {
      // Follows parents up to the topmost coordinator.
      return parent != null ? parent.getRoot() : this;
    }
  }

  @Override
  public boolean isEquivalentTo(Request o) {
    // Compares the child requests pairwise, a null matching only a null; no lock is taken.
    if (o instanceof ThumbnailCoordinator) {
      ThumbnailCoordinator that = (ThumbnailCoordinator) o;
      return (fullRequest == null ? that.fullRequest == null
              : fullRequest.isEquivalentTo(that.fullRequest))
          && (thumbRequest == null ? that.thumbRequest == null
              : thumbRequest.isEquivalentTo(that.thumbRequest));
    }
    return false;
  }
}

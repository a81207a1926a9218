package unnamed;

/**
 * A session's state as its callers use it: GalleryLoadCallback asks whether the session is
 * active before it reads the session's config; TypedHolder implements it (its media3
 * ErrorStateDrmSession role). The class with loaded/model that first stood under this name
 * is SessionLoadState.
 */
public interface SessionState {
    boolean isActive();
}

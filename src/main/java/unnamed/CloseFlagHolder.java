package unnamed;

/**
 * A close flag the beauty editor raises when it closes (written from EditorCoroutine's variant 0,
 * which sets closed on the presenter's holder, when it has one, before releasing the renderer).
 */
public final class CloseFlagHolder {
    public boolean closed;
}

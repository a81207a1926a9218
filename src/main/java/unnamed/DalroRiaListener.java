package unnamed;

/**
 * Listener of the video face chooser (DalroRiaView.listener): the editor fragment's callback that
 * holds the fragment. Its click handlers (VideoFaceClickListener, ClickHandler2) reach the
 * fragment through it and call no member of it.
 */
public interface DalroRiaListener {
}

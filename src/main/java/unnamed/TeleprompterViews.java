package unnamed;

import android.view.View;

/**
 * The views of view_teleprompter that TeleprompterView looks up once and keeps: its buttons, the
 * scrolling text container and the text.
 */
public final class TeleprompterViews {
    public View root;
    public View close;
    public View edit;
    public View scroll;
    public View settings;
    public View text;
}

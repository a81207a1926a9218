package unnamed;

import android.view.View;

/**
 * End action of a view's fade-in, chosen by kind. Kind 0 (RecordingUiAction 2, the camera
 * screen's capture flash): the hint overlay has just faded in over 70 ms; it fades back out over
 * the same time and is hidden, as nothing else hides it.
 */
public final class PostRunnable implements Runnable {
    public final int kind;
    public final View view;

    public PostRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            throw new IllegalStateException("unbuilt kind " + kind);
        }
        view.animate().alpha(0.0f).setDuration(70L).withEndAction(() -> view.setVisibility(View.GONE)).start();
    }
}

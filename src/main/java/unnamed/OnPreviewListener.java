package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Touch listener over the camera preview, chosen by kind. Kind 1 (RecordingUiAction 4): the
 * full-size touch overlay shown while recording. Its owner has no method of the listener's name,
 * so the touch is passed on (false), and the views below it, the record button among them, still
 * get it.
 */
public final class OnPreviewListener implements View.OnTouchListener {
    public final Fragment fragment;
    public final int kind;

    public OnPreviewListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}

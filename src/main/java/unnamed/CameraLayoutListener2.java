package unnamed;

import android.view.View;

/**
 * Written from its caller SortedEventCoroutine kind 18 (the second layout listener on the camera's
 * GL preview, kind 0). Gap: nothing in CameraFragment names the step it runs on a layout, so it
 * does nothing.
 */
public final class CameraLayoutListener2 implements View.OnLayoutChangeListener {
    public final CameraFragment fragment;
    public final int kind;

    public CameraLayoutListener2(CameraFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }
}
